/*
 * Holds no views; the mapper test only checks that inflating fragment_home2 through
 * DataBindingUtil gives this type.
 */
package hebrew.verb.conjugator.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import c.l.c_2;

/** The binding of layout fragment_home2: its root alone. */
public class FragmentHome2Binding extends ViewDataBinding {
    public FragmentHome2Binding(c_2 bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
