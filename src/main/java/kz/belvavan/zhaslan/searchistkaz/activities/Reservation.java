/*
 * Sends a booking request for one doctor. The doctor's id and name arrive as extras, the patient
 * types a name and phone, and the send button posts all four values to the reservation endpoint
 * through ServerPost. Empty fields stop the request before any network call, and only an accepted
 * answer closes the screen.
 */
package kz.belvavan.zhaslan.searchistkaz.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONObject;

import java.util.HashMap;

import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.appClasses.Config;
import kz.belvavan.zhaslan.searchistkaz.appClasses.ServerPost;

/**
 * Books the doctor passed in the "id" and "name" extras for the patient named here.
 */
public class Reservation extends AppCompatActivity {

    /**
     * Kept as fields so that the click listener reads their text at the moment of sending, not at
     * onCreate.
     */
    private EditText patientName, patientPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservation);
        // These are final so the anonymous click listener can capture them; they are sent
        // unchanged as doctor_id and doctor.
        final String doctorId = getIntent().getStringExtra("id");
        final String doctorName = getIntent().getStringExtra("name");
        ((TextView) findViewById(R.id.doctor)).setText("Запись к врачу: " + doctorName);
        patientName = (EditText) findViewById(R.id.patientName);
        patientPhone = (EditText) findViewById(R.id.patientPhone);
        Button send = (Button) findViewById(R.id.send);

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means a field holding only spaces counts as empty and is rejected
                // below.
                String name = patientName.getText().toString().trim();
                String phone = patientPhone.getText().toString().trim();
                // If either field is empty, a short toast appears and nothing is sent, so the user
                // can correct the field and tap again.
                if (name.isEmpty() || phone.isEmpty()) {
                    Toast.makeText(Reservation.this, "Укажите имя и телефон", Toast.LENGTH_SHORT).show();
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("doctor_id", doctorId);
                params.put("doctor", doctorName);
                params.put("name", name);
                params.put("phone", phone);
                // A refused or unreachable request is toasted inside ServerPost, and this screen
                // stays open with the typed input intact.
                ServerPost.send(Reservation.this, Config.BASE_URL + "reservation", params, new ServerPost.Answer() {
                    @Override
                    public void accepted(JSONObject answer) {
                        Toast.makeText(Reservation.this, "Заявка принята, с вами свяжутся", Toast.LENGTH_LONG).show();
                        // Closing only on success keeps a failed booking open for another attempt.
                        finish();
                    }
                });
            }
        });
    }
}
