/*
 * Immutable holder of a byte array and two ints. The array is stored by reference, so later
 * changes to it show through.
 */
package app.wearable.parcel;

/** Bytes (id 3) and two ints (ids 1 and 2) (kind 28). */
public final class ParcelByteArrayIntPair {
    public final byte[] bytes;
    public final int number;
    public final int secondNumber;
    public ParcelByteArrayIntPair(byte[] bytes, int number, int secondNumber) {
        this.bytes = bytes;
        this.number = number;
        this.secondNumber = secondNumber;
    }
}
