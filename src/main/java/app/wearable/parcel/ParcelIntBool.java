/*
 * Immutable pair of an int and a boolean, both set once by the constructor.
 */
package app.wearable.parcel;

/** An int (id 2) and a flag (id 3) (kind 0). */
public final class ParcelIntBool {
    public final int number;
    public final boolean flag;
    public ParcelIntBool(int number, boolean flag) {
        this.number = number;
        this.flag = flag;
    }
}
