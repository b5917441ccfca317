/*
 * Turns per-organ questionnaire scores saved in SharedPreference into a screening recommendation
 * text and a risk-level image, and then either forwards the user to clinic selection or resets the
 * test. onCreate reads each stored score string into an int field, appends one paragraph for each
 * score above its own threshold, shows and saves that text, and picks a low, middle or high image
 * from a sum of the scores. The recommendation button branches on whether a city id is stored. The
 * reset button posts the user's stored details with the text through Volley when a user name
 * exists, then always returns to MainActivity and blanks the stored scores.
 */
package kz.belvavan.zhaslan.searchistkaz.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import info.hoang8f.widget.FButton;

import java.util.HashMap;
import java.util.Map;

import kz.belvavan.zhaslan.searchistkaz.MainActivity;
import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.appClasses.SharedPreference;
import kz.belvavan.zhaslan.searchistkaz.clinicsTabs.ClinicsTabs;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ResultActivity extends AppCompatActivity {

    RequestQueue requestQueue;
    /**
     * Starts as a single space and is replaced by the general-observation sentence whenever
     * main_points is not negative; every later threshold appends to it.
     */
    private String result = " ";
    /**
     * Endpoint for the POST made by the reset handler; the page is chosen by the query string, not
     * by a form field.
     */
    private String BASE_URL = "https://api.example/mobile_api/public_html/?page=results";
    /**
     * Each score stays 0 unless its SharedPreference string is non-empty, so a skipped
     * questionnaire section counts as zero in every threshold and in the sum.
     */
    private int main_points, stomach, rectum, colon, lungs, larynx, lymph, skin, esophagus,
                pancreatic, bladder, liver, kidneys, breast, prostate, cervix,body_uterine, ovaries,thyroid;
    private ImageView level_risk;
    private Button recommendation;
    private FButton reset;
    Toolbar toolbar;
    /**
     * Set inside the reset handler just before the request is queued and read later by getParams,
     * which is why they are fields rather than locals of the click method.
     */
    private String name, phone, city, email;
    private TextView resultTxt;
    TextView textView2;
    TextView textView5;
    TextView textView6;
    TextView textView7;
    TextView textView8;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result);

        // Plays the right-to-left slide on entry; it must run in onCreate, right after
        // setContentView, to affect this activity's opening.
        overridePendingTransition(R.anim.right_to_left,R.anim.blank_anim);
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);

        resultTxt = (TextView)findViewById(R.id.resultTxt);
        level_risk = (ImageView) findViewById(R.id.level_risk);
        recommendation = (Button) findViewById(R.id.recommendation);

        reset = (FButton)findViewById(R.id.reset);

        // Empty string is the "not answered" marker written by the reset handler. A non-empty
        // value that is not an integer would make Integer.valueOf throw NumberFormatException and
        // stop onCreate.
        if(!SharedPreference.getZhPoints(getApplication()).equals("")){
            stomach =  Integer.valueOf(SharedPreference.getZhPoints(getApplication()));
        }

        if(!SharedPreference.getPrkPoints(getApplication()).equals("")){
            rectum =  Integer.valueOf(SharedPreference.getPrkPoints(getApplication()));
        }

        if(!SharedPreference.getTkPoints(getApplication()).equals("")){
            colon =  Integer.valueOf(SharedPreference.getTkPoints(getApplication()));
        }
        if(!SharedPreference.getMainPoints(getApplication()).equals("")){
            main_points =  Integer.valueOf(SharedPreference.getMainPoints(getApplication()));
        }

        if(!SharedPreference.getlPoints(getApplication()).equals("")){
            lungs =  Integer.valueOf(SharedPreference.getlPoints(getApplication()));
        }

        if(!SharedPreference.getMpPoints(getApplication()).equals("")){
            bladder =  Integer.valueOf(SharedPreference.getMpPoints(getApplication()));
        }

        if(!SharedPreference.getkPoints(getApplication()).equals("")){
            skin =  Integer.valueOf(SharedPreference.getkPoints(getApplication()));
        }

        if(!SharedPreference.getgPoints(getApplication()).equals("")){
            larynx =  Integer.valueOf(SharedPreference.getgPoints(getApplication()));
        }

        if(!SharedPreference.getLfPoints(getApplication()).equals("")){
            lymph =  Integer.valueOf(SharedPreference.getLfPoints(getApplication()));
        }

        if(!SharedPreference.getPchPoints(getApplication()).equals("")){
            liver =  Integer.valueOf(SharedPreference.getPchPoints(getApplication()));
        }

        if(!SharedPreference.getShhZh(getApplication()).equals("")){
            thyroid =  Integer.valueOf(SharedPreference.getShhZh(getApplication()));
        }

        if(!SharedPreference.getYaPoints(getApplication()).equals("")){
            ovaries =  Integer.valueOf(SharedPreference.getYaPoints(getApplication()));
        }

        if(!SharedPreference.getTmPoints(getApplication()).equals("")){
            body_uterine =  Integer.valueOf(SharedPreference.getTmPoints(getApplication()));
        }

        if(!SharedPreference.getShM_POINTS(getApplication()).equals("")){
            cervix =  Integer.valueOf(SharedPreference.getShM_POINTS(getApplication()));
        }

        if(!SharedPreference.getpPoints(getApplication()).equals("")){
            kidneys =  Integer.valueOf(SharedPreference.getpPoints(getApplication()));
        }

        if(!SharedPreference.getPzhPoints(getApplication()).equals("")){
            pancreatic =  Integer.valueOf(SharedPreference.getPzhPoints(getApplication()));
        }

        if(!SharedPreference.getMzhPoints(getApplication()).equals("")){
            breast = Integer.valueOf(SharedPreference.getMzhPoints(getApplication()));
        }

        if(!SharedPreference.getPrzhPoints(getApplication()).equals("")){
            prostate = Integer.valueOf(SharedPreference.getPrzhPoints(getApplication()));
        }

        if(!SharedPreference.getPshhPoints(getApplication()).equals("")){
            esophagus =  Integer.valueOf(SharedPreference.getPshhPoints(getApplication()));
        }


        // Paragraphs are appended in a fixed order, so the displayed text always lists checks in
        // this sequence regardless of which section was answered first.
        if(main_points >= 0){
            result = " Общее наблюдение и обследование по показаниям по месту жительства.";
        }

        // Thresholds differ per score: skin, larynx, lungs, esophagus and liver need more than 2,
        // thyroid needs at least 1, most others more than 3. For example, skin = 3 and lungs = 2
        // add only the dermatologist paragraph.
        if(skin > 2){
            result = result + " \n\nОсмотр дерматолога.";
        }

        if(lymph > 3){
            result = result + " \n\nРазвернутый анализ крови + консультация гематолога, биопсия лимфатических узлов по показаниям.";
        }

        if(thyroid >= 1){
            result = result + " \n\nУзи щитовидной железы + анализ крови на гормоны щитовидной железы консультация эндокринолога.";
        }

        if(larynx > 2){
            result = result + " \n\nКонсультация лор врача + ларингоскопия.";
        }

        if(lungs > 2){
            result = result + " \n\nРентгенография легких  в двух проекциях + бронхоскопия.";
        }

        if(esophagus > 2){
            result = result + " \n\nГастроcкопия c биопсией.";
        }

        if(stomach > 3){
            result = result + " \n\nГастроcкопия с биопcией, рентгеноскопия желудка.";
        }

        // One abdominal ultrasound paragraph covers both scores, so liver = 3 together with
        // pancreatic = 5 still appends it only once.
        if(liver > 2 | pancreatic > 4 ){
            result = result + " \n\nУзи органов брюшной полости.";
        }

        // Colon and rectum share one stool-test paragraph; either score above 3 triggers it.
        if(colon > 3 | rectum > 3){
            result = result + " \n\nЭкспресс тест кала на скрытую кровь + при положительном результате экспресс теста кала на скрытую кровь = колоноскопия.";
        }

        if(kidneys > 3 | bladder > 3){
            result = result + " \n\nУзи почек и мочевого пузыря.";
        }

        if(body_uterine > 3){
            result = result + " \n\nУзи матки и придатков.";
        }

        if(cervix > 3){
            result = result + " \n\nОсмотр гинеколога + УЗИ.";
        }

        if(breast > 3){
            result = result + " \n\nМаммография +  узи молочных желез + консультация маммолога.";
        }

        if(prostate > 3){
            result = result + " \n\nРектальное пальцевое исследование, анализ крови на простатический специфический антиген, узи.";
        }

        // The saved copy is read back from the TextView, so it matches exactly what the user sees.
        resultTxt.setText(result);
        SharedPreference.setUserResult(getApplication(), resultTxt.getText().toString()  );

        // Debug output of the scores to standard out; it has no effect on the screen or on stored
        // data.
        System.out.println(breast);
        System.out.println(prostate);
        System.out.println(cervix);
        System.out.println(body_uterine);
        System.out.println(kidneys);
        System.out.println(colon);
        System.out.println(liver);
        System.out.println(stomach);
        System.out.println(esophagus);
        System.out.println(lungs);
        System.out.println(larynx);
        System.out.println(thyroid);
        System.out.println(lymph);
        System.out.println(skin);
        System.out.println(main_points);
        System.out.println(pancreatic);
        System.out.println(bladder);

        // Sums seventeen score fields; rectum and ovaries are read above but are not part of this
        // total.
        int summarry = breast + prostate + cervix +body_uterine +kidneys +colon + liver +stomach + esophagus + lungs + larynx + thyroid +
                        lymph + skin + main_points + pancreatic + bladder;

        // The three ranges do not overlap: 10 gives low, 11 through 34 give middle, 35 and above
        // give high. For example, 8 + 5 = 13 selects the middle image.
        if(summarry < 11){
            level_risk.setImageResource(R.drawable.low_level);
        }

        if(summarry < 35 & summarry > 10){
            level_risk.setImageResource(R.drawable.middle_level);
        }

        if(summarry >= 35){
            level_risk.setImageResource(R.drawable.high_level);
        }

        // Next screen depends on stored location. With a city id it opens the clinics tabs;
        // without one it opens the area picker. CLEAR_TOP removes activities above an existing
        // instance of the target.
        recommendation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!SharedPreference.getCityId(getApplicationContext()).equals("")){
                    Intent t = new Intent(ResultActivity.this,	ClinicsTabs.class);
                    t.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(t);


                }else{
                    Intent t = new Intent(ResultActivity.this,	AreasFragment.class);
                    t.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(t);
                }
            }
        });



        // Both branches navigate to MainActivity and blank the same score keys; they differ only
        // in whether the result is posted first.
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A stored user name is the gate for sending the result. Without one, nothing goes
                // to the server.
                if(!SharedPreference.getUserName(getApplicationContext()).equals("")){

                    if(!SharedPreference.getUserName(getApplicationContext()).equals("")){
                        name = SharedPreference.getUserName(getApplicationContext());
                    }else {
                        name = " ";
                    }

                    // Missing phone, city or email falls back to a single space, so getParams
                    // never puts a null into the form map.
                    if(!SharedPreference.getUserPhone(getApplicationContext()).equals("")){
                        phone =  SharedPreference.getUserPhone(getApplicationContext());
                    }else {
                        phone = " ";
                    }

                    if(!SharedPreference.getUserCityRegistr(getApplicationContext()).equals("")){
                        city = SharedPreference.getUserCityRegistr(getApplicationContext());
                    }else {
                        city = " ";
                    }

                    if(!SharedPreference.getUserEmail(getApplicationContext()).equals("")){
                        email = SharedPreference.getUserEmail(getApplicationContext());
                    }else {
                        email = " ";
                    }

                    // Copied into a final local so the anonymous request subclass can read the
                    // text shown at the time of the tap.
                    final String resultSend = resultTxt.getText().toString();


                    // A new queue is built on each tap, using the application context so it does
                    // not hold this activity after navigation.
                    requestQueue = Volley.newRequestQueue(getApplicationContext());

                    // Both listeners are empty, so a successful reply and a network or HTTP error
                    // are handled the same way: the screen does not react.
                    StringRequest stringRequest = new StringRequest(Request.Method.POST, BASE_URL,
                            new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {

                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {

                                }
                            }) {
                        // Volley calls this when it builds the request body, after the click
                        // handler has returned, and form-encodes the map as POST parameters. It
                        // reads the name, phone, city and email fields at that moment.
                        @Override
                        protected Map<String, String> getParams() throws AuthFailureError {
                            HashMap<String, String> MyData = new HashMap<String, String>();

                            MyData.put("name", name);
                            MyData.put("phone", phone);
                            MyData.put("recomendation", resultSend);
                            MyData.put("city", city);
                            MyData.put("email", email);

                            return MyData;
                        }
                    };

                    // Queuing is asynchronous. The activity switch and the preference clearing
                    // below run immediately, without waiting for the POST to finish.
                    requestQueue.add(stringRequest);
                    Intent t = new Intent(ResultActivity.this,	MainActivity.class);
                    t.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(t);
                    // Blanking each score to an empty string makes the checks in onCreate skip
                    // them next time, so the fields stay at 0 instead of reusing old answers.
                    SharedPreference.setMainPoints(getApplication(), "");
                    SharedPreference.setPrkPoints(getApplication(), "");
                    SharedPreference.setTkPoints(getApplication(), "");
                    SharedPreference.setlPoints(getApplication(), "");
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

                }else{

                    // No stored user name: skip the network request and only reset and navigate.
                    Intent t = new Intent(ResultActivity.this,	MainActivity.class);
                    t.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(t);
                    SharedPreference.setMainPoints(getApplication(), "");
                    SharedPreference.setPrkPoints(getApplication(), "");
                    SharedPreference.setTkPoints(getApplication(), "");
                    SharedPreference.setlPoints(getApplication(), "");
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

            }
        });
    }

    /**
     * Wraps the base context with CalligraphyContextWrapper so that library can apply its custom
     * fonts to views inflated in this activity.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
