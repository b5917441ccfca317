/*
 * Home screen fragment: seven image tiles over a KenBurnsView background, each tile opening one
 * section of the app. onCreateView binds the tiles, sets this fragment as their single click
 * listener and plays staggered fade-ins. onResume resumes the background, which onStop pauses, and
 * replays the same fades. A tap reaches onClick, which flashes the chosen tile and zooms out the
 * others, then starts the matching activity after a one-second wait on a worker thread. The
 * clinics tile also reads a stored area id to choose between ClinicsTabs and AreasFragment.
 */
package kz.belvavan.zhaslan.searchistkaz.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.flaviofaria.kenburnsview.Transition;

import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.appClasses.SharedPreference;
import kz.belvavan.zhaslan.searchistkaz.childTabs.ChildTab;
import kz.belvavan.zhaslan.searchistkaz.clinicsTabs.ClinicsTabs;
import kz.belvavan.zhaslan.searchistkaz.doctorTabs.Doctor;
import kz.belvavan.zhaslan.searchistkaz.forPatient.Patient;

/**
 * Implements View.OnClickListener itself, so one onClick serves every tile and tells them apart by
 * view id.
 */
public class HomeActivity extends Fragment implements View.OnClickListener {

    /**
     * Background view whose panning is paused in onStop and resumed in onResume; both calls rely
     * on onCreateView having bound it first.
     */
    private KenBurnsView kbv;
    /**
     * Tiles bound in onCreateView. onCreateView, onResume and every onClick branch animate them as
     * a group, so a new tile has to be added to each of those places, and it also needs a listener
     * and its own onClick branch.
     */
    private ImageView chat, doctor, screening, child, clinics, test, patient;
    private TextView sponsor;

    @Override
    public void onPause(){
        super.onPause();

    }

    @Override
    public void onStop() {
        // Pauses the pan while the fragment is off screen; onResume restarts it, so the two calls
        // must stay paired.
        kbv.pause();
        super.onStop();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent view; the fragment manager attaches the returned root itself.
        View rootView = inflater.inflate(R.layout.main, null);
        System.gc();
        // Each id must exist in R.layout.main: a failed lookup leaves the field null, and the
        // setOnClickListener call on it below would throw a NullPointerException.
        chat = (ImageView) rootView.findViewById(R.id.chatButton);
        sponsor = (TextView) rootView.findViewById(R.id.sponsor);
        test = (ImageView) rootView.findViewById(R.id.testButton);
        clinics = (ImageView) rootView.findViewById(R.id.clinicsButton);
        doctor = (ImageView) rootView.findViewById(R.id.doctorButton);
        patient = (ImageView) rootView.findViewById(R.id.patientButton);
        screening = (ImageView) rootView.findViewById(R.id.screeningButton);
        child = (ImageView) rootView.findViewById(R.id.childButton);

        kbv = (KenBurnsView) rootView.findViewById(R.id.image);
        patient.setOnClickListener(this);

        screening.setOnClickListener(this);
        child.setOnClickListener(this);
        test.setOnClickListener(this);
        clinics.setOnClickListener(this);

        doctor.setOnClickListener(this);

        sponsor.setText("При поддержке \n\"СПОНСОР ПРИМЕР\"");
        kbv.setTransitionListener(new KenBurnsView.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {

            }

            @Override
            public void onTransitionEnd(Transition transition) {
            }
        });

        // HomeActivity.this is the same object as this here, so chat shares the one onClick
        // handler with the other tiles.
        chat.setOnClickListener(HomeActivity.this);
        // Durations differ per tile, so the tiles settle one after another: doctor at 500 ms,
        // screening and clinics at 800, patient and test at 1500, child at 2000 and chat last at
        // 3500 ms.
        YoYo.with(Techniques.FadeIn)
                .duration(3500)
                .repeat(1)
                .playOn(chat);

