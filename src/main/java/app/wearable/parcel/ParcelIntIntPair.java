/*
 * Immutable holder of two ints, stored in constructor argument order: number first, then
 * secondNumber.
 */
package app.wearable.parcel;

/** Two ints (ids 2 and 3) (any unlisted kind). */
public final class ParcelIntIntPair {
    public final int number;
    public final int secondNumber;
    public ParcelIntIntPair(int number, int secondNumber) {
        this.number = number;
        this.secondNumber = secondNumber;
    }
}
