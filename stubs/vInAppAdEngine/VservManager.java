/*
 * Stand-in for the ad SDK's in-app ad manager (there is no ad server here): it takes the settings
 * and does nothing with them.
 */
package vInAppAdEngine;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {

    public VservManager(MIDlet midlet, Hashtable settings) {
    }
}
