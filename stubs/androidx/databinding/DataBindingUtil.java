// Stand-in for AndroidX's DataBindingUtil: it inflates a layout, or sets it as an activity's content,
// and asks the app's DataBinderMapperImpl for the layout's binding, then each mapper that its a() lists.
// A layout that no mapper knows gives null.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.l.b_2;

import com.valvivio.hebrewverbconjugator.DataBinderMapperImpl;

public final class DataBindingUtil {
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(0), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        return bind(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        b_2 appMapper = new DataBinderMapperImpl();
        ViewDataBinding binding = appMapper.b(null, root, layoutId);
        // Only mappers returned by a() are tried, not those they list in turn, unlike AndroidX,
        // whose merged mapper collects them recursively.
        for (b_2 mapper : appMapper.a()) {
            if (binding == null) {
                binding = mapper.b(null, root, layoutId);
            }
        }
        return (T) binding;
    }
}
