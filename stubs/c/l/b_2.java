// Stand-in for AndroidX's DataBinderMapper under its short name: b makes the binding of a layout's
// root view, c of several views; a() lists the mappers that other layouts are handed on to.
package c.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class b_2 {
    public abstract List<b_2> a();

    public abstract ViewDataBinding b(c_2 bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding c(c_2 bindingComponent, View[] views, int layoutId);
}
