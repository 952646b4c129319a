/*
 * Small replacement for the rate-the-app helper's record store access: each named record store
 * keeps one record of bytes.
 */
package com.utils;

import javax.microedition.rms.RecordStore;

public class RecordStoreUtils {

    /** Returns the bytes kept in the named record store, or null when there are none. */
    public static byte[] load(String name) {
        try {
            RecordStore store = RecordStore.openRecordStore(name, true);
            byte[] data = null;
            if (store.getNumRecords() > 0) {
                data = store.getRecord(1);
            }
            store.closeRecordStore();
            return data;
        } catch (Exception e) {
            return null;
        }
    }

    public static void save(String name, byte[] data) {
        try {
            RecordStore store = RecordStore.openRecordStore(name, true);
            if (store.getNumRecords() > 0) {
                store.setRecord(1, data, 0, data.length);
            } else {
                store.addRecord(data, 0, data.length);
            }
            store.closeRecordStore();
        } catch (Exception e) {
            System.out.println("record store " + name + ": " + e);
        }
    }
}
