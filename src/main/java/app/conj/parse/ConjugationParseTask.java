/*
 * Downloads a verb conjugation page off the UI thread, fills the data object held by a
 * DataFetchUtilConj, then passes that data to the owner's callback. doInBackground calls
 * parseConjugations, which fetches the page through PageFetcher and reads the see-also,
 * other-verb, description and alternate-version links. It then walks the result blocks into
 * ConjugationResult entries made of ConjugationForm rows. Exceptions in the fetch or in the parse
 * are caught and stored as the data's error instead of being thrown. onPostExecute then logs
 * counts and calls onFinished, so the callback sees whatever was added before any failure.
 */
package app.conj.parse;

import android.os.AsyncTask;
import android.util.Log;

import com.valvivio.hebrewverbconjugator.utilies.DataFetchUtilConj;

import app.conj.PageFetcher;
import app.conj.data.ConjugationForm;
import app.conj.data.ConjugationResult;

import kotlin.text.StringsKt;

import org.jsoup.Connection;
import org.jsoup.helper.HttpConnection;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;


/**
 * One instance per request: AsyncTask runs doInBackground on a worker thread and onPostExecute on
 * the UI thread, and an AsyncTask instance can be executed only once.
 */
public final class ConjugationParseTask extends AsyncTask<Void, Void, Void> {

    /**
     * Supplies the URL, the data object that parsing fills and the owner whose callback gets the
     * result; the worker thread writes through it and the UI thread reads it afterwards.
     */
    public final DataFetchUtilConj dataFetchUtil;

    /**
     * Runs on the UI thread after doInBackground, even after a failed fetch or a parse exception;
     * then the data's error is set, so the callback can tell empty or partial data from a whole page.
     */
    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        // These logs only read the data, so removing them does not change what the callback
        // receives.
        Log.e("SONUC-CONJ: ", ": conj-WordList: " + this.dataFetchUtil.data.results.size());

        for (ConjugationResult items: this.dataFetchUtil.data.results) {
            for (ConjugationForm subItem: items.forms) {
                Log.e("SONUC-CONJ: ", ": conj-WordList: " + items.title + " - " + subItem);
            }
        }
        Log.e("seeAlsoVerbsList", " - " + this.dataFetchUtil.data.seeAlsoVerbs.size());