        YoYo.with(Techniques.FadeIn)
                .duration(500)
                .repeat(1)
                .playOn(doctor);

        YoYo.with(Techniques.FadeIn)
                .duration(1500)
                .repeat(1)
                .playOn(patient);

        YoYo.with(Techniques.FadeIn)
                .duration(800)
                .repeat(1)
                .playOn(screening);

        YoYo.with(Techniques.FadeIn)
                .duration(2000)
                .repeat(1)
                .playOn(child);

        YoYo.with(Techniques.FadeIn)
                .duration(1500)
                .repeat(1)
                .playOn(test);

        YoYo.with(Techniques.FadeIn)
                .duration(800)
                .repeat(1)
                .playOn(clinics);

        return rootView;

    }

    @Override
    public void onResume() {
        System.gc();
        // Restarts the pan paused in onStop; onResume runs after onCreateView, so kbv is bound by
        // now.
        kbv.resume();
        super.onResume();

        // Same fades and durations as in onCreateView, played again on every resume. This includes
        // the return from a screen opened by onClick, after its zoom-out and flash animations ran
        // on these tiles.
        YoYo.with(Techniques.FadeIn)
                .duration(3500)
                .repeat(1)
                .playOn(chat);

        YoYo.with(Techniques.FadeIn)
                .duration(500)
                .repeat(1)
                .playOn(doctor);

        YoYo.with(Techniques.FadeIn)
                .duration(1500)
                .repeat(1)
                .playOn(patient);

        YoYo.with(Techniques.FadeIn)
                .duration(800)
                .repeat(1)
                .playOn(screening);

        YoYo.with(Techniques.FadeIn)
                .duration(2000)
                .repeat(1)
                .playOn(child);

        YoYo.with(Techniques.FadeIn)
                .duration(1500)
                .repeat(1)
                .playOn(test);

        YoYo.with(Techniques.FadeIn)
                .duration(800)
                .repeat(1)
                .playOn(clinics);
    }

    /**
     * Every branch follows one pattern. A background thread waits 1000 ms and then starts the
     * target screen, unless this fragment has been detached by then. Meanwhile one tile flashes for
     * 2500 ms and the others zoom out, so the animation is seen before the new screen covers it.
     * The view ids are distinct, so at most one branch runs per tap.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.chatButton) {
            // A new thread per tap: nothing here blocks further taps, so every tap during the
            // one-second wait starts its own thread and opens its own screen.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // An interrupt only cuts the wait short and is logged; the code still goes
                        // on to open the screen.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // After detach, getContext() returns null and the fragment's startActivity
                    // throws IllegalStateException, so the thread stops here instead.
                    if (!isAdded()) {
                        return;
                    }
                    // The chat tile opens OutOfService, a screen that only shows a fixed layout.
                    startActivity(new Intent(getContext(), OutOfService.class));
                }
            }).start();
            // The other six tiles zoom out while chat flashes; in this branch their durations
            // match the entrance fades from onCreateView.
            YoYo.with(Techniques.ZoomOut)
                    .duration(500)
                    .repeat(1)
                    .playOn(doctor);

            YoYo.with(Techniques.ZoomOut)
                    .duration(1500)
                    .repeat(1)
                    .playOn(patient);

            YoYo.with(Techniques.ZoomOut)
                    .duration(800)
                    .repeat(1)
                    .playOn(screening);

            YoYo.with(Techniques.ZoomOut)
                    .duration(2000)
                    .repeat(1)
                    .playOn(child);

            YoYo.with(Techniques.ZoomOut)
                    .duration(1500)
                    .repeat(1)
                    .playOn(test);

            YoYo.with(Techniques.ZoomOut)
                    .duration(800)
                    .repeat(1)
                    .playOn(clinics);

            YoYo.with(Techniques.Flash)
                    .duration(2500)
                    .repeat(1)
                    .playOn(chat);
        }
        if (v.getId() == R.id.doctorButton) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (!isAdded()) {
                        return;
                    }
                    startActivity(new Intent(getContext(), Doctor.class));

                }
            }).start();
            // From this branch on, the zoom-out durations do not follow the fade-ins; here test
            // and patient zoom out in 500 ms. The 2500 ms flash on the tapped tile is the one
            // timing shared by every branch, and it outlasts the 1000 ms wait, so it is still
            // playing when the next screen starts.
            YoYo.with(Techniques.ZoomOut)
                    .duration(500)
                    .repeat(1)
                    .playOn(test);

            YoYo.with(Techniques.ZoomOut)
                    .duration(500)
                    .repeat(1)
                    .playOn(patient);

            YoYo.with(Techniques.ZoomOut)
                    .duration(800)
                    .repeat(1)
                    .playOn(screening);

            YoYo.with(Techniques.ZoomOut)
                    .duration(2000)
                    .repeat(1)
                    .playOn(child);

            YoYo.with(Techniques.Flash)
                    .duration(2500)
                    .repeat(1)
                    .playOn(doctor);

            YoYo.with(Techniques.ZoomOut)
                    .duration(800)
                    .repeat(1)
                    .playOn(clinics);

            YoYo.with(Techniques.ZoomOut)
                    .duration(1500)
                    .repeat(1)
                    .playOn(chat);
        }
        // The test tile opens SigningAgree, the same screen that Profile's goTest link opens for a
        // user with a stored name.
        if (v.getId() == R.id.testButton) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (!isAdded()) {
                        return;
                    }
                    startActivity(new Intent(getContext(), SigningAgree.class));

                }
            }).start();
            YoYo.with(Techniques.ZoomOut)
                    .duration(500)
                    .repeat(1)
                    .playOn(doctor);

            YoYo.with(Techniques.ZoomOut)
                    .duration(500)
                    .repeat(1)
                    .playOn(patient);

            YoYo.with(Techniques.ZoomOut)
                    .duration(800)
                    .repeat(1)
                    .playOn(screening);

            YoYo.with(Techniques.ZoomOut)
                    .duration(2000)
                    .repeat(1)
                    .playOn(child);

            YoYo.with(Techniques.Flash)
                    .duration(2500)
                    .repeat(1)
                    .playOn(test);

            YoYo.with(Techniques.ZoomOut)
                    .duration(800)
                    .repeat(1)
                    .playOn(clinics);

            YoYo.with(Techniques.ZoomOut)
                    .duration(1500)
                    .repeat(1)
                    .playOn(chat);
        }

        if (v.getId() == R.id.patientButton) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (!isAdded()) {
                        return;
                    }
                    startActivity(new Intent(getContext(), Patient.class));

                }
            }).start();
            YoYo.with(Techniques.ZoomOut)
                    .duration(500)
                    .repeat(1)
                    .playOn(doctor);

            YoYo.with(Techniques.Flash)
                    .duration(2500)
                    .repeat(1)
                    .playOn(patient);

            YoYo.with(Techniques.ZoomOut)
                    .duration(800)
                    .repeat(1)
                    .playOn(screening);

            YoYo.with(Techniques.ZoomOut)
                    .duration(2000)
                    .repeat(1)
                    .playOn(child);

            YoYo.with(Techniques.ZoomOut)
                    .duration(1500)
                    .repeat(1)
                    .playOn(test);

            YoYo.with(Techniques.ZoomOut)
                    .duration(800)
                    .repeat(1)
                    .playOn(clinics);

            YoYo.with(Techniques.ZoomOut)
                    .duration(1500)
                    .repeat(1)
                    .playOn(chat);
        }

        if (v.getId() == R.id.screeningButton) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (!isAdded()) {
                        return;
                    }
                    startActivity(new Intent(getContext(), Screening.class));

                }
            }).start();
            YoYo.with(Techniques.ZoomOut)
                    .duration(500)
                    .repeat(1)
                    .playOn(doctor);

            YoYo.with(Techniques.ZoomOut)
                    .duration(800)
                    .repeat(1)
                    .playOn(patient);

            YoYo.with(Techniques.Flash)
                    .duration(2500)
                    .repeat(1)
                    .playOn(screening);

            YoYo.with(Techniques.ZoomOut)
                    .duration(2000)
                    .repeat(1)
                    .playOn(child);

            YoYo.with(Techniques.ZoomOut)
                    .duration(1500)
                    .repeat(1)
                    .playOn(test);

            YoYo.with(Techniques.ZoomOut)
                    .duration(800)
                    .repeat(1)
                    .playOn(clinics);

            YoYo.with(Techniques.ZoomOut)
                    .duration(1500)
                    .repeat(1)
                    .playOn(chat);
        }
        if (v.getId() == R.id.childButton) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (!isAdded()) {
                        return;
                    }
                    // The child tile opens ChildTab; the Intent is held in a local first but is
                    // otherwise built like the other branches.
                    Intent i = new Intent(getContext(), ChildTab.class);
                    startActivity(i);

                }
            }).start();
            YoYo.with(Techniques.ZoomOut)
                    .duration(500)
                    .repeat(1)
                    .playOn(doctor);

            YoYo.with(Techniques.ZoomOut)
                    .duration(800)
                    .repeat(1)
                    .playOn(patient);

            YoYo.with(Techniques.ZoomOut)
                    .duration(1500)
                    .repeat(1)
                    .playOn(screening);

            YoYo.with(Techniques.Flash)
                    .duration(2500)
                    .repeat(1)
                    .playOn(child);

            YoYo.with(Techniques.ZoomOut)
                    .duration(1500)
                    .repeat(1)
                    .playOn(test);

            YoYo.with(Techniques.ZoomOut)
                    .duration(800)
                    .repeat(1)
                    .playOn(clinics);

            YoYo.with(Techniques.ZoomOut)
                    .duration(1500)
                    .repeat(1)
                    .playOn(chat);
        }
        if (v.getId() == R.id.clinicsButton) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (!isAdded()) {
                        return;
                    }
                    // The area id is read on the worker thread after the wait, so a value saved
                    // during that second is seen. An empty id opens AreasFragment and any other
                    // value opens ClinicsTabs; equals is called on the returned value, so
                    // getAreaId must not return null.
                    if (!SharedPreference.getAreaId(getContext()).equals("")) {
                        startActivity(new Intent(getContext(), ClinicsTabs.class));
                    } else {
                        startActivity(new Intent(getContext(), AreasFragment.class));
                    }
                }
            }).start();
            // Unlike the entrance fades, this branch zooms screening, child and test out in the
            // same 1500 ms.
            YoYo.with(Techniques.ZoomOut)
                    .duration(500)
                    .repeat(1)
                    .playOn(doctor);

            YoYo.with(Techniques.ZoomOut)
                    .duration(800)
                    .repeat(1)
                    .playOn(patient);

            YoYo.with(Techniques.ZoomOut)
                    .duration(1500)
                    .repeat(1)
                    .playOn(screening);

            YoYo.with(Techniques.ZoomOut)
                    .duration(1500)
                    .repeat(1)
                    .playOn(child);

            YoYo.with(Techniques.ZoomOut)
                    .duration(1500)
                    .repeat(1)
                    .playOn(test);

            YoYo.with(Techniques.Flash)
                    .duration(2500)
                    .repeat(1)
                    .playOn(clinics);

            YoYo.with(Techniques.ZoomOut)
                    .duration(1500)
                    .repeat(1)
                    .playOn(chat);
        }

    }

    /**
     * Uses ACTION_DIAL, which opens the dialer with the number filled in and leaves placing the
     * call to the user, so no call permission is needed. Uri.fromParts takes the number as the
     * scheme-specific part and encodes it.
     */
    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
        startActivity(intent);
    }
}
