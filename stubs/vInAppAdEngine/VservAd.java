/*
 * Stand-in for the ad SDK's in-app banner (there is no ad server here). Each request is answered
 * at once with an "image" ad: a blank 300x50 image whose action prints one line.
 */
package vInAppAdEngine;

import javax.microedition.lcdui.Image;

public class VservAd {

    public boolean hasAction = true;
    private VservAdListener listener;
    private Image ad;

    public VservAd(VservAdListener listener) {
        this.listener = listener;
    }

    public void requestAd() {
        ad = Image.createImage(300, 50);
        listener.vservAdReceived(this);
    }

    public String getAdType() {
        return "image";
    }

    public Object getAd() {
        return ad;
    }

    public void handleAdAction() {
        System.out.println("Banner ad action ran");
    }
}
