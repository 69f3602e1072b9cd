/*
 * Binding for the words-in-context layout that finds the source and target term views once by id.
 * TermViewModel.bind then fills them and wires their taps, so a missing id would leave a null
 * field that fails there.
 */
package hebrew.verb.conjugator.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import c.l.c_2;

import com.valvivio.hebrewverbconjugator.R;

/** The binding of layout fragment_wordin_the_context. */
public class FragmentWordinTheContextBinding extends ViewDataBinding {
    public final TextView sourceTerm;
    public final TextView targetTerm;

    public FragmentWordinTheContextBinding(c_2 bindingComponent, View root) {
        super(bindingComponent, root);
        sourceTerm = root.findViewById(R.id.source_term);
        targetTerm = root.findViewById(R.id.target_term);
    }
}
