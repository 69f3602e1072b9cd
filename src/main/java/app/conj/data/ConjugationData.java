/*
 * Collects everything one lookup yields: the tenses as ConjugationResult objects, lists of related
 * verbs, links and other forms, the model and auxiliary strings, and the failure if any.
 * DataFetchUtilConj makes one per lookup, and MainActivity's callback reads its results and error.
 * The getters return the very lists held here, not copies, so whatever a caller adds through them
 * lands in this object.
 */
package app.conj.data;

import java.util.ArrayList;
import java.util.List;

/** What ConjugationParseTask reads off one verb's page. Every list starts empty and is never null. */
public final class ConjugationData {
    public final List<ConjugationResult> results = new ArrayList<>();
    public final List<String> seeAlsoVerbs = new ArrayList<>();
    public final List<String> otherVerbs = new ArrayList<>();
    public final List<String> descriptionLinks = new ArrayList<>();
    public final List<String> otherForms = new ArrayList<>();
    /**
     * model and auxiliary start as empty strings rather than null, so reading them never needs a
     * null check.
     */
    public String model = "";
    public String auxiliary = "";
    /** Why the page could not be fetched or read whole; null when it was. */
    public Exception error;

    /**
     * Appends in call order and keeps duplicates.
     */
    public void addSeeAlso(String verb) {
        seeAlsoVerbs.add(verb);
    }

    public List<String> getOtherVerbs() {
        return otherVerbs;
    }

    public List<String> getDescriptionLinks() {
        return descriptionLinks;
    }

    public List<String> getOtherForms() {
        return otherForms;
    }

    public List<ConjugationResult> getResults() {
        return results;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setAuxiliary(String auxiliary) {
        this.auxiliary = auxiliary;
    }
}
