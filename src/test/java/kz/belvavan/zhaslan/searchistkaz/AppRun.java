package kz.belvavan.zhaslan.searchistkaz;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Runs the app as a user would: from the manifest's launcher, screen after screen. */
final class AppRun {

    /** The activity that the manifest's MAIN/LAUNCHER intent resolves to, set up and shown. */
    static Activity launch() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent main = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        assertNotNull("no launcher activity in the manifest", main);
        return open(main);
    }

    static Activity open(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main looper run what is due, and the clock move on a little. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /**
     * The next screen the app starts, waiting for it where the app starts it later or from another
     * thread (the home tiles wait a second, the lists for the server). Null when none comes.
     */
    static Intent next(Activity from) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs the main looper until done() holds, for the server's answers; false after 10 s. */
    static boolean waitFor(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            sleep(20);
        }
        return true;
    }

    /** The list row that shows name in its nameTxt, once the server's list has come. */
    static View row(Activity activity, String name) {
        View[] row = new View[1];
        assertTrue("no row " + name, waitFor(() -> (row[0] = row(activity.getWindow().getDecorView(), name)) != null));
        return row[0];
    }

    private static View row(View view, String name) {
        if (view.getParent() instanceof RecyclerView) {
            TextView nameTxt = view.findViewById(R.id.nameTxt);
            return nameTxt != null && nameTxt.getText().toString().equals(name) ? view : null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View row = row(group.getChildAt(i), name);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    /** Opens the screen that tapping the list row of that name starts. */
    static Activity tapRow(Activity from, String name) {
        row(from, name).performClick();
        Intent next = next(from);
        assertNotNull("nothing opened", next);
        return open(next);
    }

    /** The text of the latest toast, once one with that start is shown. */
    static String toast(String start) {
        assertTrue("no toast " + start + ", last: " + ShadowToast.getTextOfLatestToast(),
                waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(start)));
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens the screen that tapping view starts. */
    static Activity tap(Activity from, int id) {
        from.findViewById(id).performClick();
        Intent next = next(from);
        assertNotNull("nothing opened", next);
        return open(next);
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the shown views under root, in layout order. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
