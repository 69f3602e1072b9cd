/*
 * Checks the app's DataBinderMapperImpl through the DataBindingUtil stub and directly. Four
 * layouts must come back as their own binding classes and item_conjugation as no binding. For the
 * mapper itself, b must reject a view whose tag names another layout, and c must give null for an
 * empty view array.
 */
package com.valvivio.hebrewverbconjugator;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import hebrew.verb.conjugator.databinding.ActivityMainBinding;
import hebrew.verb.conjugator.databinding.FragmentHome2Binding;
import hebrew.verb.conjugator.databinding.FragmentSynonymBinding;
import hebrew.verb.conjugator.databinding.FragmentWordinTheContextBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    /**
     * Inflating with no parent, so each binding is made on the layout's own root view.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void layoutsComeBackAsTheirBindings() {
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false) instanceof ActivityMainBinding);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.fragment_home2, null, false) instanceof FragmentHome2Binding);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.fragment_synonym, null, false) instanceof FragmentSynonymBinding);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.fragment_wordin_the_context, null, false)
                instanceof FragmentWordinTheContextBinding);
        // No mapper knows item_conjugation, so the stub returns null, which is why ConjugationItem
        // finds its views by id itself.
        assertNull(DataBindingUtil.inflate(inflater, R.layout.item_conjugation, null, false));
    }

    @Test
    public void mapperRejectsAWrongTagAndNoViews() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(RuntimeEnvironment.getApplication());
        // The tag names fragment_synonym while the layout id asked for is activity_main; b is
        // expected to throw IllegalArgumentException for this mismatch.
        view.setTag("layout/fragment_synonym_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.b(null, view, R.layout.activity_main));
        // With no views at all, c is expected to give null rather than throw.
        assertNull(mapper.c(null, new View[0], R.layout.activity_main));
    }
}
