/*
 * Drives one real lookup and prints each tense's grid as hex colour plus cell text, so a run can
 * be checked by eye. It waits on the same conjugationList condition as the tests. After each
 * spinner pick it idles the main looper so the fragment has redrawn before the header and grid are
 * read.
 */
package com.valvivio.hebrewverbconjugator;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric and does the user's part: types the verb given as -Dverb, taps
 * search and, once the page is in, picks each tense in the chooser and prints its header and cells.
 * Not a test: run it as the README says, with the page server stand-in up.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The intent that SplashActivity started is reused, so MainActivity opens as the app would
        // open it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // Without -Dverb the verb looked up is katav.
        main.binding.verbInput.setText(System.getProperty("verb", "katav"));
        main.binding.searchButton.performClick();
        // A failed fetch still sets the list, so this returns rather than timing out; any toast
        // printed next shows the failure.
        PageServer.idleUntil(() -> main.viewModel.conjugationList.getValue() != null);

        if (ShadowToast.getLatestToast() != null) {
            System.out.println(ShadowToast.getTextOfLatestToast());
        }
        Spinner tenses = main.binding.tenseSpinner;
        System.out.println(tenses.getCount() + " tenses");
        for (int i = 0; i < tenses.getCount(); i++) {
            tenses.setSelection(i);
            // The idle lets the queued selection and redraw run before the header and grid are
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + ((TextView) main.findViewById(R.id.item_detay_header_title)).getText());
            ViewGroup grid = main.findViewById(R.id.recycler_view_detay);
            // Each grid child is a row of up to two cells, as FlowStepFragmentTest expects.
            for (int row = 0; row < grid.getChildCount(); row++) {
                ViewGroup cells = (ViewGroup) grid.getChildAt(row);
                StringBuilder line = new StringBuilder();
                for (int cell = 0; cell < cells.getChildCount(); cell++) {
                    ViewGroup view = (ViewGroup) cells.getChildAt(cell);
                    // Masking with 0xFFFFFF drops alpha, so 0xFF99CCFF prints as 99CCFF, and line
                    // breaks in the cell text become spaces to keep one grid row per printed line.
                    line.append(String.format("  [#%06X] ", ((ColorDrawable) view.getBackground()).getColor() & 0xFFFFFF))
                            .append(((TextView) view.findViewById(R.id.conjugation_text)).getText().toString().replace('\n', ' '));
                }
                System.out.println(line);
            }
        }
    }
}
