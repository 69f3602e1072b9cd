/*
 * Handles a click by building a TermItem with a fixed first argument of 1 from the view model's
 * record and term, then passing it to the repository's items object. Mode 0 uses the source id and
 * source term, and mode 1 uses the target id and target term.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.terms.app.viewmodel.TermViewModel;
import com.terms.app.model.TermItem;
import com.terms.app.model.TermRecord;

import kotlin.jvm.internal.Intrinsics;

public final class TermClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Declared as Object, but both modes cast it to TermViewModel, so any other type fails with
     * ClassCastException on click.
     */
    public final Object viewModel;

    public TermClickListener(int mode, Object viewModel) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                Log.e("Source_term", " -:" + ((TermViewModel) this.viewModel).sourceTerm);
                c.p.r<TermItem> items = ((TermViewModel) this.viewModel).repository.items;
                String sourceId = ((TermViewModel) this.viewModel).record.sourceId;
                // If the id or term is null, checkNotNull throws NullPointerException, so nothing
                // is passed to items.
                Intrinsics.checkNotNull(sourceId);
                String sourceTerm = ((TermViewModel) this.viewModel).sourceTerm;
                Intrinsics.checkNotNull(sourceTerm);
                items.i(new TermItem(1, sourceId, sourceTerm));
                return;
            case 1:
                Log.e("Target_term", " -: " + ((TermViewModel) this.viewModel).targetTerm);
                TermRecord record = ((TermViewModel) this.viewModel).record;
                c.p.r<TermItem> targetItems = ((TermViewModel) this.viewModel).repository.items;
                String targetId = record.targetId;
                Intrinsics.checkNotNull(targetId);
                String targetTerm = ((TermViewModel) this.viewModel).targetTerm;
                Intrinsics.checkNotNull(targetTerm);
                targetItems.i(new TermItem(1, targetId, targetTerm));
                return;
            default:
                // Throwing null raises NullPointerException, so a mode other than 0 or 1 fails on
                // every click.
                throw null;
        }
    }
}
