/*
 * Robolectric tests of the launcher and of each activity in the manifest. They check the home
 * tiles' texts and the chat tile's route to OutOfService. They also check that closing home before
 * the tile's delayed start opens nothing and throws on no thread. Every declared activity is
 * opened with one shared set of extras.
 */
package kz.belvavan.zhaslan.searchistkaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import kz.belvavan.zhaslan.searchistkaz.activities.OutOfService;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsHomeTilesSponsorAndProfile() {
        Activity main = AppRun.launch();
        assertEquals(MainActivity.class, main.getClass());
        List<String> texts = AppRun.texts(main);
        for (String tile : new String[]{"Пройти тест", "Скрининг", "Клиники", "Врачам", "Пациентам", "Помощь детям", "Чат"}) {
            assertTrue(tile + " in " + texts, texts.contains(tile));
        }
        // The sponsor line must match exactly, including its line break and quotes.
        assertTrue(texts.contains("При поддержке \n\"СПОНСОР ПРИМЕР\""));
        // With no test result stored, the profile page shows this placeholder.
        assertTrue("profile page", texts.contains("Нет данных, пройдите тест"));
    }

    @Test
    public void chatTileLeadsToOutOfService() {
        Activity chat = AppRun.tap(AppRun.launch(), R.id.chatButton);
        assertEquals(OutOfService.class, chat.getClass());
        assertTrue(AppRun.texts(chat).contains("Сервис временно недоступен"));

        // home closed within the tile's second: nothing opens, and the tile's thread does not fail
        Throwable[] failure = new Throwable[1];
        // The tile's delayed work runs on its own thread, whose uncaught exceptions would not fail
        // the test. They are captured into failure instead.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> failure[0] = e);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            home.get().findViewById(R.id.chatButton).performClick();
            // The home screen is destroyed before the tile's second has passed.
            home.pause().stop().destroy();
            // The sleep outlasts the tile's one-second delay, so its thread has already run when
            // the checks are made.
            AppRun.sleep(1500);
        } finally {
            // The previous handler is restored so later tests report their thread failures as
            // usual.
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertNull(failure[0]);
        assertNull(Shadows.shadowOf(home.get()).getNextStartedActivity());
    }

    /** Screens that close at once hand over to another: they show no layout of their own. */
    @Test
    public void everyDeclaredActivityOpensOnItsLayout() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(pkg, PackageManager.GET_ACTIVITIES).activities;
        // The count must equal the manifest's activities; adding or removing one means changing it
        // here.
        assertEquals(150, activities.length);
        for (ActivityInfo info : activities) {
            // Each screen gets the same extras, so screens that read id, name, url, pdfName or
            // title find a value.
            Intent intent = new Intent().setClassName(pkg, info.name)
                    .putExtra("id", "1").putExtra("name", "Клиника").putExtra("url", "http://portal.example/")
                    .putExtra("pdfName", "Healthy_food.pdf").putExtra("title", "Здоровое питание");
            Activity activity = AppRun.open(intent);
            // Screens that finish at once are skipped, as they show no layout of their own.
            if (!activity.isFinishing()) {
                ViewGroup content = activity.findViewById(android.R.id.content);
                assertNotNull(info.name, content.getChildAt(0));
            }
        }
    }
}
