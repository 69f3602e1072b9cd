// Stand-in for AndroidX's FragmentActivity under its short name: it keeps the activity's view
// models for c.p.b0 and runs the life cycle of the fragments it hosts.
package c.n.b;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class e_2 extends Activity {
    public final Map<Class<?>, Object> viewModels = new HashMap<>();
    private final List<Fragment> fragments = new ArrayList<>();

    /** Creates the fragment, puts the view it makes into the container and tells it the view is made. */
    public void addFragment(ViewGroup container, Fragment fragment) {
        // Runs create, view creation and view-made at once, with no attach or start; AndroidX
        // commits a transaction that runs them later.
        fragment.host = this;
        fragment.L(null);
        View view = fragment.O(getLayoutInflater(), container, null);
        fragment.F = view;
        if (view != null) {
            container.addView(view);
        }
        fragment.d0(view, null);
        fragments.add(fragment);
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (Fragment fragment : fragments) {
            fragment.Z();
        }
    }

    @Override
    protected void onDestroy() {
        for (Fragment fragment : fragments) {
            fragment.P();
            fragment.F = null;
        }
        super.onDestroy();
    }
}
