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
        back.readRecord(0);
        back.readRecord(1);
        back.readRecord(2);
        assertEquals("3", back.getLevel());
        assertEquals("950", back.getScore());
        assertEquals("42", back.getTime());
        back.deletedb();
        assertEquals(0, back.getRecordNumber());
    }
}
