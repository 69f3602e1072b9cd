/*
 * Describes one tense-grid cell with fixed values chosen by whoever builds it. Binding paints the
 * whole cell view with colour and fills the marker and text views of item_conjugation, so a view
 * from a layout lacking those ids fails on null. FlowStepFragmentTest reads exactly these back:
 * the background colour, the marker and conjugation_text.
 */
package hebrew.verb.conjugator.item;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.valvivio.hebrewverbconjugator.R;

import d.e.a.e_2;

import hebrew.verb.conjugator.viewmodel.ConjugationViewModel;

/** One cell of the tense grid: the form's text on its colour after the marker; the label describes the cell. */
public final class ConjugationItem extends e_2 {
    private final int colour;
    private final String marker;
    private final String label;
    private final Spanned text;
    private final ConjugationViewModel viewModel;

    public ConjugationItem(int colour, String marker, String label, Spanned text, ConjugationViewModel viewModel) {
        this.colour = colour;
        this.marker = marker;
        this.label = label;
        this.text = text;
        this.viewModel = viewModel;
    }

    @Override
    public int getLayout() {
        return R.layout.item_conjugation;
    }

    @Override
    public void bind(View view, int position) {
        // colour is used as a full ARGB int, alpha included; the grid test expects opaque values
        // such as FF99CCFF.
        view.setBackgroundColor(colour);
        // label goes only into the content description, so accessibility services announce it but
        // it is never drawn; position plays no part.
        view.setContentDescription(label);
        ((TextView) view.findViewById(R.id.conjugation_marker)).setText(marker);
        ((TextView) view.findViewById(R.id.conjugation_text)).setText(text);
    }
}
