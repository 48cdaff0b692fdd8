/*
 * Capability answer: CapabilityRequest fails on a non-zero number, and ResultConverter passes on
 * only entry, which may be null.
 */
package app.wearable.parcel;

/** A status code and a capability entry, null when absent (kind 22). */
public final class ParcelIntOptional {
    public final int number;
    public final ParcelInfoEntry entry;
    public ParcelIntOptional(int number, ParcelInfoEntry entry) {
        this.number = number;
        this.entry = entry;
    }
}
