/*
 * Pairs an int with a ParcelFileDescriptor. This holder only stores the descriptor and never opens
 * or closes it.
 */
package app.wearable.parcel;

import android.os.ParcelFileDescriptor;

/** An int (id 2) and a file descriptor (id 3) (kind 11). */
public final class ParcelDescriptorHolder {
    public final int number;
    public final ParcelFileDescriptor descriptor;
    public ParcelDescriptorHolder(int number, ParcelFileDescriptor descriptor) {
        this.number = number;
        this.descriptor = descriptor;
    }
}
