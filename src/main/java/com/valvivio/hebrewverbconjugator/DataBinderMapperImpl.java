/*
 * Maps a layout resource id to the binding class for that layout, for four layouts. The static
 * table turns the layout id into a number from 1 to 4. The single-view method b then checks the
 * root view's tag against the expected layout tag before it builds the binding. The multi-view
 * method c only checks that a tag exists and returns null in every case. The method a returns one
 * further mapper, the base-adapters mapper.
 */
package com.valvivio.hebrewverbconjugator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import c.l.b_2;
import c.l.c_2;

import hebrew.verb.conjugator.databinding.ActivityMainBinding;
import hebrew.verb.conjugator.databinding.FragmentHome2Binding;
import hebrew.verb.conjugator.databinding.FragmentSynonymBinding;
import hebrew.verb.conjugator.databinding.FragmentWordinTheContextBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends b_2 {

    /**
     * Filled once in the static block below. The capacity of 4 matches the four layouts, and the
     * values 1 to 4 are the cases that b switches on.
     */
    public static final SparseIntArray layoutIdToViewType = new SparseIntArray(4);

    static {
        layoutIdToViewType.put(R.layout.activity_main, 1);
        layoutIdToViewType.put(R.layout.fragment_home2, 2);
        layoutIdToViewType.put(R.layout.fragment_synonym, 3);
        layoutIdToViewType.put(R.layout.fragment_wordin_the_context, 4);
    }

    @Override
    public List<b_2> a() {
        // Capacity 1, because exactly one extra mapper is returned.
        ArrayList<b_2> result = new ArrayList<b_2>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding b(c_2 bindingComponent, View view, int layoutId) {
        // An unknown layout id gives 0 and falls
        // through to the null return.
        int localizedLayoutId = layoutIdToViewType.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is checked before the switch, so a known layout whose view has no tag throws
            // RuntimeException rather than IllegalArgumentException.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag must match exactly. For example, a view tagged
                    // layout/fragment_home2_0 that is passed with activity_main's id throws
                    // IllegalArgumentException instead of building ActivityMainBinding.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/fragment_home2_0".equals(tag)) {
                        return new FragmentHome2Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home2 is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/fragment_synonym_0".equals(tag)) {
                        return new FragmentSynonymBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_synonym is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/fragment_wordin_the_context_0".equals(tag)) {
                        return new FragmentWordinTheContextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wordin_the_context is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding c(c_2 bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns before the table is read, so views[0] below is always in
        // range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdToViewType.get(layoutId);
        // Only checks that the first view has a tag. No case builds a binding from several views,
        // so a known id with a tagged first view still reaches the null return.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
