// Countdown timer: decrements paintTimeDur once per second until it reaches zero.
class CountdownTimer extends Thread {
  
  final GameCanvas canvas;
  
  CountdownTimer(GameCanvas canvas) {
    this.canvas = canvas;
  }
  
  public void run() {
    canvas.timerFlag = true;
    // The flag is checked once per second.
    while (canvas.timerFlag) {
      try {
        Thread.sleep(1000);
      }
      catch (InterruptedException ex) {
        ex.printStackTrace();
      }
      canvas.paintTimeDur--;
      // Only an exact zero stops the loop.
      if (canvas.paintTimeDur == 0) {
        canvas.timerFlag = false;
      }
    }
  }
}
