/*
 * Binding for activity_main that finds its four views by id once, in the constructor, and exposes
 * them as final fields for MainActivity and the tests. An id absent from the layout leaves its
 * field null, since findViewById returns null rather than throwing.
 */
package hebrew.verb.conjugator.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import c.l.c_2;

import com.valvivio.hebrewverbconjugator.R;

/** The binding of layout activity_main. */
public class ActivityMainBinding extends ViewDataBinding {
    public final EditText verbInput;
    public final Button searchButton;
    public final Spinner tenseSpinner;
    public final FrameLayout fragmentContainer;

    public ActivityMainBinding(c_2 bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById returns the first match under root, so these ids must be unique within the
        // layout.
        verbInput = root.findViewById(R.id.verb_input);
        searchButton = root.findViewById(R.id.search_button);
        tenseSpinner = root.findViewById(R.id.tense_spinner);
        fragmentContainer = root.findViewById(R.id.fragment_container);
    }
}
