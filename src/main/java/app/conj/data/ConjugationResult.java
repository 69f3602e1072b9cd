/*
 * One tense's title and its mutable list of forms, which the page parsing fills and
 * FlowStepFragment lays out as a grid.
 */
package app.conj.data;

import java.util.ArrayList;
import java.util.List;

/** One tense of a verb: its title, which is the tense's name, and its forms in the order parsed. */
public final class ConjugationResult {
    public String title;
    public List<ConjugationForm> forms;

    /**
     * The Kotlin-style default call: each bit set in defaults leaves that argument to its default,
     * "" for the title and an empty list for the forms. No code reads a third property, so the third
     * argument is not kept.
     */
    public ConjugationResult(String title, List<ConjugationForm> forms, Object third, int defaults) {
        // Bit 1 picks the default title; FlowStepFragmentTest passes 7, so both bits are set and
        // null title and forms become "" and a new list.
        this.title = (defaults & 1) != 0 ? "" : title;
        // Without bit 2 the given list is kept as it is, not copied, and may be null.
        this.forms = (defaults & 2) != 0 ? new ArrayList<>() : forms;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ConjugationForm> getForms() {
        return forms;
    }
}
