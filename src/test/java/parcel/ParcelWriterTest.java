/*
 * Checks ParcelWriter's field layout, where each field is a size int, a number int and the
 * payload, and the size counts all three. writeField patches the previous field's size when the
 * next field begins, so the last field keeps size 0.
 */
package parcel;

import static org.junit.Assert.*;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelWriterTest {
    // ParcelWriter: writeField writes headers and patches the previous size; seekField finds fields by number, stops
    // past the last field; createSubWriter nests.
    @Test
    public void writesSeeksAndNests() {
        Parcel parcel = Parcel.obtain();
        ParcelWriter writer = new ParcelWriter(parcel);
        writer.writeField(1);
        parcel.writeInt(11);
        writer.writeField(3);
        parcel.writeInt(31);
        parcel.writeInt(32);
        writer.writeField(4);
        parcel.writeInt(41);
        parcel.setDataPosition(0);
        // Field 1 is 12 bytes, field 3 is 16 and field 4 stays 0. The fields start at 0, 12 and
        // 28, and the data ends at 40.
        for (int value : new int[]{12, 1, 11, 16, 3, 31, 32, 0, 4, 41}) {
            assertEquals(value, parcel.readInt());
        }
        parcel.setDataPosition(0);
        // Field 2 was never written, so the seek fails.
        assertFalse(new ParcelWriter(parcel).seekField(2));
        parcel.setDataPosition(0);
        ParcelWriter reader = new ParcelWriter(parcel);
        assertEquals(40, reader.createSubWriter().endPosition);
        assertTrue(reader.seekField(3));
        ParcelWriter sub = reader.createSubWriter();
        assertEquals(31, parcel.readInt());
        // Field 3's payload spans 20 to 28: its start at 12 plus 8 header bytes, up to its start
        // plus its size of 16.
        assertEquals(20, sub.startPosition);
        assertEquals(28, sub.endPosition);
        assertEquals("    ", sub.createSubWriter().prefix);
        assertTrue(reader.seekField(4));
        // Field 4's size is 0, so its end is taken as the end of the data, 40.
        assertEquals(40, reader.createSubWriter().endPosition);
        assertEquals(41, parcel.readInt());
        assertFalse(reader.seekField(5));

        Parcel numbered = Parcel.obtain();
        ParcelWriter numberedWriter = new ParcelWriter(numbered);
        numberedWriter.writeField(2);
        numberedWriter.writeField(12);
        numbered.writeInt(121);
        numbered.setDataPosition(0);
        ParcelWriter numberedReader = new ParcelWriter(numbered);
        // Field 2 has an empty payload, so its size is 8, and seeking 12 steps over it to the
        // payload 121.
        assertTrue(numberedReader.seekField(2));
        assertTrue(numberedReader.seekField(12));
        assertEquals(121, numbered.readInt());
    }
}
