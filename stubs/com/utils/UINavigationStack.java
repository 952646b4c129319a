/*
 * Small replacement for the rate-the-app helper's view stack: pushView shows a view and popView
 * goes back to what was shown before it.
 */
package com.utils;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public class UINavigationStack {

    private Display display;
    private Vector previous = new Vector();

    public UINavigationStack(MIDlet midlet) {
        display = Display.getDisplay(midlet);
    }

    public void pushView(Displayable view) {
        previous.addElement(display.getCurrent());
        display.setCurrent(view);
    }

    public void popView() {
        if (!previous.isEmpty()) {
            Displayable back = (Displayable) previous.lastElement();
            previous.removeElementAt(previous.size() - 1);
            display.setCurrent(back);
        }
    }
}
