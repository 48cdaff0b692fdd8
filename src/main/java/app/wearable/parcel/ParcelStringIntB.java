/*
 * Holds a string and an int in final fields. Neither is validated or copied.
 */
package app.wearable.parcel;

/** A string (id 3) and an int (id 2) (kind 8). */
public final class ParcelStringIntB {
    public final String text;
    public final int number;
    public ParcelStringIntB(String text, int number) {
        this.text = text;
        this.number = number;
    }
}
