/*
 * Small replacement for the rate-the-app helper's texts. They come from the resource
 * /l10n/messages_<locale>.properties, or /l10n/messages.properties when there is none for the
 * locale, one KEY=text a line. A null locale means the device's.
 */
package com.rma;

import java.io.InputStream;
import java.util.Hashtable;

public class L10nResources {

    private Hashtable texts = new Hashtable();

    public static L10nResources getL10nResources(String locale) {
        if (locale == null) {
            locale = System.getProperty("microedition.locale");
        }
        InputStream in = null;
        if (locale != null) {
            in = L10nResources.class.getResourceAsStream("/l10n/messages_" + locale + ".properties");
        }
        if (in == null) {
            in = L10nResources.class.getResourceAsStream("/l10n/messages.properties");
        }
        L10nResources resources = new L10nResources();
        try {
            StringBuffer line = new StringBuffer();
            int c;
            do {
                c = in.read();
                if (c == '\n' || c == -1) {
                    resources.add(line.toString());
                    line.setLength(0);
                } else if (c != '\r') {
                    line.append((char) c);
                }
            } while (c != -1);
            in.close();
        } catch (Exception e) {
            System.out.println("l10n: " + e);
        }
        return resources;
    }

    private void add(String line) {
        int eq = line.indexOf('=');
        if (eq > 0 && !line.startsWith("#")) {
            texts.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
        }
    }

    /** Returns the text for the key, or the key itself when there is none. */
    public String getString(String key) {
        String text = (String) texts.get(key);
        return text != null ? text : key;
    }
}
