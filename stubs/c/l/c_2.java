// Stand-in for AndroidX's DataBindingComponent under its short name: the type of a binding component.
package c.l;

public interface c_2 {
}
