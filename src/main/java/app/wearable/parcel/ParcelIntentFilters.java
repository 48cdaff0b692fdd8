/*
 * Holds a binder, an array of IntentFilter and two strings, all final and stored by reference. The
 * array and the binder are not copied, so callers share them with this object.
 */
package app.wearable.parcel;

import android.content.IntentFilter;
import android.os.IBinder;

/** A binder (id 2), intent filters (id 3) and two strings (ids 4 and 5) (kind 18). */
public final class ParcelIntentFilters {
    public final IBinder binder;
    public final IntentFilter[] filters;
    public final String text;
    public final String secondText;
    public ParcelIntentFilters(IBinder binder, IntentFilter[] filters, String text, String secondText) {
        this.binder = binder;
        this.filters = filters;
        this.text = text;
        this.secondText = secondText;
    }
}
