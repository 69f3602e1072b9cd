// Stand-in for Groupie's Group under its short name: a run of items in the group adapter. d() counts
// them, e(adapter) joins the adapter and c(adapter) leaves it; getLayout() and bind() make the view
// of each item.
package d.e.a;

import android.view.View;

public abstract class e_2 {
    public f_2 adapter;

    public int d() {
        return 1;
    }

    public void e(f_2 adapter) {
        this.adapter = adapter;
    }

    public void c(f_2 adapter) {
        this.adapter = null;
    }

    /** The layout of the group's items. */
    public abstract int getLayout();

    /** Shows the item at this adapter position in a view of its layout. */
    public abstract void bind(View view, int position);
}
