// Stand-in for AndroidX's MutableLiveData under its short name: i(value) sets the value and tells
// every observer; d(owner, observer) adds an observer and hands it the current value, if one is set.
// Observers stay until removeObservers(owner) drops those added with that owner.
package c.p;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class r<T> {
    private final Map<s, Object> observers = new LinkedHashMap<>();
    private T value;
    private boolean set;

    public void d(Object owner, s observer) {
        observers.put(observer, owner);
        if (set) {
            observer.a(value);
        }
    }

    public void removeObservers(Object owner) {
        observers.values().removeIf(added -> added == owner);
    }

    public void i(T value) {
        this.value = value;
        set = true;
        for (s observer : new ArrayList<>(observers.keySet())) {
            observer.a(value);
        }
    }

    public T getValue() {
        return value;
    }
}
