// Stand-in for the Mobile Ads AdRequest under its short name: d holds the test devices. Its builder a
// keeps the request it builds in field a, and b() gives it. No ad is ever requested.
package d.c.b.b.a;

import java.util.HashSet;
import java.util.Set;

public class e_2 {
    public final Set<String> d = new HashSet<>();

    public static class a {
        public final e_2 a = new e_2();

        /**
         * One shared request; AdRequest.Builder builds anew.
         */
        public e_2 b() {
            return a;
        }
    }
}
