/*
 * Holds an int, a string, a byte array and a second string as final fields. The byte array is
 * stored by reference, so it is shared rather than copied.
 */
package app.wearable.parcel;

/** An int (id 2), a string (id 3), bytes (id 4) and a second string (id 5) (kind 19). */
public final class ParcelStringBytes {
    public final int number;
    public final String text;
    public final byte[] bytes;
    public final String secondText;
    public ParcelStringBytes(int number, String text, byte[] bytes, String secondText) {
        this.number = number;
        this.text = text;
        this.bytes = bytes;
        this.secondText = secondText;
    }
}
