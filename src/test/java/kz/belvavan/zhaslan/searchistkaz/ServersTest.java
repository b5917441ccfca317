/*
 * Robolectric tests that drive the app's screens through the AppRun helpers against StubServer,
 * which listens on loopback ports 80 and 443. Each test checks three things: what the screens show
 * from the server's lists, what the app writes into SharedPreference, and what the server recorded
 * in its public lists RESULTS, RESERVATIONS and CLEARTEXT. Those lists are static and never
 * cleared here. Tests therefore take a list's size before acting and read the new entry at that
 * index. Preferences set through the application decide which screens a tap leads to.
 */
package kz.belvavan.zhaslan.searchistkaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kz.belvavan.zhaslan.searchistkaz.activities.AreasFragment;
import kz.belvavan.zhaslan.searchistkaz.activities.CitiesFragment;
import kz.belvavan.zhaslan.searchistkaz.activities.DoctorList;
import kz.belvavan.zhaslan.searchistkaz.activities.Reservation;
import kz.belvavan.zhaslan.searchistkaz.activities.ResultActivity;
import kz.belvavan.zhaslan.searchistkaz.activities.WebViewActivity;
import kz.belvavan.zhaslan.searchistkaz.appClasses.SharedPreference;
import kz.belvavan.zhaslan.searchistkaz.auth.activity.LoginActivity;
import kz.belvavan.zhaslan.searchistkaz.clinicsTabs.ClinicsTabs;
import stub.StubServer;

