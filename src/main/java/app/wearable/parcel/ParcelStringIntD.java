/*
 * Final string and int fields; a null string is accepted as it is.
 */
package app.wearable.parcel;

/** A string (id 3) and an int (id 2) (kind 24). */
public final class ParcelStringIntD {
    public final String text;
    public final int number;
    public ParcelStringIntD(String text, int number) {
        this.text = text;
        this.number = number;
    }
}
