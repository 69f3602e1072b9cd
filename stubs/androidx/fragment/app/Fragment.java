// Stand-in for AndroidX's Fragment under the short member names the code calls: L create, O make
// the view, d0 view made, Z resumed, P view torn down; f() the host; D the super call ran; F the view.
// Its host, c.n.b.e_2, runs these steps.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.n.b.e_2;

public class Fragment {
    public boolean D;
    public View F;
    public e_2 host;

    public e_2 f() {
        return host;
    }

    public void L(Bundle savedInstanceState) {
        D = true;
    }

    /**
     * Always null here, whereas AndroidX's version inflates a layout id passed to its constructor.
     */
    public View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void d0(View view, Bundle savedInstanceState) {
    }

    public void Z() {
        D = true;
    }

    public void P() {
        D = true;
    }
}
