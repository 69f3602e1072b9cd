// Stand-in for AndroidX's ViewModelProvider under its short name: a(Cls.class) gives the
// activity's one instance of that view model, made on first request.
package c.p;

import c.n.b.e_2;

public class b0 {
    private final e_2 owner;

    public b0(e_2 owner) {
        this.owner = owner;
    }

    public <T> T a(Class<T> modelClass) {
        return modelClass.cast(owner.viewModels.computeIfAbsent(modelClass, type -> {
            try {
                // Only no-argument constructors work; AndroidX also builds AndroidViewModel
                // subclasses from the Application.
                return type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create " + type, e);
            }
        }));
    }
}
