/*
 * Checks the typed-object decoder behind ParcelCreators by building parcels by hand in its header
 * format and decoding them by kind. open reserves a header int. close back-patches it with the
 * field id in the low 16 bits and the payload byte count in the high 16 bits. Every open therefore
 * needs a matching close, in nested order.
 */
package app.wearable.parcel;

import static org.junit.Assert.*;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorsTest {
    private final Parcel parcel = Parcel.obtain();

    private int open() {
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Example: open returns 4 and the payload ends at 12, so the header at 0 becomes id | 8 << 16,
     * and the position goes back to 12 so writing carries on after the field.
     */
    private void close(int start, int id) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(id | (end - start) << 16);
        parcel.setDataPosition(end);
    }

    private void write(int... values) {
        for (int value : values) parcel.writeInt(value);
    }

    private void string(int id, String value) {
        int start = open();
        parcel.writeString(value);
        close(start, id);
    }

    // Decoding: kind 6 with a typed list of kind 21, unknown ids skipped, absent at defaults, long size; unlisted kind.
    @Test
    public void decodesNestedTypedList() {
        int object = open();
        // Field 9 (size 4, value 99) is unknown and must be skipped using its size. Field 2
        // carries 7, the list's number.
        write(9 | 4 << 16, 99, 2 | 4 << 16, 7);
        int list = open();
        // The list holds 3 entries, and the 1 marks the first as present.
        write(3, 1);
        int entry = open();
        string(2, "node-1");
        string(3, "Round Watch");
        // A size half of 0xFFFF means the real size follows in the next int, here 4, before the
        // value 5.
        write(4 | 0xFFFF0000, 4, 5, 5 | 4 << 16, 1);
        close(entry, 0);
        // 0 marks the second entry as null, and 1 marks the third as present.
        write(0, 1);
        entry = open();
        string(2, "node-2");
        close(entry, 0);
        close(list, 3);
        close(object, 0);
        // Reading back 42 proves the decoder leaves the position exactly at the object's end.
        write(42);
        parcel.setDataPosition(0);
        ParcelFeatureList features = (ParcelFeatureList) new ParcelCreators(6).createFromParcel(parcel);
        assertEquals(42, parcel.readInt());
        assertEquals(7, features.number);
        assertEquals(3, features.items.size());
        ParcelStatusInfo first = (ParcelStatusInfo) features.items.get(0), last = (ParcelStatusInfo) features.items.get(2);
        assertEquals("node-1 Round Watch 5 true", first.id + " " + first.name + " " + first.number + " " + first.preferred);
        assertNull(features.items.get(1));
        assertEquals("node-2 null 0 false", last.id + " " + last.name + " " + last.number + " " + last.preferred);
        assertEquals(ParcelFeatureList[].class, new ParcelCreators(6).newArray(2).getClass());
        // A header with id 0 and size 16 wraps two fields written in reverse order. The five ints
        // make 20 bytes, hence the rewind by 20.
        write(16 << 16, 3 | 4 << 16, 8, 2 | 4 << 16, 6);
        parcel.setDataPosition(parcel.dataPosition() - 20);
        ParcelIntIntPair pair = (ParcelIntIntPair) new ParcelCreators(99).createFromParcel(parcel);
        assertEquals(6, pair.number);
        assertEquals(8, pair.secondNumber);
        assertEquals(ParcelIntIntPair[].class, new ParcelCreators(99).newArray(1).getClass());
    }

    // Decoding error path: a field whose size runs past the object's end fails finishHeader.
    @Test
    public void fieldPastObjectEndThrows() {
        // The object's size of 4 covers only the field header, but field 2 claims 8 bytes, ending
        // at 16, past the object's end at 8.
        write(4 << 16, 2 | 8 << 16, 1, 2);
        parcel.setDataPosition(0);
        assertThrows(IllegalStateException.class, () -> new ParcelCreators(26).createFromParcel(parcel));
    }
}
