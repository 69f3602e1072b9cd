// Stand-in for Groupie's GroupAdapter under its short name: a RecyclerView adapter over groups.
// c the groups, d_4 the span count, g the span size lookup (one column an item), c() the item count;
// a_4, the change notifier, comes from RecyclerView.Adapter.
package d.e.a;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class f_2<VH extends d.e.a.m.a> extends RecyclerView.Adapter<VH> {
    public final ArrayList<e_2> c = new ArrayList<>();
    public int d_4 = 1;
    /**
     * Always one column per item; Groupie's lookup asks each item's getSpanSize with the span
     * count.
     */
    public final GridLayoutManager.SpanSizeLookup g = new GridLayoutManager.SpanSizeLookup();

    public int c() {
        int count = 0;
        for (e_2 group : c) {
            count += group.d();
        }
        return count;
    }

    @Override
    public int getItemCount() {
        return c();
    }

    @Override
    public int getItemViewType(int position) {
        return groupAt(position).getLayout();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the layout itself, where Groupie has the item make its view holder.
        return (VH) new d.e.a.m.a(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        groupAt(position).bind(holder.itemView, position);
    }

    private e_2 groupAt(int position) {
        for (e_2 group : c) {
            if (position < group.d()) {
                return group;
            }
            position -= group.d();
        }
        throw new IndexOutOfBoundsException("No item at " + position);
    }
}
