/*
 * Wraps one string in a final field; null is accepted.
 */
package app.wearable.parcel;

/** A single string (id 1) (kind 27). */
public final class ParcelStringOnly {
    public final String text;
    public ParcelStringOnly(String text) {
        this.text = text;
    }
}
