/*
 * Stateless shared callback that casts each value it receives to a List and logs its size, with a
 * second log line when the list is not empty.
 */
package com.valvivio.hebrewverbconjugator;

import android.util.Log;

import c.p.s;

import java.util.List;

public final class ConjugationListObserver implements s {
    public static final ConjugationListObserver INSTANCE = new ConjugationListObserver();

    @Override
    public final void a(Object it) {
        List list = (List)it;
        Log.e("conjuagtionList-", "observe: " + list.size());
        if (!list.isEmpty()) {
            Log.e("conjuagtionList-", "+++++++++++: " + list.size());
        }

    }
}
