/*
 * Fixes a grid's column count at construction, and subclasses answer the span of each position.
 */
package grid;

/**
 * Gives a grid's column count and how many columns each item spans.
 */
public abstract class SpanLookup {
    public final int spanCount;
    public SpanLookup(int spanCount) {
        this.spanCount = spanCount;
    }
    public abstract int getSpanSize(int position);
}
