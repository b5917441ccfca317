/*
 * Robolectric tests that walk from the launcher through the patient and doctor screens. They cover
 * the prevention list from the stub server, the guide buttons that hand bundled PDFs to a viewer
 * chooser, the video list, the pedometer, and the parents' diary and cycle calendar. AppRun drives
 * the navigation: each tap's started intent is opened as the next activity. The pedometer tests
 * share one shadow accelerometer and a running sensor timestamp, so steps() feeds readings whose
 * times only increase. Every pedometer test registers the accelerometer with addSensor before
 * opening the screen.
 */
package kz.belvavan.zhaslan.searchistkaz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowSystemClock;

import kz.belvavan.zhaslan.searchistkaz.activities.ForParents;
import kz.belvavan.zhaslan.searchistkaz.activities.HealthyLife;
import kz.belvavan.zhaslan.searchistkaz.appClasses.SharedPreference;
import kz.belvavan.zhaslan.searchistkaz.doctorTabs.DoctorOrders;
import kz.belvavan.zhaslan.searchistkaz.forPatient.Patient;
import kz.belvavan.zhaslan.searchistkaz.forPatient.prevention.PreventionActivity;
import kz.belvavan.zhaslan.searchistkaz.pregnancy.FirstTime;
import kz.belvavan.zhaslan.searchistkaz.pregnancy.Menstruation;
import kz.belvavan.zhaslan.searchistkaz.pregnancy.PregnancyDiary;
import kz.belvavan.zhaslan.searchistkaz.youtube.PlayerVideo;
import stub.StubServer;

