/*
 * Pairs an int with one ConnectionConfiguration from the wearable library. Both are final and set
 * once in the constructor, with no checks on either.
 */
package app.wearable.parcel;

import com.google.android.gms.wearable.ConnectionConfiguration;

/** An int (id 2) and a connection configuration (id 3) (kind 4). */
public final class ParcelConnectionConfig {
    public final int number;
    public final ConnectionConfiguration configuration;
    public ParcelConnectionConfig(int number, ConnectionConfiguration configuration) {
        this.number = number;
        this.configuration = configuration;
    }
}
