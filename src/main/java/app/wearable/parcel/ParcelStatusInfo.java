/*
 * Immutable record of one connected node. CREATOR builds it from a parcel when ParcelInfoEntry
 * reads its node list.
 */
package app.wearable.parcel;

/** A connected node: its id, display name, a number and whether it is nearby (preferred). */
public final class ParcelStatusInfo {
    /**
     * ParcelInfoEntry passes this creator to readTypedList, which calls it once for every present
     * element.
     */
    public static final ParcelCreators CREATOR = new ParcelCreators(21);
    public final String id;
    public final String name;
    public final int number;
    public final boolean preferred;
    public ParcelStatusInfo(String id, String name, int number, boolean preferred) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.preferred = preferred;
    }
}
