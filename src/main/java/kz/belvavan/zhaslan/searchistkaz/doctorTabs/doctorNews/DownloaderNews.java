/*
 * Binds JsonDownloader to news: each array element becomes a News model, shown through
 * AdapterNews, with the connection opened by this package's Connector.
 */
package kz.belvavan.zhaslan.searchistkaz.doctorTabs.doctorNews;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import kz.belvavan.zhaslan.searchistkaz.appClasses.JsonDownloader;

/**
 * Loads the news list of the doctors' screen.
 */
public class DownloaderNews extends JsonDownloader<News> {

    public DownloaderNews(Context c, String jsonURL, RecyclerView recyclerView) {
        super(c, jsonURL, recyclerView, Connector::connect, News::new, AdapterNews::new);
    }
}
