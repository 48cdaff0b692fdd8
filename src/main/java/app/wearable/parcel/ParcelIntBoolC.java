/*
 * Holds an int and a boolean in final fields that the constructor stores unchanged.
 */
package app.wearable.parcel;

/** An int (id 1) and a flag (id 2) (kind 15). */
public final class ParcelIntBoolC {
    public final int number;
    public final boolean flag;
    public ParcelIntBoolC(int number, boolean flag) {
        this.number = number;
        this.flag = flag;
    }
}