/** The jobs that talk to the app's servers, run against the stand-in in stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class ServersTest {

    /**
     * SharedPreference reads and writes go through this application, so values set in a test are
     * the ones the activities see.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void server() throws Exception {
        // start() is synchronized and returns at once while the HTTP server exists, so calling it
        // before every test reuses running servers; the TLS context is built only on the first
        // call.
        StubServer.start();
    }

    @Test
    public void clinicFlowStoresTheCityAndListsItsClinics() {
        // With no area or city stored, the clinics tile opens the area list first; the next test
        // stores both ids and lands straight on the clinic tabs.
        Activity areas = AppRun.tap(AppRun.launch(), R.id.clinicsButton);
        assertEquals(AreasFragment.class, areas.getClass());
        Activity cities = AppRun.tapRow(areas, "Карагандинская область");
        assertEquals(CitiesFragment.class, cities.getClass());
        // Looked up only to confirm a second city of the area is listed; the returned view is
        // dropped.
        AppRun.row(cities, "Караганда");
        Activity tabs = AppRun.tapRow(cities, "Темиртау");
        // Tapping a city stores its id from the server data before the clinic tabs open.
        assertEquals("32", SharedPreference.getCityId(app));
        assertEquals(ClinicsTabs.class, tabs.getClass());
        AppRun.row(tabs, "Городская больница (пример)");
        AppRun.row(tabs, "Университетская клиника (пример), Германия");
        // StubServer answers the clinics path only with rows whose city_id equals the last path
        // segment, so a clinic of another city showing up means the wrong id was requested.
        assertFalse("another city's clinic", AppRun.texts(tabs).contains("Областная больница (пример)"));
    }

    @Test
    public void clinicRowDialsOrToastsOpensItsSiteAndShowsItsPicture() {
        // Stored area and city ids make the clinics tile skip the area and city screens.
        SharedPreference.setAreaId(app, "1");
        SharedPreference.setCityId(app, "11");
        Activity tabs = AppRun.tap(AppRun.launch(), R.id.clinicsButton);
        View row = AppRun.row(tabs, "Онкологический центр (пример)");
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);

        // With no SIM, tapping the number must only toast; the null next intent shows nothing was
        // started.
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        row.findViewById(R.id.phoneNumber).performClick();
        assertEquals("Телефон не поддерживается", AppRun.toast("Телефон"));
        // getNextStartedActivity takes the intent off Robolectric's queue, so null here means the
        // click started no activity.
        assertEquals(null, shadowOf(tabs).getNextStartedActivity());
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        row.findViewById(R.id.phoneNumber).performClick();
        // Once the SIM is ready, the same tap starts ACTION_DIAL rather than placing a call, with
        // the row's number as a tel: URI.
        Intent dial = AppRun.next(tabs);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+7 (727) 000-00-02", dial.getData().toString());

        // The site opens inside the app's WebViewActivity, with the address in the "url" extra,
        // not in an outside browser.
        row.findViewById(R.id.website).performClick();
        Intent site = AppRun.next(tabs);
        assertEquals(WebViewActivity.class.getName(), site.getComponent().getClassName());
        assertEquals("http://web-host.example/clinic/102", site.getStringExtra("url"));

        ImageView picture = row.findViewById(R.id.imageView2);
        // The picture arrives from the server asynchronously, so the check polls until the
        // drawable is set. StubServer sends any path it does not route as a file from its images
        // folder, chosen by the last path segment.
        assertTrue("clinic picture", AppRun.waitFor(() -> picture.getDrawable() != null));
    }

    @Test
    public void bookingADoctorReachesTheServer() {
        SharedPreference.setAreaId(app, "1");
        SharedPreference.setCityId(app, "11");
        // Tapping a clinic row opens its doctor list; StubServer filters doctors by clinic_id
        // taken from the last segment of the path.
        Activity doctors = AppRun.tapRow(AppRun.tap(AppRun.launch(), R.id.clinicsButton), "Городская поликлиника №1 (пример)");
        assertEquals(DoctorList.class, doctors.getClass());
        AppRun.row(doctors, "Иванова А. (пример)");
        AppRun.row(doctors, "Петров Б. (пример)").findViewById(R.id.order).performClick();
        // The order button only starts an intent; open builds the Reservation activity from it so
        // the form can be used.
        Activity booking = AppRun.open(AppRun.next(doctors));
        assertEquals(Reservation.class, booking.getClass());

        // Taking the size first keeps the index right whatever earlier tests left in the list.
        int before = StubServer.RESERVATIONS.size();
        // With name and phone empty, the form is refused locally with a toast and nothing is
        // posted.
        booking.findViewById(R.id.send).performClick();
        assertEquals("Укажите имя и телефон", AppRun.toast("Укажите"));
        ((EditText) booking.findViewById(R.id.patientName)).setText("Айгерим");
        ((EditText) booking.findViewById(R.id.patientPhone)).setText("+7 701 000 00 00");
        // StubServer records a reservation only when its doctor_id matches a doctor in its data;
        // otherwise it answers with error true and records nothing.
        booking.findViewById(R.id.send).performClick();
        AppRun.toast("Заявка принята");
        // Acceptance closes the booking screen.
        assertTrue(booking.isFinishing());
        assertEquals(before + 1, StubServer.RESERVATIONS.size());
        Map<String, String> sent = StubServer.RESERVATIONS.get(before);
        // The id of the tapped doctor row travels through the intent into the posted form.
        assertEquals("1002", sent.get("doctor_id"));
        assertEquals("Айгерим", sent.get("name"));
        assertEquals("+7 701 000 00 00", sent.get("phone"));
    }

    @Test
    public void resetPostsTheResultWhenSignedInAndClearsTheScores() {
        // A stored name, e-mail, phone and city count as being signed in, so reset also posts the
        // result.
        SharedPreference.setUserName(app, "Данияр");
        SharedPreference.setUserEmail(app, "daniyar@example.org");
        SharedPreference.setUserPhone(app, "+7 702 000 00 00");
        SharedPreference.setUserCityRegistr(app, "Астана");
        SharedPreference.setLfPoints(app, "4");
        // Opened directly with an empty intent; the points come only from preferences.
        Activity result = AppRun.open(new Intent(app, ResultActivity.class));
        int before = StubServer.RESULTS.size();

        // Reset starts MainActivity and clears the stored points at once, while the post runs in
        // the background.
        result.findViewById(R.id.reset).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SharedPreference.getLfPoints(app));
        // RESULTS only grows when the page=results query reaches StubServer, so the wait proves
        // the post was sent.
        assertTrue("result posted", AppRun.waitFor(() -> StubServer.RESULTS.size() > before));
        Map<String, String> sent = StubServer.RESULTS.get(before);
        assertEquals("Данияр", sent.get("name"));
        assertEquals("+7 702 000 00 00", sent.get("phone"));
        assertEquals("Астана", sent.get("city"));
        assertEquals("daniyar@example.org", sent.get("email"));
        // The key is spelled as the app sends it; only part of the recommendation text is matched.
        assertTrue(sent.get("recomendation").contains("консультация гематолога"));
    }

    @Test
    public void registerThenSignInRefusesAWrongPassword() {
        Activity main = AppRun.launch();
        // The logout button opens the sign-in screen.
        Activity login = AppRun.tap(main, R.id.logout);
        assertEquals(LoginActivity.class, login.getClass());
        type(login, R.id.name, "Асель");
        type(login, R.id.email, "asel@example.org");
        type(login, R.id.phone, "+7 705 000 00 00");
        type(login, R.id.city, "Алматы");
        type(login, R.id.password, "secret");
        // Register posts the form; StubServer stores it by e-mail and answers with the user's
        // name, e-mail, phone and city, which the app saves before finishing.
        login.findViewById(R.id.register).performClick();
        // The request is asynchronous, so the test waits for the screen to finish instead of
        // checking at once.
        assertTrue("registered", AppRun.waitFor(login::isFinishing));
        assertEquals("Асель", SharedPreference.getUserName(app));
        assertEquals("Алматы", SharedPreference.getUserCityRegistr(app));
        // A new main screen shows the saved e-mail.
        assertTrue(AppRun.texts(AppRun.launch()).contains("asel@example.org"));

        // signing out opens the sign-in screen again
        login = AppRun.tap(AppRun.launch(), R.id.logout);
        // Signing out clears the stored user before the sign-in screen is used.
        assertEquals("", SharedPreference.getUserName(app));
        type(login, R.id.email, "asel@example.org");
        type(login, R.id.password, "wrong");
        // StubServer compares the posted password with the one registered for the e-mail. On a
        // mismatch it answers with error true and this error_msg, which the app shows as a toast.
        login.findViewById(R.id.login).performClick();
        assertEquals("Неверный e-mail или пароль", AppRun.toast("Неверный"));
        // A refused sign-in keeps the screen open and saves nothing.
        assertFalse(login.isFinishing());
        assertEquals("", SharedPreference.getUserName(app));

        // Sign-in answers with the fields saved at registration, so the phone comes back although
        // it was not typed here.
        type(login, R.id.password, "secret");
        login.findViewById(R.id.login).performClick();
        assertTrue("signed in", AppRun.waitFor(login::isFinishing));
        assertEquals("Асель", SharedPreference.getUserName(app));
        assertEquals("+7 705 000 00 00", SharedPreference.getUserPhone(app));
        // the password went over TLS both times
        assertFalse(StubServer.CLEARTEXT.contains("/register.php"));
        assertFalse(StubServer.CLEARTEXT.contains("/login.php"));
    }

    @Test
    public void doctorsNewsListComesFromTheServer() {
        // The doctors tile lists news rows the server sends; the second row's text is checked as
        // well as the first title.
        Activity doctor = AppRun.tap(AppRun.launch(), R.id.doctorButton);
        AppRun.row(doctor, "Новость 1 (пример)");
        assertTrue(AppRun.texts(doctor).contains("Текст второй новости."));
    }

    @Test
    public void aListToastsTheErrorWhenTheServerDoesNotAnswer() throws Exception {
        // stop() closes both ports, so the list request fails to connect.
        StubServer.stop();
        try {
            AppRun.tap(AppRun.launch(), R.id.doctorButton);
            // The app shows the failure as a toast starting with "Error ".
            assertNotNull(AppRun.toast("Error "));
        } finally {
            // Restarting in finally keeps the server up for later tests even when the assertion
            // fails; stop() cleared the HTTP server, so start() makes new ones and reuses the TLS
            // context.
            StubServer.start();
        }
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
