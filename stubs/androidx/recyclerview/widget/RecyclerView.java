// Stand-in for AndroidX's RecyclerView: it makes and binds one view per adapter item and lays them out
// in rows of its GridLayoutManager's spanCount columns, and makes them again whenever the adapter says
// that its items changed. It neither recycles nor scrolls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private Adapter<?> adapter;
    private GridLayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        fill();
    }

    public void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        // A null adapter throws here, and a replaced adapter keeps this observer; AndroidX accepts
        // null and unregisters from the old adapter.
        adapter.a_4.observers.add(this::fill);
        fill();
    }

    private void fill() {
        removeAllViews();
        if (adapter != null && layoutManager != null) {
            fill(adapter);
        }
    }

    private <VH extends ViewHolder> void fill(Adapter<VH> adapter) {
        LinearLayout row = null;
        int used = 0;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            int span = layoutManager.M.getSpanSize(position);
            // An item wider than spanCount gets a row of its own here; AndroidX throws for it.
            if (row == null || used + span > layoutManager.spanCount) {
                row = new LinearLayout(getContext());
                row.setWeightSum(layoutManager.spanCount);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                used = 0;
            }
            VH holder = adapter.onCreateViewHolder(row, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            row.addView(holder.itemView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, span));
            used += span;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable a_4 = new AdapterDataObservable();

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Tells the views showing an adapter that its items changed: b() all of them, e(start, count) some inserted. */
    public static class AdapterDataObservable {
        final List<Runnable> observers = new ArrayList<>();

        public void b() {
            for (Runnable observer : observers) {
                observer.run();
            }
        }

        /**
         * Rebuilds every item, as b() does, where AndroidX binds only the inserted range.
         */
        public void e(int start, int count) {
            b();
        }
    }
}
