/*
 * Pairs an int with a ParcelSubscription marker. The marker carries no data, so only whether it is
 * null tells anything.
 */
package app.wearable.parcel;

/** An int (id 1) and a subscription (id 2) (kind 9). */
public final class ParcelSubscriptionInt {
    public final int number;
    public final ParcelSubscription subscription;
    public ParcelSubscriptionInt(int number, ParcelSubscription subscription) {
        this.number = number;
        this.subscription = subscription;
    }
}
