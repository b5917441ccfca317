/*
 * Shows the Pedometer fragment as the single page of a tab screen, under the one title given to
 * showTabs.
 */
package kz.belvavan.zhaslan.searchistkaz;

import android.os.Bundle;

import kz.belvavan.zhaslan.searchistkaz.appClasses.TabsActivity;

public class PedometerTabs extends TabsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTabs(new String[]{"Шагомер"}, new Pedometer());
    }
}
