import com.rma.L10nResources;
import com.utils.RecordStoreUtils;
import com.utils.UINavigationStack;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public class GameCanvas extends EoGameCanvas implements CommandListener{
    
    protected String platformString = System.getProperty("microedition.platform");

    /**
     * Flow and operation related variables 
     */
    boolean isPlay;
    boolean isPaused;
    boolean close;
    boolean close1;
    private PlayerClass playerClass;
    private gamePhysics gphysics;          
    
    Command backCommand;
    /**
     * Releases the game objects and clears the canvas reference
     */
    private void nullobject(){
     
        nullspriteobject();
        nullImageobject();
        nullrandomobject();
        nullrandompathobject();
        nullPlayers();
        
         if (playerClass!=null){
            playerClass=null;
        }
        if (gphysics!=null){
            gphysics=null;
        }
         if (WhereIsMyFoodV20.mc.gCanvas!=null){
              WhereIsMyFoodV20.mc.gCanvas=null;
            }
    }

    
    public static Command RATEME_NOW;
    public static Command RATEME_LATER;
    public static Command RATEME_CANCEL;
    private UINavigationStack viewStack;

    private L10nResources resources;

    
    private void RatetheAppObjects(){  

     // Resources must be loaded before createCommands(), which reads every command label from
     // them.
     resources =  L10nResources.getL10nResources(null);
     createCommands();      
     viewStack = new UINavigationStack(WhereIsMyFoodV20.mc.midlet);
     
    }
    
    private void RatetheApp(){
          checkRateMe();
    }
    
   /**
    * Checks the state of rate menu from the RMS stored.
    * Increases the counter stored in rms each time it is called
    * and shows the rate prompt on the first and second call.
    */
    private void checkRateMe() {
        // The stored counter runs from 0 to 3; 3 means the user rated or has already been asked
        // twice.
        int currentCounter = loadRateMeReminderState();

        if (currentCounter >= 3) {
            // User rated or was already asked twice. No need to anything
            return;
        }
        // Increase the number
        currentCounter++;
        // The raised counter is saved before the prompt is shown, so an unanswered prompt still
        // counts as one ask.
        saveRateMeReminderState(currentCounter);

        if (currentCounter == 1) {
            // First time, ask user and offer "Later" method
            showRateMePrompt(false);
        } else if (currentCounter == 2) {
            // Second time, ask user and offer "Don't bug me" method
            showRateMePrompt(true);
        }
    }

    private void showRatingPage() {
        boolean ok = false;
        try {
            ok = WhereIsMyFoodV20.mc.midlet.platformRequest("http://store.ovi.mobi/content/309481/comments/add");
            System.out.println("Ok = "+ ok);
            // The counter is set to 3 only when platformRequest returns without throwing; after a
            // failure the earlier count stays.
            saveRateMeReminderState(3);
        } catch (Exception e) {
            Alert errorPrompt = new Alert(resources.getString("RATE_ERROR_TITLE"));
            errorPrompt.setString(resources.getString("RATE_ERROR_MESSAGE"));
            errorPrompt.setType(AlertType.ERROR);
            // The error alert closes after 3000 ms and the display returns to this canvas.
            errorPrompt.setTimeout(3000);
            WhereIsMyFoodV20.display.setCurrent(errorPrompt,this);
            //cannot show the rating page.
        }
    }
    
    
     private int loadRateMeReminderState() {

        // The record holds one byte; a missing record counts as 0, so the first call shows the
        // first prompt.
        byte[] data = RecordStoreUtils.load("WhereIsMyFoodV19RMS");
        int usageCounter = 0;
        if (data != null) {
            usageCounter = data[0];
        }
        else {
            usageCounter = 0;
        }
        return usageCounter;
    }
    private void saveRateMeReminderState(int usageCounter) {
        byte[] data = new byte[1];
        // The cast keeps only the low byte, which is enough for values 0 to 3.
        data[0] = (byte) usageCounter;
        RecordStoreUtils.save("WhereIsMyFoodV19RMS", data);
    }
     private void showRateMePrompt(boolean lastTime) {
        Alert rateMePrompt = new Alert(resources.getString("APP_NAME"));
        rateMePrompt.setString(resources.getString("RATE_ME_MESSAGE"));
        rateMePrompt.setCommandListener(this);
        rateMePrompt.addCommand(RATEME_NOW);
        rateMePrompt.addCommand(lastTime ? RATEME_CANCEL : RATEME_LATER);
        // A FOREVER timeout keeps the prompt up until a command is chosen; commandAction then pops
        // it from viewStack.
        rateMePrompt.setTimeout(Alert.FOREVER);
        viewStack.pushView(rateMePrompt);
       
    }
     
   private void createCommands() {
        // These shared command objects are rebuilt each time RatetheAppObjects runs, and
        // commandAction matches against whatever they currently hold.
        RATEME_NOW = new Command(resources.getString(
                                      "RATE_ME_NOW"),
                                      Command.OK,
                                      2);
        RATEME_LATER = new Command(resources.getString("RATE_ME_LATER"),
                                   Command.CANCEL,
                                   3);
        RATEME_CANCEL = new Command(resources.getString("RATE_ME_CANCEL"),
                                    Command.CANCEL,
                                    4);
     }

   public void commandAction(Command c, Displayable d) {
       
       // The back command is handled only on platforms whose name starts with this prefix.
       if (platformString.startsWith("Nokia501")){
       if (c == backCommand){
           super.timerFlag = false;
           isPlay = false;
           isPaused = true;
           close1 =true;
           backWithSave(); 
           close();
       }
       }
       
       
        if (c == RATEME_NOW) {
            viewStack.popView();
            showRatingPage();
        } else if (c == RATEME_LATER || c == RATEME_CANCEL) {
            viewStack.popView();
        }
    
    }
    
}
