/*
 * Reads objects laid out as id-tagged fields from an Android Parcel. A creator calls beginHeader
 * to learn where the object ends. It then reads each field's header int and passes it to the
 * matching read or to skipUnknown. Last, it calls finishHeader to check that it stopped exactly at
 * the end. Every field read works out the field's end from its size, reads the value and then
 * jumps to that end, so any payload beyond the value is skipped.
 */
package com.bumptech.glide;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads id-tagged fields: a header int (id in the low 16 bits, size in the high 16 bits, 0xFFFF
 * meaning the size follows as the next int), then size bytes of payload. Every read ends at the
 * field's end; an empty reference field reads as null.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ParcelReader {
    private ParcelReader() {
    }

    // Reads the payload size that belongs to header.
    private static int size(Parcel parcel, int header) {
        // Header 0x00080002 gives size 8 with no extra read. A header whose top half is 0xFFFF
        // makes the size the next int in the parcel, and this method consumes that int.
        return (header >>> 16) == 0xFFFF ? parcel.readInt() : header >>> 16;
    }

    // Reads the object's own header and returns the position where its fields end.
    public static int beginHeader(Parcel parcel) {
        int size = size(parcel, parcel.readInt());
        // The end is taken after size() has consumed any extended size int, so it counts from the
        // first field.
        return parcel.dataPosition() + size;
    }

    public static void finishHeader(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            // For example, an end of 40 with the position at 44 throws here, and the misaligned
            // parcel is not read further.
            throw new IllegalStateException("Object ends at " + end + " but reading stopped at " + parcel.dataPosition());
        }
    }

    // Reads past a whole object, skipping every field (for types whose fields are not kept).
    public static void skipObject(Parcel parcel) {
        int end = beginHeader(parcel);
        while (parcel.dataPosition() < end) {
            // Each field header is read here and handed to skipUnknown, which jumps over that
            // field's payload.
            skipUnknown(parcel, parcel.readInt());
        }
        finishHeader(parcel, end);
    }

    public static void skipUnknown(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int readInt(Parcel parcel, int header) {
        // Java evaluates size() before dataPosition(), so the end accounts for an extended size
        // int that size() has already read.
        int end = size(parcel, header) + parcel.dataPosition();
        int value = parcel.readInt();
        // Jumping to the end skips payload beyond the 4 bytes read; with size 8, the other 4 bytes
        // are passed over.
        parcel.setDataPosition(end);
        return value;
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        // Any non-zero int counts as true.
        return readInt(parcel, header) != 0;
    }

    public static long readLong(Parcel parcel, int header) {
        int end = size(parcel, header) + parcel.dataPosition();
        long value = parcel.readLong();
        parcel.setDataPosition(end);
        return value;
    }

    public static String readString(Parcel parcel, int header) {
        int size = size(parcel, header), end = size + parcel.dataPosition();
        // A zero-size field reads as null without touching the parcel. Otherwise the string is
        // read, and anything after it within the field is skipped by the jump.
        String value = size == 0 ? null : parcel.readString();
        parcel.setDataPosition(end);
        return value;
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        int size = size(parcel, header), end = size + parcel.dataPosition();
        byte[] value = size == 0 ? null : parcel.createByteArray();
        parcel.setDataPosition(end);
        return value;
    }

    public static IBinder readStrongBinder(Parcel parcel, int header) {
        int size = size(parcel, header), end = size + parcel.dataPosition();
        IBinder value = size == 0 ? null : parcel.readStrongBinder();
        parcel.setDataPosition(end);
        return value;
    }

    // The payload is one whole object (its own header and fields) built by creator.
    public static Object readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = size(parcel, header), end = size + parcel.dataPosition();
        // The creator reads the nested object's own header and fields. Setting the position to end
        // afterwards keeps the caller's field loop aligned on the next header.
        Object value = size == 0 ? null : creator.createFromParcel(parcel);
        parcel.setDataPosition(end);
        return value;
    }

    // The payload is a count, then per element 1 and the object, or 0 for null.
    public static Object[] readTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = size(parcel, header), end = size + parcel.dataPosition();
        Object[] value = null;
        if (size != 0) {
            // The element count comes first and sizes the array through the creator, so the array
            // has the creator's element type.
            value = creator.newArray(parcel.readInt());
            for (int i = 0; i < value.length; i++) {
                // A presence int of 0 leaves a null slot, so count 2 with flags 1 and 0 gives one
                // object followed by one null.
                value[i] = parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
            }
        }
        parcel.setDataPosition(end);
        return value;
    }

    // Same payload as readTypedArray, collected into a list.
    public static ArrayList readTypedList(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = size(parcel, header), end = size + parcel.dataPosition();
        ArrayList value = null;
        if (size != 0) {
            int count = parcel.readInt();
            value = new ArrayList(count);
            for (int i = 0; i < count; i++) {
                // Nulls are kept as list entries, so the list size always equals the count read.
                value.add(parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null);
            }
        }
        parcel.setDataPosition(end);
        return value;
    }
}
