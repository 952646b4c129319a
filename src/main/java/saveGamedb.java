/*
 * Stores level, score and time strings as records in the RecordStore named "WhereisMyFoodDB" and
 * reads them back into the same fields. writeRecord appends one record holding the three strings
 * written with writeUTF in the order level, score, time, and reading must use that same order.
 * Each public operation opens the store and closes it again itself. After a read, the fields hold
 * the values of the last record that was read.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotOpenException;

public class saveGamedb {

    String score = "";
    String level = "";
    String time = "";
    /**
     * Shared buffer: toByteArray replaces it with the last record written, and fromDataStream
     * replaces it with the last record fetched.
     */
    byte[] data = new byte[100];
    RecordStore dbConn;

    public void setScore(String score) {
        this.score = score;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getScore() {
        return this.score;
    }

    public String getLevel() {
        return this.level;
    }

    public String getTime() {
        return this.time;
    }

    /**
     * The stream built here is replaced inside fromDataStream by a fresh fetch of recNumber, so
     * the passed bytes are read only if that fetch fails, and dbConn must already be open.
     */
    public void fromByteArray(byte[] data, int recNumber) throws IOException {
        ByteArrayInputStream bin = new ByteArrayInputStream(data);
        DataInputStream din = new DataInputStream(bin);
        fromDataStream(din, recNumber);
        din.close();
    }

    /**
     * Serialises the current fields and appends them as a new record, so each call adds one more
     * record with an id assigned by the store.
     */
    public void toByteArray() throws IOException, RecordStoreException {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        DataOutputStream dout = new DataOutputStream(bout);
        toDataStream(dout);
        data = bout.toByteArray();
        dbConn.addRecord(data, 0, data.length);
        bout.flush();
        bout.close();
        dout.close();
    }

    public void fromDataStream(DataInputStream din, int recordNumber) throws IOException {
        // reads the record into the shared buffer and the stream from it; on a record number that
        // does not exist the stream keeps reading the buffer as it was
        try {
            data = dbConn.getRecord(recordNumber);
            din = new DataInputStream(new ByteArrayInputStream(data));
        } catch (RecordStoreException e) {
        }

        // Must read in the order toDataStream writes: level, score, time.
        level = din.readUTF();
        score = din.readUTF();
        time = din.readUTF();

    }

    public void toDataStream(DataOutputStream dout) throws IOException {
        dout.writeUTF(getLevel());
        dout.writeUTF(getScore());
        dout.writeUTF(getTime());
        dout.flush();
    }

    public void openDB() {
        try {
            dbConn = RecordStore.openRecordStore("WhereisMyFoodDB", true);
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }

    public void closeDB() {
        try {
            dbConn.closeRecordStore();
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }

    public void readRecord(int recNo) {
        openDB();
        try {
            // The shared buffer is passed, and it is only read if fetching recNo fails.
            fromByteArray(this.data, recNo);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        closeDB();
    }

    /**
     * Reads records 1 to 3 in turn, each one overwriting the fields; a missing id throws, which is
     * swallowed and ends the remaining reads. If only records 1 and 2 exist, the fields end up
     * holding record 2, and the store is still closed afterwards.
     */
    public void readRecords() {
        openDB();
        try {
            // This 5-byte array is replaced before any use.
            byte[] recData = new byte[5];
            if (dbConn.getRecordSize(1) > 0) {
                recData = new byte[dbConn.getRecordSize(1)];
                dbConn.getRecord(1, recData, 0);
                fromByteArray(recData, 1);
            }
            if (dbConn.getRecordSize(2) > 0) {
                recData = new byte[dbConn.getRecordSize(2)];
                dbConn.getRecord(2, recData, 0);
                fromByteArray(recData, 2);
            }
            if (dbConn.getRecordSize(3) > 0) {
                recData = new byte[dbConn.getRecordSize(3)];
                dbConn.getRecord(3, recData, 0);
                fromByteArray(recData, 3);
            }
        } catch (Exception e) {
        }
        closeDB();
    }

    public void writeRecord() throws IOException, RecordStoreException {
        openDB();
        toByteArray();
        closeDB();

    }

    public int getRecordNumber() {
        // Stays 0 if the store could not be opened.
        int n = 0;
        openDB();
        try {
            n = dbConn.getNumRecords();
        } catch (RecordStoreNotOpenException ex) {
            ex.printStackTrace();
        }
        closeDB();
        return n;
    }

    public void deletedb() {
        try {
            // RMS refuses to delete a record store that this MIDlet still has open, so this relies
            // on no connection being left open.
            RecordStore.deleteRecordStore("WhereisMyFoodDB");
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }
}
