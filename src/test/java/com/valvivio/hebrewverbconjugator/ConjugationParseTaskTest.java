/*
 * Runs lookups end to end against a local PageServer, either by typing and searching in a real
 * MainActivity or by starting DataFetchUtilConj directly. Each test then waits until
 * conjugationList is set and checks the spinner, the view model, the header, the parsed forms or
 * the failure toast. The two inline pages pin the parser's rules: where a tense title comes from,
 * which lists add forms and in what order, and how graytxt and verbtxt-term items map to form
 * fields.
 */
package com.valvivio.hebrewverbconjugator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.conj.data.ConjugationData;
import app.conj.data.ConjugationForm;
import app.conj.data.ConjugationResult;

import com.valvivio.hebrewverbconjugator.utilies.DataFetchUtilConj;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ConjugationParseTaskTest {
    /**
     * Two tenses, Present with one full item and Past with only a Hebrew entry; the
     * targetted-word-wrap link before them adds no tense, since two are expected.
     */
    private static final String VERB_PAGE = "<div class=\"targetted-word-wrap\"><a>likhtov</a></div>"
            + "<div class=\"result-block-api\"><div>"
            + "<div><p>Present</p><ul class=\"wrap-verbs-listing\"><li><i class=\"graytxt\">כותב</i>"
            + "<i class=\"graytxt\">kotev</i><i class=\"verbtxt-term\">writes</i><i class=\"verbtxt-term\">m.</i></li></ul></div>"
            + "<div><p>Past</p><ul class=\"wrap-verbs-listing\"><li><i class=\"graytxt\">כתב</i></li></ul></div>"
            + "</div></div>";

    /**
     * Future's title sits in an h4 in its own div, with its lists in the following div. The top1
     * to top3 lists hold one item each, the main list mixes extra x items into its one item, and
     * Past has an empty item.
     */
    private static final String RULES_PAGE = "<div class=\"result-block-api\"><div>"
            + "<div><h4>Future</h4></div>"
            + "<div><ul class=\"wrap-verbs-listing top1\"><li><i class=\"graytxt\">t1</i></li></ul>"
            + "<ul class=\"wrap-verbs-listing top2\"><li><i class=\"graytxt\">t2</i></li></ul>"
            + "<ul class=\"wrap-verbs-listing top3\"><li><i class=\"graytxt\">t3</i></li></ul>"
            + "<ul class=\"wrap-verbs-listing\"><li><i class=\"graytxt other\">x</i><i class=\"graytxt\">a</i>"
            + "<i class=\"verbtxt-term\">b</i><i class=\"graytxt\">c</i><i class=\"graytxt\">x</i>"
            + "<i class=\"verbtxt-term\">d</i><i class=\"verbtxt-term\">x</i></li></ul></div>"
            + "<div><p>Past</p><ul class=\"wrap-verbs-listing\"><li></li></ul></div>"
            + "</div></div>";

    @Test
    public void searchShowsTheVerbsFirstTense() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        try (PageServer server = new PageServer(Map.of("katav.html", VERB_PAGE))) {
            activity.binding.verbInput.setText("katav");
            activity.binding.searchButton.performClick();
            // The server is closed only after the list is set, and the callback sets it only once
            // parsing has finished.
            PageServer.idleUntil(() -> activity.viewModel.conjugationList.getValue() != null);
        }
        assertEquals(2, activity.binding.tenseSpinner.getCount());
        // Position 1 is Past, so the spinner keeps the page's tense order.
        assertEquals("Past", activity.binding.tenseSpinner.getItemAtPosition(1));
        ConjugationForm form = activity.viewModel.conjugationResult.getValue().forms.get(0);
        // The two graytxt items give hebrew and pronunciation, and the two verbtxt-term items give
        // meaning and translation, in page order.
        assertEquals("כותב kotev writes m.", String.join(" ", form.hebrew, form.pronunciation, form.meaning, form.translation));
        // The header belongs to FlowStepFragment, so this checks that the fragment redrew for the
        // first tense the callback picked.
        TextView header = activity.findViewById(R.id.item_detay_header_title);
        assertEquals("Present", header.getText().toString());
    }

    @Test
    public void parseFollowsThePagesRules() throws Exception {
        List<ConjugationResult> results = lookUp("rules", Map.of("rules.html", RULES_PAGE)).results;
        assertEquals("Future", results.get(0).title);
        assertEquals("Past", results.get(1).title);
        List<ConjugationForm> forms = results.get(0).forms;
        // From the items x, a, b, c, x, d, x, the expected form takes a and c as hebrew and
        // pronunciation and b and d as meaning and translation, so every x is dropped.
        assertEquals("ConjugationForm(hebrew=a, pronunciation=c, meaning=b, translation=d)", forms.get(0).toString());
        // The three top lists come after the main list's form and in reverse order: t3, t2, t1.
        assertEquals("t3 t2 t1", forms.get(1).hebrew + " " + forms.get(2).hebrew + " " + forms.get(3).hebrew);
        // Four forms: one from the main list and one per top list.
        assertEquals(4, forms.size());
    }

    @Test
    public void failedFetchReachesTheCallbackAsAFailure() throws Exception {
        // No missing.html is in the map, so PageServer answers 404.
        ConjugationData data = lookUp("missing", Map.of());
        assertTrue(data.results.isEmpty());
        assertTrue(data.seeAlsoVerbs.isEmpty());
        // The failure shows only as the toast: results and see-also stay empty, and the callback
        // still sets the list, which ends the wait.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.lookup_failed), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Starts the utility without the button and returns its data, the same object the callback
     * received.
     */
    private static ConjugationData lookUp(String verb, Map<String, String> pages) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DataFetchUtilConj util = new DataFetchUtilConj(activity, verb);
        try (PageServer server = new PageServer(pages)) {
            util.start();
            PageServer.idleUntil(() -> activity.viewModel.conjugationList.getValue() != null);
        }
        return util.data;
    }
}
