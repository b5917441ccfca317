/*
 * Base class for screens of swipeable fragments: a subclass calls showTabs in onCreate with tab
 * titles and one fragment per page, and a FragmentPagerAdapter serves them to the pager of the
 * tabs layout.
 */
package kz.belvavan.zhaslan.searchistkaz.appClasses;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import kz.belvavan.zhaslan.searchistkaz.R;

/**
 * A screen of swipeable pages under a tab strip, one fragment a page.
 */
public abstract class TabsActivity extends AppCompatActivity {

    /**
     * titles needs at least as many entries as pages; a shorter array throws once the pager asks
     * for a missing title.
     */
    protected void showTabs(final String[] titles, final Fragment... pages) {
        setContentView(R.layout.tabs);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the same instances that were passed in rather than creating a new
                // fragment on each call.
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }
}
