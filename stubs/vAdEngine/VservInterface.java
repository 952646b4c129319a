/*
 * Stand-in for the ad SDK's full-screen ad interface (there is no ad server here). The MIDlet
 * implements it, and VservManager calls it back when an ad is done.
 */
package vAdEngine;

public interface VservInterface {

    void constructorMainApp();

    void startMainApp();

    void resumeMainApp();
}
