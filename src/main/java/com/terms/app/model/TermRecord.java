/*
 * Immutable pair of ids; the click test shows sourceId posted with the source term and targetId
 * with the target term.
 */
package com.terms.app.model;

/** A pair of terms in context: the ids of the source term and of the target term. */
public final class TermRecord {
    public final String sourceId;
    public final String targetId;

    public TermRecord(String sourceId, String targetId) {
        this.sourceId = sourceId;
        this.targetId = targetId;
    }
}
