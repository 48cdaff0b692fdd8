/*
 * Holds an int and a raw ArrayList of terms in final fields. The list itself stays mutable.
 */
package app.wearable.parcel;

import java.util.ArrayList;

/** An int (id 1) and a list of terms (id 2) (kind 16). */
public final class ParcelTermList {
    public final int number;
    public final ArrayList terms;
    public ParcelTermList(int number, ArrayList terms) {
        this.number = number;
        this.terms = terms;
    }
}
