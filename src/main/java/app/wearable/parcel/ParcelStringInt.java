/*
 * Immutable pair of a string and an int, stored exactly as passed to the constructor.
 */
package app.wearable.parcel;

/** A string (id 3) and an int (id 2) (kind 3). */
public final class ParcelStringInt {
    public final String text;
    public final int number;
    public ParcelStringInt(String text, int number) {
        this.text = text;
        this.number = number;
    }
}
