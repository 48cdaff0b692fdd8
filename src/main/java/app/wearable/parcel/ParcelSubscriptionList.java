/*
 * Pairs an int with a raw ArrayList of subscriptions. The list is stored as passed, so its element
 * type is never checked.
 */
package app.wearable.parcel;

import java.util.ArrayList;

/** An int (id 1) and a list of subscriptions (id 2) (kind 10). */
public final class ParcelSubscriptionList {
    public final int number;
    public final ArrayList subscriptions;
    public ParcelSubscriptionList(int number, ArrayList subscriptions) {
        this.number = number;
        this.subscriptions = subscriptions;
    }
}
