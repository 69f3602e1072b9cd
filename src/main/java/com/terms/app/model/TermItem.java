/*
 * Immutable type, id and term; the click test expects type 1 for taps on either term.
 */
package com.terms.app.model;

/** A tapped term, as posted to the term repository. */
public final class TermItem {
    public final int type;
    public final String id;
    public final String term;

    public TermItem(int type, String id, String term) {
        this.type = type;
        this.id = id;
        this.term = term;
    }
}
