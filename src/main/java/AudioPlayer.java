import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * One sound from the resources. runAudioAction(0) makes the player, 1 plays it from the start and
 * 4 stops and closes it. A device that cannot play the content type leaves the player null, and
 * the sound stays silent. The second constructor argument, 0 from every caller, is not used.
 */
public class AudioPlayer {

    private String name;
    private String resourcePath;
    private String contentType;
    private Player player = null;

    public AudioPlayer(String name, int unused, String resourcePath, String contentType) {
        this.name = name;
        this.resourcePath = resourcePath;
        this.contentType = contentType;
    }

    public void runAudioAction(int action) {
        try {
            if (action == 0) {
                InputStream in = getClass().getResourceAsStream(resourcePath);
                player = Manager.createPlayer(in, contentType);
                if (player != null) {
                    player.prefetch();
                }
            } else if (action == 1 && player != null) {
                player.stop();
                player.setMediaTime(0);
                player.start();
            } else if (action == 4 && player != null) {
                player.close();
                player = null;
            }
        } catch (Exception e) {
            System.out.println("sound " + name + ": " + e);
            player = null;
        }
    }
}
