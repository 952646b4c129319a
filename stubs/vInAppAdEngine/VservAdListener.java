/*
 * Stand-in for the ad SDK's in-app ad listener: VservAd answers each request through it.
 */
package vInAppAdEngine;

public interface VservAdListener {

    void vservAdReceived(Object ad);

    void vservAdFailed(Object ad);
}
