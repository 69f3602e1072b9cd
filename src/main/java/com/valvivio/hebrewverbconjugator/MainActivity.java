/*
 * Main screen: the search button starts a DataFetchUtilConj for the verb, and its callback fills
 * the shared ConjugationViewModel. The tense list there drives the spinner's entries, and a
 * spinner pick copies that position's ConjugationResult into conjugationResult, which
 * FlowStepFragment draws. Spinner positions and list indices must therefore stay in the same
 * order.
 */
package com.valvivio.hebrewverbconjugator;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.conj.data.ConjugationResult;

import c.b.c.j;
import c.p.b0;

import com.valvivio.hebrewverbconjugator.utilies.DataFetchUtilConj;

import hebrew.verb.conjugator.databinding.ActivityMainBinding;
import hebrew.verb.conjugator.viewmodel.ConjugationViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The verb field and search button look a verb up; its tenses fill the tense chooser, and
 * FlowStepFragment shows the one chosen.
 */
public final class MainActivity extends j {
    public ActivityMainBinding binding;
    public ConjugationViewModel viewModel;

    /**
     * Puts the looked-up verb's tenses into the view model, and the first of them on show; when the
     * page failed, says so, as the tenses are then missing or partial.
     */
    public final DataFetchUtilConj.Callback callback = data -> {
        if (data.error != null) {
            Toast.makeText(this, R.string.lookup_failed, Toast.LENGTH_LONG).show();
        }
        // Runs even after an error, with the results empty or partial, so anything waiting for a
        // non-null conjugationList, as the tests do, still ends on failure.
        viewModel.conjugationList.i(data.results);
        // With no tenses, conjugationResult is left as it was, so get(0) never runs on an empty
        // list.
        if (!data.results.isEmpty()) {
            viewModel.conjugationResult.i(data.results.get(0));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        viewModel = new b0(this).a(ConjugationViewModel.class);
        addFragment(binding.fragmentContainer, new FlowStepFragment());

        // The verb is read and trimmed at tap time, and nothing checks that it is non-empty; every
        // tap builds a fresh DataFetchUtilConj.
        binding.searchButton.setOnClickListener(view ->
                new DataFetchUtilConj(this, binding.verbInput.getText().toString().trim()).start());

        // Ignores its argument and rereads getValue(), then builds a new adapter from the titles
        // in list order, so spinner position i names list index i.
        viewModel.conjugationList.d(this, list -> {
            List<String> tenses = new ArrayList<>();
            for (ConjugationResult result : viewModel.conjugationList.getValue()) {
                tenses.add(result.title);
            }
            binding.tenseSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, tenses));
        });
        binding.tenseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is valid as a list index only because the adapter was built from
                // this same list.
                viewModel.conjugationResult.i(viewModel.conjugationList.getValue().get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
