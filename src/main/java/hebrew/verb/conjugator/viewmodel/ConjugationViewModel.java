/*
 * MainActivity sets conjugationList from the lookup callback and conjugationResult from the
 * spinner, and FlowStepFragment draws whatever conjugationResult holds.
 */
package hebrew.verb.conjugator.viewmodel;

import app.conj.data.ConjugationResult;

import c.p.r;

import java.util.List;

/** Shared by MainActivity and FlowStepFragment: the looked-up verb's tenses, and the tense on show. */
public final class ConjugationViewModel {
    public final r<List<ConjugationResult>> conjugationList = new r<>();
    public final r<ConjugationResult> conjugationResult = new r<>();
}
