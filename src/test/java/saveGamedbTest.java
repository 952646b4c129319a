/*
 * Writes a saved game through saveGamedb and reads it back through fresh instances, so the values
 * must come from the record store and not from the object that wrote them. readRecord is called
 * with a field index, while readRecords fills level, score and time in one call. deletedb must
 * leave zero records, and a later write must be readable in full.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** saveGamedb keeps level, score and time in the record store WhereisMyFoodDB. */
public class saveGamedbTest extends Phone {

    @Test
    public void writeReadBackAndDelete() throws Exception {
        start(240, 320);
        saveGamedb db = new saveGamedb();
        db.setLevel("3");
        db.setScore("950");
        db.setTime("42");
        db.writeRecord();
        saveGamedb back = new saveGamedb();
        assertEquals(1, back.getRecordNumber());
        // All three indexes are read before any getter is checked.
        back.readRecord(0);
        back.readRecord(1);
        back.readRecord(2);
        assertEquals("3", back.getLevel());
        assertEquals("950", back.getScore());
        assertEquals("42", back.getTime());
        back.deletedb();
        assertEquals(0, back.getRecordNumber());
    }

    /** readRecords gives the saved values and closes the store, and a long record reads whole. */
    @Test
    public void readRecordsAndALongerRecordThanTheLastWritten() throws Exception {
        start(240, 320);
        saveGamedb db = new saveGamedb();
        db.setLevel("1");
        db.setScore("0");
        db.setTime("5");
        db.writeRecord();
        saveGamedb back = new saveGamedb();
        back.readRecords();
        assertEquals("1", back.getLevel());
        assertEquals("0", back.getScore());
        assertEquals("5", back.getTime());
        back.deletedb();
        assertEquals(0, back.getRecordNumber());
        saveGamedb other = new saveGamedb();
        other.setLevel("4");
        other.setScore("1250");
        other.setTime("110");
        other.writeRecord();
        // db wrote the first record, which has since been deleted. Reading index 1 through it must
        // give the newer, longer score and time whole, not cut to the lengths that db wrote.
        db.readRecord(1);
        assertEquals("1250", db.getScore());
        assertEquals("110", db.getTime());
    }
}
