/*
 * Inflates the words-in-context layout through DataBindingUtil, binds a TermViewModel whose record
 * has ids s1 and t1, and taps each term view in turn. After each tap the repository's items must
 * hold a TermItem of type 1 with the tapped side's id and text, so the second tap replaces the
 * first item.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.terms.app.model.TermItem;
import com.terms.app.model.TermRecord;
import com.terms.app.repository.TermRepository;
import com.terms.app.viewmodel.TermViewModel;
import com.valvivio.hebrewverbconjugator.R;

import hebrew.verb.conjugator.databinding.FragmentWordinTheContextBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TermClickListenerTest {
    @Test
    public void tappedTermReachesTheRepository() {
        FragmentWordinTheContextBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.fragment_wordin_the_context, null, false);
        TermRepository repository = new TermRepository();
        // s1 goes with the source text and t1 with the target text, so swapped ids would show in
        // the checks.
        new TermViewModel(new TermRecord("s1", "t1"), "שלום", "hello", repository).bind(binding);

        binding.sourceTerm.performClick();
        assertItem(repository.items.getValue(), "s1", "שלום");
        binding.targetTerm.performClick();
        assertItem(repository.items.getValue(), "t1", "hello");
    }

    private static void assertItem(TermItem item, String id, String term) {
        // All three fields are joined into one string, as in 1 t1 hello for the target tap, so a
        // failure shows them side by side.
        assertEquals(1 + " " + id + " " + term, item.type + " " + item.id + " " + item.term);
    }
}