        // Results leave the task only through this call, reached via owner.callback, so both must
        // be non-null by now or this throws on the UI thread.
        dataFetchUtil.owner.callback.onFinished(dataFetchUtil.data);
    }

    public ConjugationParseTask(DataFetchUtilConj dataFetchUtilConj) {
        // Keeps a reference, not a copy, so the caller's helper holds the data that the parse
        // fills in.
        dataFetchUtil = dataFetchUtilConj;
    }


    @Override
    public Void doInBackground(Void... params) {

        // All parsing happens here on the worker thread; its outcome is in the helper's data, not
        // in the return value.
        parseConjugations(params);
        return null;
    }

    /**
     * Returns null on every path that returns; callers read the results and the error from the
     * helper's data instead.
     */
    public Void parseConjugations(Void... params) {
        Connection connection;
        try {
            // If the fetch fails, nothing is added, the error is kept and parsing stops.
            // onPostExecute still runs.
            connection = PageFetcher.fetch(DataFetchUtilConj.getUrl(dataFetchUtil));
        } catch (Exception e) {
            Log.e("Hata", "Hata: "+e.getMessage());
            e.printStackTrace();
            dataFetchUtil.getData().error = e;
            return null;
        }
        HttpConnection httpConnection = (HttpConnection) connection;

        try {
            // Any exception below stops parsing where it is and is kept as the data's error. Items
            // already added to data are kept.
            Element body = httpConnection.get();
            // A [class=...] selector compares the whole class attribute, so a div that carries
            // another class besides this one is not matched.
            Elements resultBlocks = body.select("div[class=result-block-api]");
            Elements alternateVersionBlocks = body.select("div[class=alternate-versions]");
            Elements descriptionBlocks = body.select("div[class=word-wrap-descr]");
            Elements otherVerbBlocks = body.select("div[class=verb-others-list]");
            Elements seeAlsoBlocks = body.select("div[class=targetted-word-wrap]");


            // Each anchor's text is added in page order, block by block; only the link text is
            // kept, not its href.
            for (Element block: seeAlsoBlocks) {
                for (Element link: block.select("a")) {
                    dataFetchUtil.getData().addSeeAlso(link.text());
                }
            }

            // Other verbs and description links are read the same way: the text of every a element
            // inside each block, appended in page order.
            for (Element block: otherVerbBlocks) {
                for (Element link: block.select("a")) {
                    dataFetchUtil.getData().getOtherVerbs().add(link.text());
                }
            }

            for (Element block: descriptionBlocks) {
                for (Element link: block.select("a")) {
                    dataFetchUtil.getData().getDescriptionLinks().add(link.text());
                }
            }

            // Model and auxiliary are overwritten for each block, so with several
            // alternate-version blocks the last one wins. text() joins all matching spans with
            // spaces and gives an empty string when none match.
            for (Element block: alternateVersionBlocks) {

                   Elements blockChildren = block.children();
                   dataFetchUtil.getData().setModel(blockChildren.select("span[id=ch_lblModel]").text());
                   dataFetchUtil.getData().setAuxiliary(blockChildren.select("span[id=ch_lblAuxiliary]").text());

                // Other forms come only from links inside the span with id ch_lblAutreForm, added
                // in page order.
                for (Element link : blockChildren.select("span[id=ch_lblAutreForm]").select("a")) {
                    dataFetchUtil.getData().getOtherForms().add(link.text());
                }

            }


            // Declared outside all loops, so the last non-empty h4 text carries over to later
            // groups and even to later result blocks. Example: a group with h4 "Past" and no lists
            // sets it, and the next group with lists but no p then gets the title "Past".
            String currentTitle = "";

            // Groups sit three levels below each block: block, its children, their children. The
            // children of each of those form one group.
            for (Element element : resultBlocks) {
                // children() returns element children only, so text between wrappers does not
                // count toward wSize.
                Elements wrapElements = element.children();
                int wSize = wrapElements.size();
                for (int i=0; i<wSize;i++) {
                    Elements wwElements = wrapElements.get(i).children();
                    int wwSize = wwElements.size();
                    for(int ii=0; ii<wwSize; ii++) {
                        Elements group = wwElements.get(ii).children();

                            // select searches the group's elements and all their descendants, and
                            // the text of several h4 elements is joined with spaces.
                            if(group.select("h4").text().length() > 0){
                                currentTitle = group.select("h4").text();
                            }


                        // A group becomes a result only if it has non-empty p text or at least one
                        // of the four list kinds. A group holding just an h4 only updates
                        // currentTitle.
                        if(group.select("p").text().length() > 0 ||
                                !group.select("ul[class=wrap-verbs-listing]").isEmpty() ||
                                !group.select("ul[class=wrap-verbs-listing top1]").isEmpty() ||
                                !group.select("ul[class=wrap-verbs-listing top2]").isEmpty() ||
                                !group.select("ul[class=wrap-verbs-listing top3]").isEmpty()) {


                            // One result per qualifying group; forms from all four list kinds go
                            // into this result's forms list.
                            ConjugationResult result = new ConjugationResult(null, null, null, 7);

                            // Non-empty p text wins over the carried h4 title.
                            if(group.select("p").text().length() > 0) {
                                result.setTitle(group.select("p").text());
                            }else {
                                result.setTitle(currentTitle);
                            }
                            Log.e("Title-OOO", "-----" + currentTitle + " / " + result.getTitle());

                                // form is replaced after every add, so each list item gets its own
                                // form object instead of all sharing one.
                                ConjugationForm form = new ConjugationForm("", "", "", "");
                            Elements plainLists = group.select("ul[class=wrap-verbs-listing]");

                            // In each list item, "graytxt" entries fill the first two fields, "verbtxt-term" entries the last two
                            for (Element li : plainLists.select("li")) {
                                // Counters reset per list item. Only the first two non-blank
                                // "graytxt" and "verbtxt-term" entries are used, and further ones
                                // are dropped. Example: graytxt "a", verbtxt-term "b", graytxt "c"
                                // gives Hebrew "a", pronunciation "c", meaning "b", translation "". The class
                                // must equal the name exactly, so an <i> with a second class is
                                // skipped.
                                int grayCount = 0;
                                int termCount = 0;
                                for (Element it : li.getElementsByTag("i")) {
                                    // An <i> with no class or with whitespace-only text is skipped
                                    // entirely and does not advance either counter.
                                    if (!StringsKt.isBlank(it.className()) &&
                                            !StringsKt.isBlank(it.text())) {
                                        Log.e("ix0", ": " + grayCount + " - " + it.className() + " - " + it.text());
                                        if (it.className().equals("graytxt")) {
                                            grayCount++;
                                            if (grayCount == 1) {
                                                form.setHebrew(it.text());
                                                Log.e("HC", "0: " + grayCount + " - " + it.className() + " = " + it.text());
                                            } else if (grayCount == 2) {
                                                form.setPronunciation(it.text());
                                                Log.e("HC", "0: " + grayCount + " - " + it.className() + " = " + it.text());
                                            }
                                        }
                                        if (it.className().equals("verbtxt-term")) {
                                            termCount++;
                                            if (termCount == 1) {
                                                form.setMeaning(it.text());
                                                Log.e("HC", "0: " + grayCount + " - " + it.className() + " = " + it.text());
                                            } else if (termCount == 2) {
                                                form.setTranslation(it.text());
                                                Log.e("HC", "0: " + termCount + " - " + it.className() + " = " + it.text());
                                            }
                                        }
                                    }
                                }
                                // A form is added for every li even if no <i> matched, so such an
                                // item gives a form whose four fields are all empty strings.
                                result.getForms().add(form);
                                form = new ConjugationForm("", "", "", "");

                            }

                                // Forms go into result in this order: plain list, then top3, top2,
                                // top1. This is not the order on the page.
                                Elements top3Lists = group.select("ul[class=wrap-verbs-listing top3]");

                                // Same per-item rules as the plain list: both counters start at
                                // zero for each li, and only the first two non-blank entries of
                                // each class are used.
                                for (Element li : top3Lists.select("li")) {
                                    int termCount = 0;
                                    int grayCount = 0;
                                    for (Element it : li.getElementsByTag("i")) {
                                        if (!StringsKt.isBlank(it.className()) &&
                                                !StringsKt.isBlank(it.text())) {
                                            Log.e("ix3", ": " + grayCount + " - " + it.className() + " - " + it.text());
                                            if (it.className().equals("graytxt")) {
                                                grayCount++;
                                                if (grayCount == 1) {
                                                    form.setHebrew(it.text());
                                                    Log.e("HC-3", "0: " + grayCount + " - " + it.className() + " = " + it.text());
                                                } else if (grayCount == 2) {
                                                    form.setPronunciation(it.text());
                                                    Log.e("HC-3", "0: " + grayCount + " - " + it.className() + " = " + it.text());
                                                }
                                            }
                                            if (it.className().equals("verbtxt-term")) {
                                                termCount++;
                                                if (termCount == 1) {
                                                    form.setMeaning(it.text());
                                                    Log.e("HC-3", "0: " + grayCount + " - " + it.className() + " = " + it.text());
                                                } else if (termCount == 2) {
                                                    form.setTranslation(it.text());
                                                    Log.e("HC-3", "0: " + termCount + " - " + it.className() + " = " + it.text());
                                                }
                                            }
                                        }
                                    }
                                    result.getForms().add(form);
                                    form = new ConjugationForm("", "", "", "");
                                }

                                // top2 items are appended after all top3 items in the result's
                                // forms.
                                Elements top2Lists = group.select("ul[class=wrap-verbs-listing top2]");

                                for (Element li : top2Lists.select("li")) {
                                    int grayCount = 0;
                                    int termCount = 0;
                                    for(Element it: li.getElementsByTag("i")) {
                                        if(!StringsKt.isBlank(it.className()) &&
                                                !StringsKt.isBlank(it.text())) {
                                            Log.e("ix2", ": "+grayCount+" - " + it.className() + " - "+ it.text());
                                            if(it.className().equals("graytxt")){
                                                grayCount++;
                                                if(grayCount == 1) {
                                                    form.setHebrew(it.text());
                                                    Log.e("HC-2", "0: "+grayCount+" - " + it.className() + " = "+it.text());
                                                }else if(grayCount == 2) {
                                                    form.setPronunciation(it.text());
                                                    Log.e("HC-2", "0: "+grayCount+" - " + it.className() + " = "+it.text());
                                                }
                                            }
                                            if(it.className().equals("verbtxt-term")){
                                                termCount++;
                                                if(termCount == 1) {
                                                    form.setMeaning(it.text());
                                                    Log.e("HC-2", "0: "+grayCount+" - " + it.className() + " = "+it.text());
                                                }else if(termCount == 2) {
                                                    form.setTranslation(it.text());
                                                    Log.e("HC-2", "0: "+termCount+" - " + it.className() + " = "+it.text());
                                                }
                                            }
                                        }
                                    }
                                    result.getForms().add(form);
                                    form = new ConjugationForm("", "", "", "");
                                }

                                // top1 items are appended last, after the top2 items.
                                Elements top1Lists = group.select("ul[class=wrap-verbs-listing top1]");

                                for (Element li : top1Lists.select("li")) {
                                    int grayCount = 0;
                                    int termCount = 0;
                                    for(Element it: li.getElementsByTag("i")) {
                                        if(!StringsKt.isBlank(it.className()) &&
                                                !StringsKt.isBlank(it.text())) {
                                            Log.e("ix1", ": "+grayCount+" - " + it.className() + " - "+ it.text());
                                            if(it.className().equals("graytxt")){
                                                grayCount++;
                                                if(grayCount == 1) {
                                                    form.setHebrew(it.text());
                                                    Log.e("HC-1", "0: "+grayCount+" - " + it.className() + " = "+it.text());
                                                }else if(grayCount == 2) {
                                                    form.setPronunciation(it.text());
                                                    Log.e("HC-1", "0: "+grayCount+" - " + it.className() + " = "+it.text());
                                                }
                                            }
                                            if(it.className().equals("verbtxt-term")){
                                                termCount++;
                                                if(termCount == 1) {
                                                    form.setMeaning(it.text());
                                                    Log.e("HC-1", "0: "+grayCount+" - " + it.className() + " = "+it.text());
                                                }else if(termCount == 2) {
                                                    form.setTranslation(it.text());
                                                    Log.e("HC-1", "0: "+termCount+" - " + it.className() + " = "+it.text());
                                                }
                                            }
                                        }
                                    }
                                    result.getForms().add(form);
                                    form = new ConjugationForm("", "", "", "");

                            }

                            // The result is added only after all four list kinds are read, so a
                            // group with p text but no lists yields a result with a title and no
                            // forms. Example: a group with only p "Infinitive" gives one result
                            // titled "Infinitive" with zero forms.
                            dataFetchUtil.getData().getResults().add(result);
                        }
                    }


                }

            }

            }catch(Exception e){
                // Reached only after a successful fetch, because a failed fetch returns early, so
                // at most one error is stored per run.
                Log.e("Hata", "Hata: "+e.getMessage());
                e.printStackTrace();
                dataFetchUtil.getData().error = e;
            }

// doInBackground ignores this value; the outcome of the parse lives in the helper's data.
return null;

    }
}
