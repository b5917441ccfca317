package kz.belvavan.zhaslan.searchistkaz;

import android.os.Bundle;

import kz.belvavan.zhaslan.searchistkaz.activities.HomeActivity;
import kz.belvavan.zhaslan.searchistkaz.activities.Profile;
import kz.belvavan.zhaslan.searchistkaz.appClasses.TabsActivity;

/**
 * The launcher: the home tiles and the profile, side by side.
 */
public class MainActivity extends TabsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTabs(new String[]{"Главная", "Профиль"}, new HomeActivity(), new Profile());
    }
}
