/*
 * Holds a byte array and two ints in final fields. The array is kept by reference rather than
 * copied, so its contents stay mutable.
 */
package app.wearable.parcel;

/** Bytes (id 3) and two ints (ids 1 and 2) (kind 14). */
public final class ParcelByteArrayInts {
    public final byte[] bytes;
    public final int number;
    public final int secondNumber;
    public ParcelByteArrayInts(byte[] bytes, int number, int secondNumber) {
        this.bytes = bytes;
        this.number = number;
        this.secondNumber = secondNumber;
    }
}
