/*
 * Casts the answer to ParcelFeatureList and returns its items, serving as a Converter.
 */
package widget;

import app.wearable.parcel.ParcelFeatureList;

import tasks.Converter;

/** Maps a connected-nodes answer to its node list. */
public final class ResultMapper implements Converter {
    @Override
    public Object convert(Object answer) {
        return ((ParcelFeatureList) answer).items;
    }
}
