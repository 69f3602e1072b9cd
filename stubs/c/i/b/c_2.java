// Stand-in for AndroidX's HtmlCompat under its short name: v(html, flags) turns HTML into a Spanned
// through android.text.Html.
package c.i.b;

import android.text.Html;
import android.text.Spanned;

public final class c_2 {
    public static Spanned v(String html, int flags) {
        // Needs API 24; HtmlCompat drops the flags below it.
        return Html.fromHtml(html, flags);
    }
}