/** The patients' screens, the doctors' guides, the pedometer and the parents' screens. */
@RunWith(RobolectricTestRunner.class)
public class PatientsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the app's sensor manager, used both to register the fake accelerometer and to push
     * readings to whatever listeners the pedometer has registered.
     */
    private final ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    /**
     * Nanosecond time of the last fake reading. JUnit makes a new instance for each test, so it
     * starts at zero in every test and grows across calls of steps within one.
     */
    private long sensorNs;

    /**
     * Launches the app afresh, taps the patient tile and checks that Patient opened; each call
     * gives a new patient screen.
     */
    private Activity patient() {
        Activity patient = AppRun.tap(AppRun.launch(), R.id.patientButton);
        assertEquals(Patient.class, patient.getClass());
        return patient;
    }

    @Test
    public void preventionListComesFromTheServer() throws Exception {
        // The prevention list comes from the stub server, so the server must run before the screen
        // opens; row then waits up to 10 s for the named entry.
        StubServer.start();
        Activity prevention = AppRun.tap(patient(), R.id.prevention);
        assertEquals(PreventionActivity.class, prevention.getClass());
        AppRun.row(prevention, "Памятка 2 (пример)");
        // The first entry's body text must also be on screen, not only the second entry's title.
        assertTrue(AppRun.texts(prevention).contains("Текст первой памятки."));
    }

    /** The chooser DoctorOrders starts for a button, checked against the PDF it ships. */
    private void opensPdf(Activity from, int button, String pdfName, String title) throws Exception {
        // DoctorOrders starts a chooser and finishes at once, which is why isFinishing is already
        // true after its next intent is read.
        Activity orders = AppRun.tap(from, button);
        assertEquals(DoctorOrders.class, orders.getClass());
        Intent chooser = AppRun.next(orders);
        assertTrue(orders.isFinishing());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The viewer app gets only a content URI, so the intent must grant read permission on it.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = view.getData();
        assertEquals("content", uri.getScheme());
        // Compares the bytes served through the content URI with the bundled asset of that name,
        // so a wrong or cut file fails; the file name is the failure message.
        assertArrayEquals(pdfName, read(app.getAssets().open(pdfName)), read(app.getContentResolver().openInputStream(uri)));
    }

    /**
     * Reads the stream to its end in 8 KB chunks and then closes it; the loop stops when read
     * returns -1 at end of stream.
     */
    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    @Test
    public void eachGuideButtonHandsItsPdfToTheViewer() throws Exception {
        // FileProvider keeps the cache folder it first saw; each Robolectric test has a new one
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
        // All six guides are opened from this one doctor screen, because tapping a button does not
        // finish it.
        Activity doctor = AppRun.tap(AppRun.launch(), R.id.doctorButton);
        opensPdf(doctor, R.id.first, "Методичка для ПМСП по КРР.pdf", "Ранняя диагностика рака толстой кишки");
        opensPdf(doctor, R.id.second, "Методичка для ПМСП по РШМ.pdf", "Ранняя диагностика рака шейки матки");
        opensPdf(doctor, R.id.third, "Ранняя диагностика ЗНО на ПМСП.pdf", "Ранняя диагностика злокачественных новообразований");
        opensPdf(doctor, R.id.forth, "Руководство по проведению скрининга по РМЖ.pdf", "Руководство по проведению скрининга рака молочной железы");
        opensPdf(doctor, R.id.fifth, "Руководство по скринингу КРР.pdf", "Руководство по скринингу рака толстой кишки");
        opensPdf(doctor, R.id.sixth, "Руководство по скринингу РШМ.pdf", "Руководство по скринингу рака шейки матки");
        // The diet guide sits on the patient screen but goes through the same DoctorOrders
        // chooser.
        opensPdf(patient(), R.id.diet, "Healthy_food.pdf", "Здоровое питание");
    }

    @Test
    public void videoListShowsTheTitlesAndPlaysTheVideo() {
        Activity videos = AppRun.tap(patient(), R.id.video);
        assertEquals(PlayerVideo.class, videos.getClass());
        RecyclerView list = videos.findViewById(R.id.list);
        // The adapter reports 28 items before any row is laid out; rows exist only after layout,
        // hence the wait on the child count.
        assertEquals(28, list.getAdapter().getItemCount());
        assertTrue(AppRun.waitFor(() -> list.getChildCount() > 1));
        // The title of row 1 shows that titles are bound per position, not only to the first row.
        assertEquals("yabloko kz", ((TextView) list.getChildAt(1).findViewById(R.id.videosTitle_tv)).getText().toString());
        // The first row's play button must start a VIEW intent whose data is that video's watch
        // URL.
        list.getChildAt(0).findViewById(R.id.btnYoutube_player).performClick();
        Intent play = AppRun.next(videos);
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("https://www.youtube.com/watch?v=yDNEvMBFVYE", play.getDataString());
    }

    /**
     * Patient screen, then the healthy-life tile, then the pedometer button; returns whatever that
     * last tap opened without checking its class.
     */
    private Activity pedometer() {
        Activity healthy = AppRun.tap(patient(), R.id.healthyLife);
        assertEquals(HealthyLife.class, healthy.getClass());
        return AppRun.tap(healthy, R.id.pedometerBtn);
    }

    /** One stride: the acceleration swings over gravity and back. */
    private void steps(int count) {
        // Each count sends two readings 250 ms apart, z at 14 and then 9 with x and y small, so
        // five strides advance sensor time by 2.5 s.
        for (int i = 0; i < count; i++) {
            for (float z : new float[]{14f, 9f}) {
                sensorNs += 250000000L;
                sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                        .setSensor(accelerometer).setTimestamp(sensorNs).setValues(new float[]{0.3f, 0.5f, z}).build());
            }
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void pedometerSavesTheWeightCountsStepsAndRunsTheClock() {
        sensors.addSensor(accelerometer);
        pedometer();
        // On first opening the pedometer shows a weight dialog, taken here as the latest dialog
        // shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.weightEd)).setText("70");
        dialog.findViewById(R.id.saveBtn).performClick();
        // The weight is stored as the typed string, not as a number.
        assertEquals("70", SharedPreference.getPersonWeight(app));
        assertFalse(dialog.isShowing());

        // the saved weight counts from the next time the pedometer opens
        Activity pedometer = pedometer();
        pedometer.findViewById(R.id.btn_start).performClick();
        steps(5);
        assertEquals("5", text(pedometer, R.id.tv_steps));
        // Five strides give 3.0, which is 0.6 per step, as the single step after the restart
        // confirms; 1.26 calories is what they cost at the saved 70.
        assertEquals("3.0", text(pedometer, R.id.distanceTxt));
        assertEquals("1.26", text(pedometer, R.id.calorieTxt));

        // the clock refreshes on every turn of the main thread while it runs
        ShadowSystemClock.advanceBy(Duration.ofMillis(83456));
        // Runs main-thread tasks one at a time, at most 50, until the clock leaves zero; 83456 ms
        // is 1 min 23 s 456 ms, so the display must read 1:23 and three more digits.
        for (int i = 0; i < 50 && text(pedometer, R.id.clockTv).equals("0:00:000"); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(text(pedometer, R.id.clockTv), text(pedometer, R.id.clockTv).matches("1:23:\\d{3}"));

        pedometer.findViewById(R.id.btn_pause).performClick();
        steps(2);
        // While paused, the two strides are not counted and the step count stays at 5.
        assertEquals("5", text(pedometer, R.id.tv_steps));

        // stop clears the distance; a new start counts steps from zero and the clock on from the pause
        pedometer.findViewById(R.id.btn_stop).performClick();
        pedometer.findViewById(R.id.btn_start).performClick();
        steps(1);
        // The fake clock has not moved since the pause, so after a few turns of the main thread
        // the display must still read 1:23.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(text(pedometer, R.id.clockTv), text(pedometer, R.id.clockTv).matches("1:23:\\d{3}"));
        pedometer.findViewById(R.id.btn_pause).performClick();
        assertEquals("1", text(pedometer, R.id.tv_steps));
        // One step after the restart gives 0.6, the same distance per step as before the stop.
        assertEquals("0.6", text(pedometer, R.id.distanceTxt));
    }

    @Test
    public void aWeightThatIsNoNumberIsToldAndEightyKilosCount() {
        sensors.addSensor(accelerometer);
        // A weight that is no number: the pedometer toasts that no weight is given and counts with
        // 80 instead.
        SharedPreference.setPersonWeight(app, "семьдесят");
        Activity pedometer = pedometer();
        assertEquals("Вес не указан", AppRun.toast("Вес"));
        pedometer.findViewById(R.id.btn_start).performClick();
        steps(5);
        pedometer.findViewById(R.id.btn_pause).performClick();
        // 1.44 is the five-stride figure scaled by weight, 1.26 × 80 / 70.
        assertEquals("1.44", text(pedometer, R.id.calorieTxt));
    }

    @Test
    public void leavingThePedometerWhileItCountsReleasesTheSensor() {
        sensors.addSensor(accelerometer);
        Activity healthy = AppRun.tap(patient(), R.id.healthyLife);
        healthy.findViewById(R.id.pedometerBtn).performClick();
        // Built through its own controller instead of AppRun.open, so the test can drive pause,
        // stop and destroy itself.
        ActivityController<PedometerTabs> pedometer = Robolectric.buildActivity(PedometerTabs.class, AppRun.next(healthy)).setup();
        pedometer.get().findViewById(R.id.btn_start).performClick();
        assertFalse(sensors.getListeners().isEmpty());
        pedometer.pause().stop().destroy();
        // Once the activity is destroyed, no listener may remain on the sensor manager.
        assertTrue(sensors.getListeners().isEmpty());
    }

    @Test
    public void parentsOpenTheDiaryAndTheCalendarAsksTheDateOnFirstUse() {
        Activity parents = AppRun.tap(patient(), R.id.forParents);
        assertEquals(ForParents.class, parents.getClass());
        assertEquals(PregnancyDiary.class, AppRun.tap(parents, R.id.testButton).getClass());

        Activity calendar = AppRun.tap(parents, R.id.menstruation);
        assertEquals(Menstruation.class, calendar.getClass());
        // With no date stored, Menstruation finishes at once and starts FirstTime in its place.
        assertTrue(calendar.isFinishing());
        Activity firstTime = AppRun.open(AppRun.next(calendar));
        assertEquals(FirstTime.class, firstTime.getClass());
        firstTime.findViewById(R.id.select).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so 2 picks the third month; the stored and shown
        // text then reads month, day and a two-digit year.
        picker.updateDate(2024, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        assertEquals("03/05/24", SharedPreference.getMenstruationDate(app));
        assertEquals("03/05/24", text(firstTime, R.id.dateTxt));

        calendar = AppRun.open(AppRun.next(firstTime));
        assertEquals(Menstruation.class, calendar.getClass());
        assertFalse(calendar.isFinishing());
        // The shown day count depends on today's date, so only its range, 0 to 29, is checked.
        int day = Integer.parseInt(text(calendar, R.id.textView33));
        assertTrue(day >= 0 && day < 30);
        // once the date is known, the calendar opens straight away
        assertFalse(AppRun.tap(parents, R.id.menstruation).isFinishing());
    }
}
