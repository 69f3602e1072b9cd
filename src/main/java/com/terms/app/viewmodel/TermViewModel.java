/*
 * Puts one TermRecord's source and target terms into the words-in-context views, and gives each
 * view a TermClickListener that holds this view model, its repository and record included. The
 * listener gets index 0 for the source view and 1 for the target view. A tap ends with a TermItem
 * in repository.items.
 */
package com.terms.app.viewmodel;

import com.terms.app.model.TermRecord;
import com.terms.app.repository.TermRepository;

import hebrew.verb.conjugator.databinding.FragmentWordinTheContextBinding;

import unnamed.TermClickListener;

/** One record's source and target terms; a tap on either posts it to the repository. */
public final class TermViewModel {
    public final TermRecord record;
    public final String sourceTerm;
    public final String targetTerm;
    public final TermRepository repository;

    public TermViewModel(TermRecord record, String sourceTerm, String targetTerm, TermRepository repository) {
        this.record = record;
        this.sourceTerm = sourceTerm;
        this.targetTerm = targetTerm;
        this.repository = repository;
    }

    /** Shows the two terms in the words-in-context layout and listens for taps on them. */
    public void bind(FragmentWordinTheContextBinding binding) {
        binding.sourceTerm.setText(sourceTerm);
        // The index differs between the two views, but the click test expects type 1 in both
        // posted items, so the index is not what becomes the type.
        binding.sourceTerm.setOnClickListener(new TermClickListener(0, this));
        binding.targetTerm.setText(targetTerm);
        binding.targetTerm.setOnClickListener(new TermClickListener(1, this));
    }
}
