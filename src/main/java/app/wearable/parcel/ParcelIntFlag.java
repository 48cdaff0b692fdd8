/*
 * Final int and boolean fields are set in the constructor, and the object never changes
 * afterwards.
 */
package app.wearable.parcel;

/** An int (id 2) and a flag (id 3) (kind 2). */
public final class ParcelIntFlag {
    public final int number;
    public final boolean flag;
    public ParcelIntFlag(int number, boolean flag) {
        this.number = number;
        this.flag = flag;
    }
}
