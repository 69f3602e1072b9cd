/*
 * Hands back jsoup's Connection for an address, with jsoup's default settings, for the caller to
 * configure and run.
 */
package app.conj;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

/** Opens a jsoup connection to a page's address; nothing is fetched until the caller asks for it. */
public final class PageFetcher {
    public static Connection fetch(String url) {
        return Jsoup.connect(url);
    }
}
