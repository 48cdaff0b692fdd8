/*
 * Immutable holder of a long and two strings. The constructor takes the long first, even though
 * its field id comes last.
 */
package app.wearable.parcel;

/** A long (id 4) and two strings (ids 2 and 3) (kind 23). */
public final class ParcelLongStrings {
    public final long longValue;
    public final String text;
    public final String secondText;
    public ParcelLongStrings(long longValue, String text, String secondText) {
        this.longValue = longValue;
        this.text = text;
        this.secondText = secondText;
    }
}
