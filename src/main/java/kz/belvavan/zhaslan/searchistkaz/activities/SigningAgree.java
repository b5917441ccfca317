/*
 * Consent screen shown before the tests. A more-info image expands or collapses the agreement
 * text, and the no button closes the screen. The yes button opens ChooseTest and sets every stored
 * test point value to an empty string, so a new run starts without earlier scores.
 */
package kz.belvavan.zhaslan.searchistkaz.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ImageView;

import at.blogc.android.views.ExpandableTextView;

import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.appClasses.SharedPreference;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SigningAgree extends AppCompatActivity {
    private Button yes,no;
    private ExpandableTextView expandableTextView;
    private ImageView more_info;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signing_agree);
        yes=(Button) findViewById(R.id.yes);
        no=(Button)findViewById(R.id.no);
        more_info=(ImageView)findViewById(R.id.more_info);
        expandableTextView= (ExpandableTextView) findViewById(R.id.expandableTextView);
        // Each expand or collapse animates over 750 ms.
        expandableTextView.setAnimationDuration(750L);

        // set interpolators for both expanding and collapsing animations
        expandableTextView.setInterpolator(new OvershootInterpolator());

        // or set them separately
        expandableTextView.setExpandInterpolator(new OvershootInterpolator());
        // The overshoot interpolator makes the text box pass its target height slightly before
        // settling.
        expandableTextView.setCollapseInterpolator(new OvershootInterpolator());

        // toggle the ExpandableTextView
        more_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandableTextView.toggle();
            }
        });

        // bind toggle button to expand/collapse action
        more_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checking isExpanded picks the opposite state, which gives the same effect as
                // toggle.
                if (expandableTextView.isExpanded()) {
                    expandableTextView.collapse();

                } else {
                    expandableTextView.expand();

                }

            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startActivity only queues the launch, so the resets below still finish inside
                // this click before ChooseTest's onCreate runs.
                Intent i = new Intent(SigningAgree.this, ChooseTest.class);
                startActivity(i);
                // Each point key is set to an empty string, the value that code reading these keys
                // can treat as no answer yet. This keeps scores from an earlier run from carrying
                // into the new one.
                SharedPreference.setMainPoints(getApplication(),"");
                SharedPreference.setPrkPoints(getApplication(),"");
                SharedPreference.setTkPoints(getApplication(),"");
                SharedPreference.setlPoints(getApplication(),"");
                SharedPreference.setpPoints(getApplication(),"");
                SharedPreference.setMpPoints(getApplication(),"");
                SharedPreference.setkPoints(getApplication(),"");
                SharedPreference.setgPoints(getApplication(),"");
                SharedPreference.setPrzhPoints(getApplication(),"");
                SharedPreference.setPzhPoints(getApplication(),"");
                SharedPreference.setPshhPoints(getApplication(),"");
                SharedPreference.setZhPoints(getApplication(),"");
                SharedPreference.setLfPoints(getApplication(),"");
                SharedPreference.setPchPoints(getApplication(),"");
                SharedPreference.setGemPoints(getApplication(),"");
                SharedPreference.setMzhPoints(getApplication(),"");
                SharedPreference.setShM_POINTS(getApplication(),"");
                SharedPreference.setTmPoints(getApplication(),"");
                SharedPreference.setYaPoints(getApplication(),"");
                SharedPreference.setShhZh(getApplication(),"");
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining just closes the screen and leaves the stored points as they are.
                finish();
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
