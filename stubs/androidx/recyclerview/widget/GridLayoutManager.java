// Stand-in for AndroidX's GridLayoutManager: spanCount columns, and M, the span size lookup, says how
// many columns each item takes. RecyclerView lays the rows out from them.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager {
    public final int spanCount;
    public SpanSizeLookup M = new SpanSizeLookup();

    public GridLayoutManager(Context context, int spanCount) {
        // Nothing is checked here, whereas AndroidX throws when spanCount is below one.
        this.spanCount = spanCount;
    }

    /** Gives each item one column. */
    public static class SpanSizeLookup {
        public int getSpanSize(int position) {
            return 1;
        }
    }
}
