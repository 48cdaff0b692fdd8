/*
 * Holds a string and two ints in final fields. They are assigned in constructor argument order
 * with no validation of any value.
 */
package app.wearable.parcel;

/** A string (id 1) and two ints (ids 2 and 3) (kind 17). */
public final class ParcelStringIntPair {
    public final String text;
    public final int number;
    public final int secondNumber;
    public ParcelStringIntPair(String text, int number, int secondNumber) {
        this.text = text;
        this.number = number;
        this.secondNumber = secondNumber;
    }
}
