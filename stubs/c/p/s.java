// Stand-in for AndroidX's Observer under its short name: a(value) is called with each new value.
package c.p;

public interface s {
    void a(Object value);
}
