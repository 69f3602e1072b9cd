// Stand-in for Groupie's view holder under its short name.
package d.e.a.m;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class a extends RecyclerView.ViewHolder {
    /**
     * Holds no item, unlike Groupie's.
     */
    public a(View itemView) {
        super(itemView);
    }
}
