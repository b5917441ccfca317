/*
 * Menu screen that leads to the three screening tests. Each of four images is wired to the same
 * click handler, which picks the target by view id and starts Oncology, Cardiology or Diabetes.
 * The back image closes this screen.
 */
package kz.belvavan.zhaslan.searchistkaz.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.test.diabet.Diabetes;

public class Screening extends AppCompatActivity implements View.OnClickListener {
    ImageView oncology,cardiology,diabet;
    ImageView back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screening2);
        oncology=(ImageView)findViewById(R.id.oncology);
        cardiology=(ImageView)findViewById(R.id.cardiology);
        diabet=(ImageView)findViewById(R.id.diabet);
        back=(ImageView)findViewById(R.id.back);
        oncology.setOnClickListener(this);
        cardiology.setOnClickListener(this);
        diabet.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here fall through without action; only the four views registered in
        // onCreate send clicks to this method.
        switch (v.getId()){
            case R.id.oncology:
                Intent oncologyIntent = new Intent(this, Oncology.class);
                startActivity(oncologyIntent);
                break;
            case R.id.cardiology:
                Intent cardiologyIntent = new Intent(this, Cardiology.class);
                startActivity(cardiologyIntent);
                break;
            case R.id.diabet:
                Intent diabetIntent = new Intent(this, Diabetes.class);
                startActivity(diabetIntent);
                break;
            case R.id.back:
                // finish returns to whatever screen opened this one, since no new activity is
                // started.
                finish();
                break;
        }

    }
}
