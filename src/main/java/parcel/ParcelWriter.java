package parcel;

import text.StringUtils;

import android.os.Parcel;
import android.util.SparseIntArray;

import collection.CacheMap;

/**
 * Writes fields to a parcel as a header of two ints, size then field id, followed by the field
 * data.
 */
public final class ParcelWriter extends BaseParcel {
    public final int endPosition, startPosition;
    public final Parcel parcel;
    public final String prefix;
    public final SparseIntArray offsets = new SparseIntArray();
    public int lastField = -1, readValue = -1, position;
    public ParcelWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CacheMap(), new CacheMap(), new CacheMap());
    }
    public ParcelWriter(Parcel parcel, int start, int end, String prefix, CacheMap readMethods, CacheMap writeMethods, CacheMap readClasses) {
        super(readMethods, writeMethods, readClasses);
        this.parcel = parcel;
        startPosition = start;
        endPosition = end;
        position = start;
        this.prefix = prefix;
    }
    @Override
    public final ParcelWriter createSubWriter() {
        Parcel parcel = this.parcel;
        int position = parcel.dataPosition();
        int index = this.position;
        if (index == startPosition) {
            index = endPosition;
        }
        return new ParcelWriter(parcel, position, index, StringUtils.concat(new StringBuilder(), prefix, "  "), readMethods, writeMethods, readClasses);
    }
    // Walks the (size, id) field headers until the requested id is reached or passed.
    @Override
    public final boolean seekField(int field) {
        while (position < endPosition) {
            if (readValue == field) {
                return true;
            }
            if (readValue > field) {
                break;
            }
            parcel.setDataPosition(position);
            int size = parcel.readInt();
            readValue = parcel.readInt();
            // Size counts from the header start, so this moves to the next header. The last field's
            // size is never patched and stays 0: it runs to the end.
            position = size == 0 ? endPosition : position + size;
        }
        return readValue == field;
    }
    // Back-patches the size of the previous field, then writes a header for the new one.
    @Override
    public final void writeField(int field) {
        // -1 means there is no earlier field to patch. The last field's size is patched only when
        // another field is written.
        int offset = lastField;
        if (offset >= 0) {
            offset = offsets.get(offset);
            int position = parcel.dataPosition();
            parcel.setDataPosition(offset);
            // Size includes the 8-byte header; a header at 100 with the next field starting at 140
            // gets 40.
            parcel.writeInt(position - offset);
            parcel.setDataPosition(position);
        }
        lastField = field;
        offsets.put(field, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(field);
    }
}
