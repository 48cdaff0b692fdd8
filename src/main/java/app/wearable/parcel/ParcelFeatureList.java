/*
 * NodeRequest fails on a non-zero number here. With zero, this whole object becomes its task
 * result.
 */
package app.wearable.parcel;

import java.util.ArrayList;

/** A status code and a list of nodes (kind 6). */
public final class ParcelFeatureList {
    public final int number;
    public final ArrayList items;
    public ParcelFeatureList(int number, ArrayList items) {
        this.number = number;
        this.items = items;
    }
}
