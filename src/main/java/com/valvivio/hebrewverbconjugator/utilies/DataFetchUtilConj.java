/*
 * Ties one verb lookup together: it keeps the activity and the verb, owns the ConjugationData to
 * be filled, and start() hands this object to a ConjugationParseTask. getUrl formats the address
 * from the owner's string resource, so it needs a live activity. Nothing here clears data between
 * runs.
 */
package com.valvivio.hebrewverbconjugator.utilies;

import app.conj.data.ConjugationData;
import app.conj.parse.ConjugationParseTask;

import com.valvivio.hebrewverbconjugator.MainActivity;
import com.valvivio.hebrewverbconjugator.R;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Looks up one verb: start() runs ConjugationParseTask, which fills data and hands it to owner.callback. */
public final class DataFetchUtilConj {
    /** Receives a verb's data once its page has been fetched and parsed, or has failed. */
    public interface Callback {
        void onFinished(ConjugationData data);
    }

    public final MainActivity owner;
    public final String verb;
    public final ConjugationData data = new ConjugationData();

    public DataFetchUtilConj(MainActivity owner, String verb) {
        this.owner = owner;
        this.verb = verb;
    }

    public ConjugationData getData() {
        return data;
    }

    public void start() {
        new ConjugationParseTask(this).execute();
    }

    /** The page's address: the conjugation_url setting with the verb, URL-encoded, in place of %s. */
    public static String getUrl(DataFetchUtilConj util) {
        // The tests serve katav.html for verb katav, so the address path comes out as /katav.html.
        // URLEncoder turns spaces into + and each Hebrew letter into its percent-escaped UTF-8
        // bytes.
        return util.owner.getString(R.string.conjugation_url, URLEncoder.encode(util.verb, StandardCharsets.UTF_8));
    }
}
