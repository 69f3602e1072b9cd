/*
 * Checks FlowStepFragment through the shared ConjugationViewModel. Setting conjugationResult must
 * redraw the header and a grid whose cell colours and markers follow the tense's rule. A fragment
 * whose view is torn down and rebuilt must handle a new result only once, and the splash screen
 * must start MainActivity and finish. Results are built with ConjugationResult's default-bits
 * constructor and read back row by row as colour hex plus marker.
 */
package com.valvivio.hebrewverbconjugator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.conj.data.ConjugationForm;
import app.conj.data.ConjugationResult;

import c.n.b.e_2;
import c.p.b0;

import hebrew.verb.conjugator.viewmodel.ConjugationViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FlowStepFragmentTest {
    /**
     * ARGB as %08X prints it, alpha FF included; a trailing - in an expected cell is its marker
     * text.
     */
    private static final String BLUE = "FF99CCFF";
    private static final String PINK = "FFFF99CC";
    private static final String GRAY = "FFE0E0E0";

    @Test
    public void splashHandsOverToMainActivity() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Splash finishes itself once it has started MainActivity.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void resultFillsTheGridByItsTensesRule() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Gets the view model for this activity, the one the fragment draws from, as the redrawn
        // header below shows.
        ConjugationViewModel viewModel = new b0(activity).a(ConjugationViewModel.class);

        viewModel.conjugationResult.i(result("Present", 4));
        // Four Present forms make two rows, blue then pink, with the - marker on the pink cells
        // only.
        assertGrid(activity, "Present", BLUE, PINK + "-", BLUE, PINK + "-");
        TextView text = activity.findViewById(R.id.conjugation_text);
        // The first conjugation_text found is the first cell's: hebrew and pronunciation on one
        // line, meaning and translation on the next.
        assertEquals("h0 p0\nm0 t0", text.getText().toString());

        viewModel.conjugationResult.i(result("Infinitive", 1));
        // A one-form Infinitive gives a single gray cell marked -.
        assertGrid(activity, "Infinitive", GRAY + "-");

        viewModel.conjugationResult.i(result("Past", 9));
        // Nine Past forms: gray first and sixth, blue and pink alternating between them, and every
        // cell marked -; at two cells a row that makes five rows, the last with one cell.
        assertGrid(activity, "Past", GRAY + "-", BLUE + "-", PINK + "-", BLUE + "-", PINK + "-",
                GRAY + "-", BLUE + "-", PINK + "-", BLUE + "-");
    }

    @Test
    public void recreatedViewHandlesEachResultOnce() {
        e_2 host = Robolectric.buildActivity(e_2.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        FlowStepFragment fragment = new FlowStepFragment();
        host.addFragment(container, fragment);
        // The view is torn down and made again, as on a return from the back stack.
        fragment.P();
        container.removeAllViews();
        fragment.F = fragment.O(host.getLayoutInflater(), container, null);
        container.addView(fragment.F);
        fragment.d0(fragment.F, null);

        // Logs are cleared after the rebuild, so only what the next result causes is counted.
        ShadowLog.clear();
        new b0(host).a(ConjugationViewModel.class).conjugationResult.i(result("Infinitive", 1));
        // One observe: entry under the tag conjuagtionList-, spelled as the code logs it, means
        // the result was handled once even though the view was made twice.
        assertEquals(1, ShadowLog.getLogsForTag("conjuagtionList-").stream().filter(log -> log.msg.startsWith("observe:")).count());
    }

    private static ConjugationResult result(String tense, int size) {
        // 7 sets the title and forms bits, so the nulls become "" and a new list, which the title
        // and the loop then fill.
        ConjugationResult result = new ConjugationResult(null, null, null, 7);
        result.setTitle(tense);
        for (int i = 0; i < size; i++) {
            // Form i is hi, pi, mi, ti, so form 0 is h0 p0 m0 t0.
            result.forms.add(new ConjugationForm("h" + i, "p" + i, "m" + i, "t" + i));
        }
        return result;
    }

    /** Each cell as its colour and marker, row by row; every row holds two cells but the last. */
    private static void assertGrid(MainActivity activity, String header, String... cells) {
        assertEquals(header, ((TextView) activity.findViewById(R.id.item_detay_header_title)).getText().toString());
        ViewGroup grid = activity.findViewById(R.id.recycler_view_detay);
        List<String> shown = new ArrayList<>();
        for (int row = 0; row < grid.getChildCount(); row++) {
            ViewGroup rowCells = (ViewGroup) grid.getChildAt(row);
            // Each row expects two cells, or what remains for the last one: for 9 cells, row 4
            // expects min(2, 9 - 8) = 1.
            assertEquals(Math.min(2, cells.length - 2 * row), rowCells.getChildCount());
            for (int i = 0; i < rowCells.getChildCount(); i++) {
                ViewGroup cell = (ViewGroup) rowCells.getChildAt(i);
                int colour = ((ColorDrawable) cell.getBackground()).getColor();
                // %08X keeps alpha to match BLUE, PINK and GRAY, followed by the marker, which is
                // empty or -.
                shown.add(String.format("%08X", colour) + ((TextView) cell.findViewById(R.id.conjugation_marker)).getText());
            }
        }
        // The whole sequence is compared, so both cell order and cell count must match.
        assertEquals(List.of(cells), shown);
    }
}
