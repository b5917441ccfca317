/*
 * Robolectric tests of the profile section on the launcher screen and of the child help screen,
 * driven through AppRun. The signed-out test relies on empty preferences. The signed-in test
 * stores a name, email and result before launching, because the launcher reads them when it
 * starts. Logging out must clear the name and email but keep the questionnaire result.
 */
package kz.belvavan.zhaslan.searchistkaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kz.belvavan.zhaslan.searchistkaz.activities.SigningAgree;
import kz.belvavan.zhaslan.searchistkaz.appClasses.SharedPreference;
import kz.belvavan.zhaslan.searchistkaz.auth.activity.ChooseRegistration;
import kz.belvavan.zhaslan.searchistkaz.auth.activity.LoginActivity;
import kz.belvavan.zhaslan.searchistkaz.childTabs.ChildTab;

/** The profile page beside the home tiles, and the child help screen. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void signedOutProfileAsksToSignInAndGoTestOffersTheChoice() {
        Activity main = AppRun.launch();
        List<String> texts = AppRun.texts(main);
        // Two separate fields show the sign-in placeholder, while the result field asks the user
        // to take the test.
        assertEquals(2, texts.stream().filter("Нет данных, авторизуйтесь"::equals).count());
        assertTrue(texts.contains("Нет данных, пройдите тест"));
        assertTrue(texts.contains("Войти"));

        main.findViewById(R.id.share).performClick();
        // The share button starts a SEND intent whose text begins with the app's request to share
        // it with friends.
        Intent share = AppRun.next(main);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Пожалуйста поделитесь с друзьями!"));

        // Signed out, the test tile first offers a choice: simple leads to LoginActivity, anonim
        // leads straight to consent.
        Activity choice = AppRun.tap(main, R.id.goTest);
        assertEquals(ChooseRegistration.class, choice.getClass());
        assertEquals(LoginActivity.class, AppRun.tap(choice, R.id.simple).getClass());
        assertEquals(SigningAgree.class, AppRun.tap(choice, R.id.anonim).getClass());
    }

    @Test
    public void signedInProfileShowsTheUserAndResultAndSignsOut() {
        SharedPreference.setUserName(app, "Айдана");
        SharedPreference.setUserEmail(app, "aidana@example.org");
        SharedPreference.setUserResult(app, "Осмотр дерматолога.");
        Activity main = AppRun.launch();
        List<String> texts = AppRun.texts(main);
        assertTrue(texts.contains("Айдана"));
        assertTrue(texts.contains("aidana@example.org"));
        assertTrue(texts.contains("Осмотр дерматолога."));
        assertTrue(texts.contains("Выйти"));

        // Signed in, the same tile skips the choice and goes straight to consent.
        assertEquals(SigningAgree.class, AppRun.tap(main, R.id.goTest).getClass());
        // Logout opens the login screen; the assertions after it show that the name and email are
        // emptied but the result stays.
        assertEquals(LoginActivity.class, AppRun.tap(main, R.id.logout).getClass());
        assertEquals("", SharedPreference.getUserName(app));
        assertEquals("", SharedPreference.getUserEmail(app));
        assertEquals("Осмотр дерматолога.", SharedPreference.getUserResult(app));
    }

    @Test
    public void childHelpDialsItsNumbersAndOpensMail() {
        Activity child = AppRun.tap(AppRun.launch(), R.id.childButton);
        assertEquals(ChildTab.class, child.getClass());
        // Each number button starts a DIAL intent, which only fills the dialer and needs no call
        // permission.
        child.findViewById(R.id.number3).performClick();
        Intent dial = AppRun.next(child);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:150", dial.getDataString());

        child.findViewById(R.id.number4).performClick();
        // The number keeps its spaces, brackets and dashes inside the tel URI.
        assertEquals("tel:+7 (700) 000-00-00", AppRun.next(child).getDataString());

        child.findViewById(R.id.email).performClick();
        // a chooser of mail apps titled with the address
        Intent chooser = AppRun.next(child);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("help@example.org", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).hasCategory(Intent.CATEGORY_APP_EMAIL));
    }
}
