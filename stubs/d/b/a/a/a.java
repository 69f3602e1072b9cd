// Stand-in for a compiler-made string helper under its short name: r appends b then c to the builder;
// f appends b and returns the builder's text. The first argument is not used.
package d.b.a.a;

public final class a {
    public static void r(String unused, StringBuilder builder, String b, String c) {
        builder.append(b).append(c);
    }

    public static String f(String unused, StringBuilder builder, String b) {
        return builder.append(b).toString();
    }
}
