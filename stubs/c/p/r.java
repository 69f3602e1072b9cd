// Stand-in for AndroidX's MutableLiveData under its short name: i(value) sets the value and tells
// every observer; d(owner, observer) adds an observer and hands it the current value, if one is set.
// Observers stay for the owner's whole life.
package c.p;

import java.util.ArrayList;
import java.util.List;

public class r<T> {
    private final List<s> observers = new ArrayList<>();
    private T value;
    private boolean set;

    public void d(Object owner, s observer) {
        observers.add(observer);
        if (set) {
            observer.a(value);
        }
    }

    public void i(T value) {
        this.value = value;
        set = true;
        for (s observer : new ArrayList<>(observers)) {
            observer.a(value);
        }
    }

    public T getValue() {
        return value;
    }
}
