/*
 * Holds one int and two booleans in final fields. The flags are positional, so the constructor
 * argument order decides which is which.
 */
package app.wearable.parcel;

/** An int (id 2) and two flags (ids 3 and 4) (kind 1). */
public final class ParcelIntTwoBool {
    public final int number;
    public final boolean flag;
    public final boolean secondFlag;
    public ParcelIntTwoBool(int number, boolean flag, boolean secondFlag) {
        this.number = number;
        this.flag = flag;
        this.secondFlag = secondFlag;
    }
}
