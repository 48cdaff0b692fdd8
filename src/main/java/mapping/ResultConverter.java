/*
 * Unwraps a capability answer to its entry. It requires every answer given to be a
 * ParcelIntOptional.
 */
package mapping;

import app.wearable.parcel.ParcelIntOptional;

import tasks.Converter;

/** Maps a request's answer to its payload; kind 3 (the only one used) is a capability answer to its entry. */
public final class ResultConverter implements Converter {
    public final int kind;

    public ResultConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object convert(Object answer) {
        // entry is null when the capability is absent, and that null is returned as it is.
        return ((ParcelIntOptional) answer).entry;
    }
}
