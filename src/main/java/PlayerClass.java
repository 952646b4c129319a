/**
 * The positions of the screen and of the boat. getboatX1 is the first X the boat was given, so a
 * layer placed from it stays still while the boat sails.
 */
public class PlayerClass {

    private int screenX, screenY;
    private int boatX, boatY, boatX1;
    private boolean boatPlaced = false;

    public void setScreenX(int x) {
        screenX = x;
    }

    public void setScreenY(int y) {
        screenY = y;
    }

    public int getScreenX() {
        return screenX;
    }

    public void setboatX(int x) {
        if (!boatPlaced) {
            boatX1 = x;
            boatPlaced = true;
        }
        boatX = x;
    }

    public void setboatY(int y) {
        boatY = y;
    }

    public int getboatX() {
        return boatX;
    }

    public int getboatY() {
        return boatY;
    }

    public int getboatX1() {
        return boatX1;
    }
}
