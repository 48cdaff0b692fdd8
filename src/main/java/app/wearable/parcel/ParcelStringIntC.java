/*
 * A string and an int are set once by the constructor and never changed afterwards.
 */
package app.wearable.parcel;

/** A string (id 3) and an int (id 2) (kind 13). */
public final class ParcelStringIntC {
    public final String text;
    public final int number;
    public ParcelStringIntC(String text, int number) {
        this.text = text;
        this.number = number;
    }
}
