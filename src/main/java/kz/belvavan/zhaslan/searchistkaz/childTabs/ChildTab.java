/*
 * Shows ChildActivity as the only page of a tab screen, under the one title given to showTabs.
 */
package kz.belvavan.zhaslan.searchistkaz.childTabs;

import android.os.Bundle;

import kz.belvavan.zhaslan.searchistkaz.appClasses.TabsActivity;

public class ChildTab extends TabsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTabs(new String[]{"Помощь детям"}, new ChildActivity());
    }
}
