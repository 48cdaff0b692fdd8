/*
 * Pairs a string with a Play services DataHolder. This class only stores the holder and never
 * closes it.
 */
package app.wearable.parcel;

import com.google.android.gms.common.data.DataHolder;

/** A string (id 1) and a data holder (id 2) (kind 20). */
public final class ParcelStringDataHolder {
    public final String text;
    public final DataHolder holder;
    public ParcelStringDataHolder(String text, DataHolder holder) {
        this.text = text;
        this.holder = holder;
    }
}
