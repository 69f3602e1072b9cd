// Stand-in for AndroidX's ViewDataBinding: the base of the generated bindings; it holds the root view.
package androidx.databinding;

import android.view.View;

import c.l.c_2;

public abstract class ViewDataBinding {
    private final View root;

    /**
     * Drops bindingComponent, which AndroidX's class keeps.
     */
    protected ViewDataBinding(c_2 bindingComponent, View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
