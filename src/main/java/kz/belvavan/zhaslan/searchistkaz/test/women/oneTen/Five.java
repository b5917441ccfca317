/*
 * Shows question five of the questionnaire. A "Да" answer adds one point to each of nineteen
 * separate counters kept through SharedPreference, and either answer then opens Six. onCreate sets
 * fixed progress-bar values, the question text and the answer labels on the shared activity_forth
 * layout, then registers one RadioGroup listener that handles scoring and navigation. Each counter
 * is a string under its own key, read and written back independently, so totals build up across
 * every screen that touches the same keys. The counters raised here include every key that Eight,
 * Four and Nine raise, plus thirteen more. Back returns to MainActivity.
 */
package kz.belvavan.zhaslan.searchistkaz.test.women.oneTen;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;

import kz.belvavan.zhaslan.searchistkaz.MainActivity;
import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.appClasses.SharedPreference;

public class Five extends AppCompatActivity {
    private Button answer;
    private TextView questTxt;
    private RadioButton firstAnswer, secondAnswer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);
        TextRoundCornerProgressBar textRoundCornerProgressBar = (TextRoundCornerProgressBar) findViewById(R.id.textRoundCornerProgressBar);
        // Integer division gives 100/10 = 10, so the bar is set to 10 and the text reads "10.5%".
        // The secondary progress is 5+10 = 15.
        textRoundCornerProgressBar.setProgress(100/10);
        textRoundCornerProgressBar.setProgressText(100/10+".5%");
        textRoundCornerProgressBar.setSecondaryProgress(5+100/10);
        answer = findViewById(R.id.answer);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radiogroup);
        firstAnswer = findViewById(R.id.firstAnswer);
        secondAnswer = findViewById(R.id.secondAnswer);
        questTxt = findViewById(R.id.questTxt);
        // The question asks whether the user lives in North Kazakhstan Region, with "Да" (yes) as
        // the first answer and "Нет" (no) as the second.
        questTxt.setText("5) Вы житель Северо-Казахстанской области ?");
        firstAnswer.setText("Да");secondAnswer.setText("Нет");
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The switch runs once a button becomes checked. Only the first answer writes
                // counters, while both answers end in goActivity.
                switch (checkedId){
                    case R.id.firstAnswer:
                        // Every block below repeats one protocol. An empty string means the
                        // counter has never been set, so "1" is stored. Otherwise the stored text
                        // is parsed, incremented and saved as text, for example "" becomes "1" and
                        // "7" becomes "8". A non-numeric stored value makes Integer.valueOf throw
                        // NumberFormatException.
                        if(!SharedPreference.getMainPoints(getApplication()).equals("")){
                            int pointsMain = Integer.valueOf(SharedPreference.getMainPoints(getApplication()));
                            SharedPreference.setMainPoints(getApplication(), String.valueOf(pointsMain+1));
                        }
                        else{
                            SharedPreference.setMainPoints(getApplication(), "1");
                        }
                        // Each block reads and writes only its own key. Their order affects none
                        // of the results, as long as every block completes.
                        if(!SharedPreference.getlPoints(getApplication()).equals("")){
                            int pointsL = Integer.valueOf(SharedPreference.getlPoints(getApplication()));
                            SharedPreference.setlPoints(getApplication(), String.valueOf(pointsL+1));
                        }
                        else{
                            SharedPreference.setlPoints(getApplication(), "1");
                        }
                        if(!SharedPreference.getLfPoints(getApplication()).equals("")){
                            int pointsLf = Integer.valueOf(SharedPreference.getLfPoints(getApplication()));
                            SharedPreference.setLfPoints(getApplication(),String.valueOf(pointsLf+1));
                        }
                        else{
                            SharedPreference.setLfPoints(getApplication(), "1");
                        }
                        if(!SharedPreference.getpPoints(getApplication()).equals("")){
                            int pointsP = Integer.valueOf(SharedPreference.getpPoints(getApplication()));
                            SharedPreference.setpPoints(getApplication(), String.valueOf(pointsP+1));
                        }
                        else{
                            SharedPreference.setpPoints(getApplication(), "1");
                        }
                        if(!SharedPreference.getPchPoints(getApplication()).equals("")){
                            int pointsPch = Integer.valueOf(SharedPreference.getPchPoints(getApplication()));
                            SharedPreference.setPchPoints(getApplication(), String.valueOf(pointsPch+1));
                        }
                        else{
                            SharedPreference.setPchPoints(getApplication(), "1");
                        }
                        if(!SharedPreference.getTkPoints(getApplication()).equals("")){
                            int pointsTk = Integer.valueOf(SharedPreference.getTkPoints(getApplication()));
                            SharedPreference.setTkPoints(getApplication(), String.valueOf(pointsTk+1));
                        }
                        else{
                            SharedPreference.setTkPoints(getApplication(), "1");
                        }
                        // From the Prk counter onward, the keys are raised only by this screen
                        // among the four shown here. Eight, Four and Nine never touch them.
                        if(!SharedPreference.getPrkPoints(getApplication()).equals("")){
                            int pointsPrk = Integer.valueOf(SharedPreference.getPrkPoints(getApplication()));
                            SharedPreference.setPrkPoints(getApplication(), String.valueOf(pointsPrk+1));
                        }
                        else{
                            SharedPreference.setPrkPoints(getApplication(), "1");
                        }
                        if(!SharedPreference.getMpPoints(getApplication()).equals("")){
                            int pointsMp = Integer.valueOf(SharedPreference.getMpPoints(getApplication()));
                            SharedPreference.setMpPoints(getApplication(), String.valueOf(pointsMp+1));
                        }
                        else{
                            SharedPreference.setMpPoints(getApplication(), "1");
                        }
                        if(!SharedPreference.getkPoints(getApplication()).equals("")){
                            int pointsK = Integer.valueOf(SharedPreference.getkPoints(getApplication()));
                            SharedPreference.setkPoints(getApplication(), String.valueOf(pointsK+1));
                        }
                        else{
                            SharedPreference.setkPoints(getApplication(), "1");
                        }
                        if(!SharedPreference.getgPoints(getApplication()).equals("")){
                            int pointsG = Integer.valueOf(SharedPreference.getgPoints(getApplication()));
                            SharedPreference.setgPoints(getApplication(), String.valueOf(pointsG+1));
                        }
                        else{
                            SharedPreference.setgPoints(getApplication(), "1");
                        }
                        if(!SharedPreference.getPzhPoints(getApplication()).equals("")){
                            int pointsPZH = Integer.valueOf(SharedPreference.getPzhPoints(getApplication()));
                            SharedPreference.setPzhPoints(getApplication(), String.valueOf(pointsPZH+1));
                        }
                        else{
                            SharedPreference.setPzhPoints(getApplication(), "1");
                        }
                        if(!SharedPreference.getPshhPoints(getApplication()).equals("")){
                            int pointsPSHH = Integer.valueOf(SharedPreference.getPshhPoints(getApplication()));
                            SharedPreference.setPshhPoints(getApplication(), String.valueOf(pointsPSHH+1));
                        }
                        else{
                            SharedPreference.setPshhPoints(getApplication(), "1");
                        }
                        if(!SharedPreference.getZhPoints(getApplication()).equals("")){
                            int pointsZH = Integer.valueOf(SharedPreference.getZhPoints(getApplication()));
                            SharedPreference.setZhPoints(getApplication(), String.valueOf(pointsZH+1));
                        }
                        else{
                            SharedPreference.setZhPoints(getApplication(), "1");
                        }
                        if(!SharedPreference.getGemPoints(getApplication()).equals("")){
                            int pointsGEM = Integer.valueOf(SharedPreference.getGemPoints(getApplication()));
                            SharedPreference.setGemPoints(getApplication(), String.valueOf(pointsGEM+1));
                        }
                        else{
                            SharedPreference.setGemPoints(getApplication(), "1");
                        }
                        if(!SharedPreference.getMzhPoints(getApplication()).equals("")){
                            int pointsMZH = Integer.valueOf(SharedPreference.getMzhPoints(getApplication()));
                            SharedPreference.setMzhPoints(getApplication(), String.valueOf(pointsMZH+1));
                        }
                        else{
                            SharedPreference.setMzhPoints(getApplication(), "1");
                        }
                        // The ShM_POINTS getter and setter are named differently from the others
                        // but follow the same empty-or-number string protocol.
                        if(!SharedPreference.getShM_POINTS(getApplication()).equals("")){
                            int pointsShM = Integer.valueOf(SharedPreference.getShM_POINTS(getApplication()));
                            SharedPreference.setShM_POINTS(getApplication(), String.valueOf(pointsShM+1));
                        }
                        else{
                            SharedPreference.setShM_POINTS(getApplication(), "1");
                        }
                        if(!SharedPreference.getTmPoints(getApplication()).equals("")){
                            int pointsTM = Integer.valueOf(SharedPreference.getTmPoints(getApplication()));
                            SharedPreference.setTmPoints(getApplication(), String.valueOf(pointsTM+1));
                        }
                        else{
                            SharedPreference.setTmPoints(getApplication(), "1");
                        }
                        if(!SharedPreference.getYaPoints(getApplication()).equals("")){
                            int pointsYA = Integer.valueOf(SharedPreference.getYaPoints(getApplication()));
                            SharedPreference.setYaPoints(getApplication(), String.valueOf(pointsYA+1));
                        }
                        else{
                            SharedPreference.setYaPoints(getApplication(), "1");
                        }
                        // getShhZh and setShhZh lack the Points suffix yet are used the same way:
                        // empty becomes "1", and any number is raised by one.
                        if(!SharedPreference.getShhZh(getApplication()).equals("")){
                            int pointsShhZh = Integer.valueOf(SharedPreference.getShhZh(getApplication()));
                            SharedPreference.setShhZh(getApplication(), String.valueOf(pointsShhZh+1));
                        }
                        else{
                            SharedPreference.setShhZh(getApplication(), "1");
                        }
                        // Navigation comes only after all nineteen writes. If one parse throws,
                        // the counters before it stay raised, the later ones are not written, and
                        // this line is not reached.
                        goActivity();
                        break;
                    // Answering no leaves every counter unchanged and simply advances.
                    case R.id.secondAnswer:
                        goActivity();
                        break;
                }
            }
        });
    }
    private void goActivity(){
        // Six is the next screen. CLEAR_TOP removes any activities above an existing Six instead
        // of stacking another copy.
        Intent i = new Intent(Five.this, Six.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen, and MainActivity is then brought forward with
        // CLEAR_TOP. Counters already written are not rolled back.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
