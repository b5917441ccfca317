/*
 * Shows two swipeable tabs, Kazakh clinics first and foreign clinics second; the titles array must
 * stay in the same order as the fragments.
 */
package kz.belvavan.zhaslan.searchistkaz.clinicsTabs;

import android.os.Bundle;

import kz.belvavan.zhaslan.searchistkaz.appClasses.TabsActivity;

public class ClinicsTabs extends TabsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTabs(new String[]{"Клиники Казахстана", "Зарубежные клиники"}, new KazakClinics(), new Foreign());
    }
}
