/*
 * First-run screen where the user picks a date. A button opens a DatePickerDialog seeded from
 * myCalendar, which starts at the current date. Picking a date writes it into myCalendar, shows it
 * in dateTxt, saves it as the menstruation-date preference, and then starts Menstruation.
 * myCalendar is the state that the dialog, the label and the stored value share.
 */
package kz.belvavan.zhaslan.searchistkaz.pregnancy;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.appClasses.SharedPreference;

public class FirstTime extends AppCompatActivity {

    Button select;
    TextView dateTxt;
    Calendar myCalendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_time);

        // Also seeds the picker, and after a pick it holds the chosen day, so reopening the dialog
        // starts from that day.
        myCalendar = Calendar.getInstance();

        select = (Button)findViewById(R.id.select);
        dateTxt = (TextView)findViewById(R.id.dateTxt);

        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // DatePicker months are zero-based, like Calendar.MONTH, so monthOfYear is stored
                // unchanged.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // The preference must be written before Menstruation starts, because Menstruation
                // sends the user back here whenever the stored date is empty.
                updateLabel();
                goActivity();
            }

        };



        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(FirstTime.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

    }

    private void updateLabel() {

        // Gives two-digit month, day and year separated by slashes; the same string goes to both
        // the label and the preference.
        String myFormat = "MM/dd/yy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());

        dateTxt.setText(sdf.format(myCalendar.getTime()));
        SharedPreference.setMenstruationDate(getApplication(), sdf.format(myCalendar.getTime()));

    }

    private void goActivity(){
        // FirstTime is not finished, so it stays on the back stack behind Menstruation.
        Intent i = new Intent(this, Menstruation.class);
        startActivity(i);
    }
}
