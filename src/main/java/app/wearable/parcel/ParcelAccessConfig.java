/*
 * Pairs an int with an access-configuration marker that carries no fields of its own. Both are
 * fixed at construction.
 */
package app.wearable.parcel;

/** An int (id 2) and an access configuration (id 3) (kind 7). */
public final class ParcelAccessConfig {
    public final int number;
    public final ParcelAccessConfig2 config;
    public ParcelAccessConfig(int number, ParcelAccessConfig2 config) {
        this.number = number;
        this.config = config;
    }
}
