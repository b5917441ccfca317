package kz.belvavan.zhaslan.searchistkaz.test.diabet;

import android.app.Activity;

/**
 * Declares no members; the questions live in the numbered activities.
 */
public class Diabetes extends Activity {


}
