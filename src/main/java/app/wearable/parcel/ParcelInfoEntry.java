/*
 * Decodes a capability entry from an id-tagged parcel and exposes its nodes through NodeGroup. The
 * creator reads the object's header to find where it ends, then loops over field headers up to
 * that point. It keeps the name and the node list and skips any other id. Finally it checks that
 * reading stopped exactly at the end.
 */
package app.wearable.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import wearcap.NodeGroup;

/** A capability: its name (id 2) and the connected nodes that carry it (id 3). */
public final class ParcelInfoEntry implements NodeGroup {
    public static final Parcelable.Creator<ParcelInfoEntry> CREATOR = new Parcelable.Creator<ParcelInfoEntry>() {
        @Override
        public ParcelInfoEntry createFromParcel(Parcel parcel) {
            int end = com.bumptech.glide.ParcelReader.beginHeader(parcel);
            String name = null;
            ArrayList nodes = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The char cast keeps the low 16 bits of the header, which hold the field id; a
                // header of 0x00100003 selects id 3.
                switch ((char) header) {
                    case 2: name = com.bumptech.glide.ParcelReader.readString(parcel, header); break;
                    // Each present node is built by ParcelStatusInfo.CREATOR, and an absent
                    // element becomes a null entry in the list.
                    case 3: nodes = com.bumptech.glide.ParcelReader.readTypedList(parcel, header, ParcelStatusInfo.CREATOR); break;
                    // Other ids are passed over by their declared size, so extra fields in the
                    // payload do not disturb the name and node reads.
                    default: com.bumptech.glide.ParcelReader.skipUnknown(parcel, header);
                }
            }
            // This throws IllegalStateException if the field loop ended anywhere but the object's
            // declared end.
            com.bumptech.glide.ParcelReader.finishHeader(parcel, end);
            return new ParcelInfoEntry(name, nodes);
        }

        @Override
        public ParcelInfoEntry[] newArray(int size) {
            return new ParcelInfoEntry[size];
        }
    };
    public final String name;
    public final List nodes;
    public ParcelInfoEntry(String name, List nodes) {
        this.name = name;
        this.nodes = nodes;
    }
    @Override
    public List getNodes() {
        return nodes;
    }
}
