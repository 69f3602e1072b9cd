/*
 * Shows one tense of a verb's conjugation as a two-column grid of colored items. L obtains the
 * ConjugationViewModel through b0 on the value of f(), and d0 needs it, so L has to run first. d0
 * passes an ad request to the AdView, builds the grid adapter and registers two callbacks on the
 * view model. On each new result, the conjugationResult callback drops the old groups, sets the
 * header to the tense title and adds one ConjugationItem per form, colored by tense and position.
 * P removes both callbacks and empties the view cache that findCachedViewById fills lazily.
 */
package com.valvivio.hebrewverbconjugator;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.n.b.e_2;
import c.p.b0;
import c.p.s;

import com.google.android.gms.ads.AdView;

import d.e.a.f_2;

import hebrew.verb.conjugator.item.ConjugationItem;
import app.conj.data.ConjugationForm;
import app.conj.data.ConjugationResult;
import hebrew.verb.conjugator.viewmodel.ConjugationViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class FlowStepFragment extends Fragment {
    /**
     * Created in d0 before either callback is registered. It holds the groups shown in the grid.
     */
    public f_2<d.e.a.m.a> groupAdapter;
    /**
     * Assigned in L and read by d0 and by every ConjugationItem. If it is unset, d0 throws
     * UninitializedPropertyAccessException.
     */
    public ConjugationViewModel viewModel;
    /**
     * Created lazily by findCachedViewById and cleared in P, so lookups made after the view is
     * recreated search the new view tree instead of returning old views.
     */
    public HashMap<Integer, View> viewCache;

    @Override
    public void L(Bundle savedInstanceState) {
        super.L(savedInstanceState);
        // If either the activity or the view model is null, control falls through to the throw
        // below, so L never returns without setting viewModel.
        e_2 activity = this.f();
        if (activity != null) {
            ConjugationViewModel viewModel = new b0(activity).a(ConjugationViewModel.class);
            if (viewModel != null) {
                this.viewModel = viewModel;
                return;
            }
        }

        // The outer throw never runs, because sneakyThrow throws first. It only marks that the
        // method ends here.
        throw sneakyThrow(new Exception("Invalid Activity"));
    }

    @Override
    public void P() {
        D = true;
        // The observers added in d0 go with the view, so a recreated view does not add a second set.
        this.viewModel.conjugationList.removeObservers(this);
        this.viewModel.conjugationResult.removeObservers(this);
        // viewCache stays null if findCachedViewById was never called.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void Z() {
        D = true;
    }

    @Override
    public void d0(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Adds the string to the builder's list a.d, builds the request and passes it to the
        // AdView found by id adView1.
        d.c.b.b.a.e_2.a adRequestBuilder = new d.c.b.b.a.e_2.a();
        adRequestBuilder.a.d.add("YOUR_TEST_DEVICE_ID");
        d.c.b.b.a.e_2 adRequest = adRequestBuilder.b();
        ((AdView)this.findCachedViewById(R.id.adView1)).a(adRequest);
        f_2 adapter = new f_2();
        // The value 2 is reused as the GridLayoutManager span count below, so the grid has two
        // columns.
        adapter.d_4 = 2;
        this.groupAdapter = adapter;
        RecyclerView recyclerView = (RecyclerView)this.findCachedViewById(R.id.recycler_view_detay);
        e_2 activity = this.f();
        // groupAdapter was assigned just above, so these repeated null checks pass. They only
        // guard the property reads.
        if (this.groupAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupAdapter");
            throw null;
        }

        GridLayoutManager manager = new GridLayoutManager(activity, this.groupAdapter.d_4);
        if (this.groupAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupAdapter");
            throw null;
        }

        manager.M = this.groupAdapter.g;
        recyclerView.setLayoutManager(manager);
        if (this.groupAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupAdapter");
            throw null;
        }

        // The adapter is attached after the layout manager. It starts empty and is filled only by
        // the result callback below.
        recyclerView.setAdapter(this.groupAdapter);
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // The shared ConjugationListObserver only logs list sizes. The grid is driven only by
        // conjugationResult.
        this.viewModel.conjugationList.d(this, ConjugationListObserver.INSTANCE);
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // Each new ConjugationResult rebuilds the whole grid: the old groups are detached and
        // cleared, then one item per qualifying form is created and added in one batch.
        this.viewModel.conjugationResult.d(this, new s() {
            @Override
            public final void a(Object it) {
                ConjugationResult result = (ConjugationResult)it;
                Log.e("conjuagtionList-", "observe: " + result.forms.size());
                // An empty forms list leaves the previous tense on screen, because the clearing
                // happens only inside this branch.
                if (!result.forms.isEmpty()) {
                    Log.e("conjuagtionList-", "+++++++++++: " + result.forms.size());
                    f_2 adapter = FlowStepFragment.this.groupAdapter;
                    Iterator iterator;
                    if (FlowStepFragment.this.groupAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("groupAdapter");
                        throw null;
                    } else {
                        // Unlink and drop the previous groups before showing the new tense
                        for(iterator = adapter.c.iterator(); iterator.hasNext(); ) {
                            d.e.a.e_2 group = (d.e.a.e_2)iterator.next();
                            group.c(adapter);
                        }

                        adapter.c.clear();
                        adapter.a_4.b();
                        TextView headerTitle = (TextView)FlowStepFragment.this.findCachedViewById(R.id.item_detay_header_title);
                        Intrinsics.checkNotNullExpressionValue(headerTitle, "item_detay_header_title");
                        // This throws if result is null, but result.forms was already read above,
                        // so a null result would have failed earlier.
                        Intrinsics.checkNotNull(result);
                        headerTitle.setText(result.title);
                        ArrayList items = new ArrayList();
                        // Three fixed opaque colors. Which one an item gets depends on the tense
                        // title and the form's index in result.forms.
                        int lightBlue = Color.argb(255, 153, 204, 255);
                        int pink = Color.argb(255, 255, 153, 204);
                        int lightGray = Color.argb(255, 224, 224, 224);
                        Log.e("Verb", " -auxiliary: " + result.forms + " - " + result.forms.size());
                        iterator = result.forms.iterator();
                        int index;
                        // index counts every form, including forms that add no item, so the index
                        // checks below refer to the position in result.forms.
                        for(index = 0; iterator.hasNext(); ++index) {
                            ConjugationForm form = (ConjugationForm)iterator.next();
                            // The markup has four colored parts: hebrew and pronunciation on the
                            // first line, then a line break, then meaning and translation.
                            String htmlString = "<font color=\"#19700f\">" + form.hebrew + "</font>" + "<font color=\"#8B4513\">" + " " + form.pronunciation + "</font>" + "<font color=\"#70190f\">" + "<br>" + form.meaning + "</font>" + "<font color=\"#0f21bf\">" + " " +
                                    form.translation + "</font>";
                            Spanned spanned = c.i.b.c_2.v(htmlString, Html.FROM_HTML_MODE_LEGACY);
                            ConjugationItem conjugationItem;
                            // For Present, Imperative and Passive Participle, positions 0 and 2
                            // get light blue with an empty second argument, and every other
                            // position gets pink with "-". For example, four forms give blue,
                            // pink, blue, pink.
                            if (Intrinsics.areEqual(result.title, "Present") || (Intrinsics.areEqual(result.title, "Imperative")) || (Intrinsics.areEqual(result.title, "Passive Participle"))) {
                                if (index != 0 && index != 2) {
                                    String label = form.hebrew + " " + form.pronunciation;
                                    if (FlowStepFragment.this.viewModel == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                        throw null;
                                    }

                                    conjugationItem = new ConjugationItem(pink, "-", label, spanned, FlowStepFragment.this.viewModel);
                                } else {
                                    String label = form.hebrew + " " + form.pronunciation;
                                    if (FlowStepFragment.this.viewModel == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                        throw null;
                                    }

                                    conjugationItem = new ConjugationItem(lightBlue, "", label, spanned, FlowStepFragment.this.viewModel);
                                }

                                items.add(conjugationItem);
                            } else if (!Intrinsics.areEqual(result.title, "Past") && !Intrinsics.areEqual(result.title, "Future")) {
                                if (Intrinsics.areEqual(result.title, "Infinitive")) {
                                    String label = form.hebrew + " " + form.pronunciation;
                                    if (FlowStepFragment.this.viewModel == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                        throw null;
                                    }

                                    items.add(new ConjugationItem(lightGray, "-", label, spanned, FlowStepFragment.this.viewModel));
                                }
                            } else {
                                // For Past and Future, positions 0 and 5 are light gray, positions
                                // 1, 3, 6 and 8 are light blue, and all others are pink. For
                                // example, index 2 fails both tests and is pink, while index 6 is
                                // light blue.
                                if (index != 0 && index != 5) {
                                    if (index != 1 && index != 3 && index != 6 && index != 8) {
                                        String label = form.hebrew + " " + form.pronunciation;
                                        if (FlowStepFragment.this.viewModel == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                            throw null;
                                        }

                                        conjugationItem = new ConjugationItem(pink, "-", label, spanned, FlowStepFragment.this.viewModel);
                                    } else {
                                        String label = form.hebrew + " " + form.pronunciation;
                                        if (FlowStepFragment.this.viewModel == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                            throw null;
                                        }

                                        conjugationItem = new ConjugationItem(lightBlue, "-", label, spanned, FlowStepFragment.this.viewModel);
                                    }
                                } else {
                                    String label = form.hebrew + " " + form.pronunciation;
                                    if (FlowStepFragment.this.viewModel == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                        throw null;
                                    }

                                    conjugationItem = new ConjugationItem(lightGray, "-", label, spanned, FlowStepFragment.this.viewModel);
                                }

                                items.add(conjugationItem);
                            }
                        }

                        f_2 targetAdapter = FlowStepFragment.this.groupAdapter;
                        if (FlowStepFragment.this.groupAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("groupAdapter");
                            throw null;
                        } else  {

                            // A null entry throws before any group is linked, which leaves the
                            // adapter in its cleared state.
                            if (items.contains(null)) {
                                throw new RuntimeException("List of groups can't contain null!");
                            } else {

                                // The inserted range starts at the current count and spans the sum
                                // of each group's d(). For example, if each d() is 1, an empty
                                // adapter and 6 groups give start 0 and count 6.
                                int itemCountBefore = targetAdapter.c();
                                int insertedItemsCount = 0;

                                for (d.e.a.e_2 next : (ArrayList<d.e.a.e_2>) items) {
                                    insertedItemsCount += next.d();
                                    next.e(targetAdapter);
                                }

                                // Each group is linked with e(targetAdapter) before the batch is
                                // appended. Then a_4.e receives the start and count worked out
                                // above, in a single call.
                                targetAdapter.c.addAll(items);
                                targetAdapter.a_4.e(itemCountBefore, insertedItemsCount);
                                // items is local, so clearing it after addAll leaves the elements
                                // already copied into the adapter's list.
                                items.clear();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Looks up a view by id under the view held in F and caches it. It returns null, without
     * caching anything, while F is null. A lookup that finds nothing stores null, which reads as a
     * miss, so the next call searches again.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View cachedView = this.viewCache.get(id);
        if (cachedView == null) {
            View rootView = this.F;
            if (this.F == null) {
                return null;
            }

            cachedView = rootView.findViewById(id);
            this.viewCache.put(id, cachedView);
        }

        return cachedView;
    }

    @Override
    public View O(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the inflated view is returned without being added to
        // container.
        return inflater.inflate(R.layout.fragment_flow_step, container, false);
    }

    // Throws a checked exception without declaring it on the overriding method
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the Throwable is thrown unchanged whatever T is.
        throw (T) thrown;
    }
}
