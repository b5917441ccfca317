/*
 * Fragment with three buttons, each opening a different screen: prevention opens
 * PreventionActivity, diet opens DoctorOrders with a PDF name and a title as extras, and video
 * opens PlayerVideo. onCreateView finds the buttons and registers the fragment itself as their
 * shared click listener. onClick then picks the target by the clicked view's id.
 */
package kz.belvavan.zhaslan.searchistkaz.forPatient;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import info.hoang8f.widget.FButton;

import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.doctorTabs.DoctorOrders;
import kz.belvavan.zhaslan.searchistkaz.forPatient.prevention.PreventionActivity;
import kz.belvavan.zhaslan.searchistkaz.youtube.PlayerVideo;

public class Against extends Fragment implements View.OnClickListener{

    private FButton prevention;
    private FButton video;
    private FButton diet;

    @Override
    public void onClick(View v) {
        Intent intent;
        // An id not listed here matches no case, so nothing is started.
        switch (v.getId()){
            case R.id.prevention:
                intent = new Intent(getContext(), PreventionActivity.class);
                startActivity(intent);
                break;
            case R.id.diet:
                intent = new Intent(getContext(), DoctorOrders.class);
                // Passed under the keys pdfName and title, which must match the keys DoctorOrders
                // reads.
                intent.putExtra("pdfName", "Healthy_food.pdf");
                intent.putExtra("title", "Здоровое питание");
                startActivity(intent);
                break;
            case R.id.video:
                intent = new Intent(getContext(), PlayerVideo.class);
                startActivity(intent);
                break;
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The buttons are looked up in this inflated view, so the layout must contain the
        // prevention, diet and video ids.
        View rootView = inflater.inflate(R.layout.activity_against, null);
        prevention = (FButton) rootView.findViewById(R.id.prevention);
        diet = (FButton) rootView.findViewById(R.id.diet);
        video = (FButton) rootView.findViewById(R.id.video);
        prevention.setOnClickListener(this);
        diet.setOnClickListener(this);
        video.setOnClickListener(this);
        return rootView;
    }
}
