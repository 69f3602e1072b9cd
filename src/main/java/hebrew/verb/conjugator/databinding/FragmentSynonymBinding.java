/*
 * Holds no views; the mapper test puts this layout's tag, layout/fragment_synonym_0, on a view to
 * give a mismatch against activity_main.
 */
package hebrew.verb.conjugator.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import c.l.c_2;

/** The binding of layout fragment_synonym: its root alone. */
public class FragmentSynonymBinding extends ViewDataBinding {
    public FragmentSynonymBinding(c_2 bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
