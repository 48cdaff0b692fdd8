/*
 * Wraps one int in a final field set by the constructor.
 */
package app.wearable.parcel;

/** A single int (id 2) (kind 26). */
public final class ParcelIntOnly {
    public final int number;
    public ParcelIntOnly(int number) {
        this.number = number;
    }
}
