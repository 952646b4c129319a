/*
 * Stand-in for the ad SDK's full-screen ad manager (there is no ad server here). It shows no ad
 * and hands back at once, as the SDK does once an ad is over: after the "start" ad to
 * startMainApp, after the "mid" ad to resumeMainApp, and after the "end" ad it ends the MIDlet.
 */
package vAdEngine;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {

    public VservManager(MIDlet midlet, Hashtable settings) {
        String showAt = (String) settings.get("showAt");
        if ("start".equals(showAt)) {
            ((VservInterface) midlet).startMainApp();
        } else if ("mid".equals(showAt)) {
            ((VservInterface) midlet).resumeMainApp();
        } else if ("end".equals(showAt)) {
            midlet.notifyDestroyed();
        }
    }
}
