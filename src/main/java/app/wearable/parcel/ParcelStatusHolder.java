/*
 * Pairs an int with one ParcelStatusInfo node. Both are final, and the node is stored without any
 * null check.
 */
package app.wearable.parcel;

/** An int (id 2) and a node (id 3) (kind 12). */
public final class ParcelStatusHolder {
    public final int number;
    public final ParcelStatusInfo statusInfo;
    public ParcelStatusHolder(int number, ParcelStatusInfo statusInfo) {
        this.number = number;
        this.statusInfo = statusInfo;
    }
}
