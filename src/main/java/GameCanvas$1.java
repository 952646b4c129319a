// Countdown timer: decrements paintTimeDur once per second until it reaches zero.
class GameCanvas$1 extends Thread {
  
  final GameCanvas canvas;
  
  GameCanvas$1(GameCanvas canvas) {
    this.canvas = canvas;
  }
  
  public void run() {
    ( (EoGameCanvas) canvas).timerFlag = true;
    // The flag is checked once per second.
    while ( ( (EoGameCanvas) canvas).timerFlag) {
      try {
        Thread.sleep(1000);
      }
      catch (InterruptedException ex) {
        ex.printStackTrace();
      }
      canvas.paintTimeDur--;
      // Only an exact zero stops the loop.
      if (canvas.paintTimeDur == 0) {
        ( (EoGameCanvas) canvas).timerFlag = false;
      }
    }
  }
}
