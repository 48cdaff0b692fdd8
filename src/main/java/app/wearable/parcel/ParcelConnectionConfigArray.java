/*
 * Pairs an int with an array of ConnectionConfiguration. The array reference is kept as given, so
 * a null array or null elements pass through unchanged.
 */
package app.wearable.parcel;

import com.google.android.gms.wearable.ConnectionConfiguration;

/** An int (id 2) and an array of connection configurations (id 3) (kind 5). */
public final class ParcelConnectionConfigArray {
    public final int number;
    public final ConnectionConfiguration[] configurations;
    public ParcelConnectionConfigArray(int number, ConnectionConfiguration[] configurations) {
        this.number = number;
        this.configurations = configurations;
    }
}
