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

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches and parses one conjugation page off the UI thread and fills dataFetchUtil's data. The
 * result reaches the owner's callback, not the AsyncTask return value.
 */
public final class ConjugationParseTask extends AsyncTask<Void, Void, Void> {

    public final DataFetchUtilConj dataFetchUtil;

    /**
     * Runs on the UI thread after doInBackground, even after a failed fetch or a parse exception;
     * then the data's error is set, so the callback can tell empty or partial data from a whole page.
     */
    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        // Assumes results, every forms list and seeAlsoVerbs are non-null. A null list throws
        // here, before the callback runs.
        Log.e("SONUC-CONJ: ", ": conj-WordList: " + this.dataFetchUtil.data.results.size());

        for (ConjugationResult items: this.dataFetchUtil.data.results) {
            for (ConjugationForm subItem: items.forms) {
                Log.e("SONUC-CONJ: ", ": conj-WordList: " + items.title + " - " + subItem);
            }
        }
        Log.e("seeAlsoVerbsList", " - " + this.dataFetchUtil.data.seeAlsoVerbs.size());

        dataFetchUtil.owner.callback.onFinished(dataFetchUtil.data);
    }

    public ConjugationParseTask(DataFetchUtilConj dataFetchUtilConj) {
        dataFetchUtil = dataFetchUtilConj;
    }


    @Override
    public Void doInBackground(Void... params) {

        // The return value is ignored. All output goes into dataFetchUtil's data.
        parseConjugations(params);
        return null;
    }

    public Void parseConjugations(Void... params) {
        Connection connection;
        Void void_ = null;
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
        // PageFetcher.fetch must return an HttpConnection. This cast sits outside both try blocks,
        // so any other type throws out of doInBackground.
        HttpConnection pb = (HttpConnection) connection;

        try {
            // Any exception below stops parsing where it is and is kept as the data's error. Items
            // already added to data are kept.
            Element body = pb.get();
            // [class=...] matches the whole class attribute, so a div that carries an extra class
            // is not selected.
            Elements pElements = body.select("div[class=result-block-api]");
            Elements pElementsa = body.select("div[class=alternate-versions]");
            Elements pElementsd = body.select("div[class=word-wrap-descr]");
            Elements pElementse = body.select("div[class=verb-others-list]");
            Elements pElementsf = body.select("div[class=targetted-word-wrap]");


            for (Element xx: pElementsf) {
                for (Element t: xx.select("a")) {
                    dataFetchUtil.getData().addSeeAlso(t.text());
                }
            }

            for (Element xx: pElementse) {
                for (Element t: xx.select("a")) {
                    dataFetchUtil.getData().getOtherVerbs().add(t.text());
                }
            }

            for (Element xx: pElementsd) {
                for (Element t: xx.select("a")) {
                    dataFetchUtil.getData().getDescriptionLinks().add(t.text());
                }
            }

            // Each block overwrites model and auxiliary, so the last block wins. A block without
            // the span sets the field to "", because text() of no elements is empty.
            for (Element xx: pElementsa) {

                   Elements body2 = xx.children();
                   dataFetchUtil.getData().setModel(body2.select("span[id=ch_lblModel]").text());
                   dataFetchUtil.getData().setAuxiliary(body2.select("span[id=ch_lblAuxiliary]").text());

                for (Element a : body2.select("span[id=ch_lblAutreForm]").select("a")) {
                    dataFetchUtil.getData().getOtherForms().add(a.text());
                }

            }


            // Holds the latest h4 heading across all blocks and groups. Groups without a <p> title
            // inherit it. It stays "" until an h4 is seen.
            String currentTitle = "";

            // Groups sit three levels below each block: block, its children, their children. The
            // children of each of those form one group d.
            for (Element element : pElements) {
                Elements wrapElements = element.children();
                int wSize = wrapElements.size();
                for (int i=0; i<wSize;i++) {
                    Elements wwElements = wrapElements.get(i).children();
                    int wwSize = wwElements.size();
                    for(int ii=0; ii<wwSize; ii++) {
                        Elements d = wwElements.get(ii).children();

                            if(d.select("h4").text().length() > 0){
                                currentTitle = d.select("h4").text();
                            }


                        // Only a group with <p> text or one of the four lists becomes a result. A
                        // heading-only group just updates currentTitle. The list classes must
                        // match the whole attribute, including the order of "top1" and the like.
                        if(d.select("p").text().length() > 0 ||
                                !d.select("ul[class=wrap-verbs-listing]").isEmpty() ||
                                !d.select("ul[class=wrap-verbs-listing top1]").isEmpty() ||
                                !d.select("ul[class=wrap-verbs-listing top2]").isEmpty() ||
                                !d.select("ul[class=wrap-verbs-listing top3]").isEmpty()) {


                            ConjugationResult r = new ConjugationResult(null, null, null, 7);

                            // <p> text takes priority over the inherited heading. If there are
                            // several <p>, their texts are joined with spaces.
                            if(d.select("p").text().length() > 0) {
                                r.setTitle(d.select("p").text());
                            }else {
                                r.setTitle(currentTitle);
                            }
                            Log.e("Title-OOO", "-----" + currentTitle + " / " + r.getTitle());

                                // hc is replaced after every add, so each list item gets its own
                                // form object instead of all sharing one.
                                ConjugationForm hc = new ConjugationForm("", "", "", "");
                            Elements w = d.select("ul[class=wrap-verbs-listing]");

                            // In each list item, "graytxt" entries fill the Hebrew and pronunciation, "verbtxt-term" entries the meaning and translation
                            for (Element li : w.select("li")) {
                                // Counters reset per list item. Only the first two non-blank
                                // "graytxt" and "verbtxt-term" entries are used, and further ones
                                // are dropped. Example: graytxt "a", verbtxt-term "b", graytxt "c"
                                // gives Hebrew "a", pronunciation "c", meaning "b", translation "".
                                // The class must equal the name exactly, so an <i> with a second
                                // class is skipped.
                                int ix0 = 0;
                                int ix1 = 0;
                                for (Element it : li.getElementsByTag("i")) {
                                    if (!StringsKt.isBlank(it.className()) &&
                                            !StringsKt.isBlank(it.text())) {
                                        Log.e("ix0", ": " + ix0 + " - " + it.className() + " - " + it.text());
                                        if (it.className().equals("graytxt")) {
                                            ix0++;
                                            if (ix0 == 1) {
                                                hc.setHebrew(it.text());
                                                Log.e("HC", "0: " + ix0 + " - " + it.className() + " = " + it.text());
                                            } else if (ix0 == 2) {
                                                hc.setPronunciation(it.text());
                                                Log.e("HC", "0: " + ix0 + " - " + it.className() + " = " + it.text());
                                            }
                                        }
                                        if (it.className().equals("verbtxt-term")) {
                                            ix1++;
                                            if (ix1 == 1) {
                                                hc.setMeaning(it.text());
                                                Log.e("HC", "0: " + ix0 + " - " + it.className() + " = " + it.text());
                                            } else if (ix1 == 2) {
                                                hc.setTranslation(it.text());
                                                Log.e("HC", "0: " + ix1 + " - " + it.className() + " = " + it.text());
                                            }
                                        }
                                    }
                                }
                                // A form is added for every list item, even one with no matching
                                // <i>. That form keeps all four fields "".
                                r.getForms().add(hc);
                                hc = new ConjugationForm("", "", "", "");

                            }

                                // Forms go into r in this order: plain list, then top3, top2,
                                // top1. This is not the order on the page.
                                Elements ww = d.select("ul[class=wrap-verbs-listing top3]");

                                for (Element li : ww.select("li")) {
                                    int ix0 = 0;
                                    int ix3 = 0;
                                    for (Element it : li.getElementsByTag("i")) {
                                        if (!StringsKt.isBlank(it.className()) &&
                                                !StringsKt.isBlank(it.text())) {
                                            Log.e("ix3", ": " + ix3 + " - " + it.className() + " - " + it.text());
                                            if (it.className().equals("graytxt")) {
                                                ix3++;
                                                if (ix3 == 1) {
                                                    hc.setHebrew(it.text());
                                                    Log.e("HC-3", "0: " + ix3 + " - " + it.className() + " = " + it.text());
                                                } else if (ix3 == 2) {
                                                    hc.setPronunciation(it.text());
                                                    Log.e("HC-3", "0: " + ix3 + " - " + it.className() + " = " + it.text());
                                                }
                                            }
                                            if (it.className().equals("verbtxt-term")) {
                                                ix0++;
                                                if (ix0 == 1) {
                                                    hc.setMeaning(it.text());
                                                    Log.e("HC-3", "0: " + ix3 + " - " + it.className() + " = " + it.text());
                                                } else if (ix0 == 2) {
                                                    hc.setTranslation(it.text());
                                                    Log.e("HC-3", "0: " + ix0 + " - " + it.className() + " = " + it.text());
                                                }
                                            }
                                        }
                                    }
                                    r.getForms().add(hc);
                                    hc = new ConjugationForm("", "", "", "");
                                }

                                Elements www = d.select("ul[class=wrap-verbs-listing top2]");

                                for (Element li : www.select("li")) {
                                    int ix2 = 0;
                                    int ix1 = 0;
                                    for(Element it: li.getElementsByTag("i")) {
                                        if(!StringsKt.isBlank(it.className()) &&
                                                !StringsKt.isBlank(it.text())) {
                                            Log.e("ix2", ": "+ix2+" - " + it.className() + " - "+ it.text());
                                            if(it.className().equals("graytxt")){
                                                ix2++;
                                                if(ix2 == 1) {
                                                    hc.setHebrew(it.text());
                                                    Log.e("HC-2", "0: "+ix2+" - " + it.className() + " = "+it.text());
                                                }else if(ix2 == 2) {
                                                    hc.setPronunciation(it.text());
                                                    Log.e("HC-2", "0: "+ix2+" - " + it.className() + " = "+it.text());
                                                }
                                            }
                                            if(it.className().equals("verbtxt-term")){
                                                ix1++;
                                                if(ix1 == 1) {
                                                    hc.setMeaning(it.text());
                                                    Log.e("HC-2", "0: "+ix2+" - " + it.className() + " = "+it.text());
                                                }else if(ix1 == 2) {
                                                    hc.setTranslation(it.text());
                                                    Log.e("HC-2", "0: "+ix1+" - " + it.className() + " = "+it.text());
                                                }
                                            }
                                        }
                                    }
                                    r.getForms().add(hc);
                                    hc = new ConjugationForm("", "", "", "");
                                }

                                Elements wwww = d.select("ul[class=wrap-verbs-listing top1]");

                                for (Element li : wwww.select("li")) {
                                    String text = li.text();
                                    List<String> strings = new ArrayList<String>();
                                    int ix1 = 0;
                                    int ix0 = 0;
                                    for(Element it: li.getElementsByTag("i")) {
                                        strings.add(it.text());
                                        if(!StringsKt.isBlank(it.className()) &&
                                                !StringsKt.isBlank(it.text())) {
                                            Log.e("ix1", ": "+ix1+" - " + it.className() + " - "+ it.text());
                                            if(it.className().equals("graytxt")){
                                                ix1++;
                                                if(ix1 == 1) {
                                                    hc.setHebrew(it.text());
                                                    Log.e("HC-1", "0: "+ix1+" - " + it.className() + " = "+it.text());
                                                }else if(ix1 == 2) {
                                                    hc.setPronunciation(it.text());
                                                    Log.e("HC-1", "0: "+ix1+" - " + it.className() + " = "+it.text());
                                                }
                                            }
                                            if(it.className().equals("verbtxt-term")){
                                                ix0++;
                                                if(ix0 == 1) {
                                                    hc.setMeaning(it.text());
                                                    Log.e("HC-1", "0: "+ix1+" - " + it.className() + " = "+it.text());
                                                }else if(ix0 == 2) {
                                                    hc.setTranslation(it.text());
                                                    Log.e("HC-1", "0: "+ix0+" - " + it.className() + " = "+it.text());
                                                }
                                            }
                                        }
                                    }
                                    r.getForms().add(hc);
                                    hc = new ConjugationForm("", "", "", "");

                            }

                            // The result is added only after all four lists are read. An exception
                            // partway through a group leaves that group's result out.
                            dataFetchUtil.getData().getResults().add(r);
                        }
                    }


                }

            }

            }catch(Exception e){
                Log.e("Hata", "Hata: "+e.getMessage());
                e.printStackTrace();
                dataFetchUtil.getData().error = e;
            }

return void_;

    }
}
