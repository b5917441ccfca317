/*
 * Shows the doctors' screen as two swipeable tabs, news first and methodical materials second,
 * matching the order of the titles array.
 */
package kz.belvavan.zhaslan.searchistkaz.doctorTabs;

import android.os.Bundle;

import kz.belvavan.zhaslan.searchistkaz.appClasses.TabsActivity;

public class Doctor extends TabsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTabs(new String[]{"Новости", "Методические материалы"}, new News(), new OrdersForDoctor());
    }
}
