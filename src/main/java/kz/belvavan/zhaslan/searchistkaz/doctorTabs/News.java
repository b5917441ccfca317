/*
 * Fragment that lists news in a vertical RecyclerView. It hands the list, its context and a fixed
 * API URL to DownloaderNews and starts it with execute(). It does this both when the view is
 * created and on every resume.
 */
package kz.belvavan.zhaslan.searchistkaz.doctorTabs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.doctorTabs.doctorNews.DownloaderNews;

public class News extends Fragment {
    private RecyclerView news;
    private final String jsonURL = "http://api-host.example/mobile_api/public_html/?page=news";
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_news, null);
        news = (RecyclerView)rootView.findViewById(R.id.news);
        news.setLayoutManager(new LinearLayoutManager(this.getContext()));
        new DownloaderNews(this.getContext(), jsonURL, news).execute();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also follows onCreateView on first display, so a first showing starts two
        // downloads. Each later resume starts one, refreshing the list when the user returns.
        new DownloaderNews(this.getContext(), jsonURL, news).execute();
    }
}
