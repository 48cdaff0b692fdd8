/*
 * Holds an int and the ParcelAccessConfig2 marker in final fields. It has the same shape as
 * ParcelAccessConfig.
 */
package app.wearable.parcel;

/** An int (id 2) and an access configuration (id 3) (kind 25). */
public final class ParcelIntAccess {
    public final int number;
    public final ParcelAccessConfig2 config;
    public ParcelIntAccess(int number, ParcelAccessConfig2 config) {
        this.number = number;
        this.config = config;
    }
}
