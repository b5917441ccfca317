/*
 * Handles both sign-in and registration from one screen. Both buttons share one click handler,
 * which builds a form from the fields and posts it to either the login or the register URL through
 * ServerPost. On acceptance, the returned user's name, e-mail, phone and city are written to
 * SharedPreference one after another.
 */
package kz.belvavan.zhaslan.searchistkaz.auth.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.appClasses.ServerPost;
import kz.belvavan.zhaslan.searchistkaz.appClasses.SharedPreference;
import kz.belvavan.zhaslan.searchistkaz.auth.app.AppConfig;

/**
 * Signs in with e-mail and password, or registers with the other fields too. The user the server
 * answers with is stored, which signs the app in, and the screen closes.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    private EditText email, password, name, phone, city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        email = (EditText) findViewById(R.id.email);
        password = (EditText) findViewById(R.id.password);
        name = (EditText) findViewById(R.id.name);
        phone = (EditText) findViewById(R.id.phone);
        city = (EditText) findViewById(R.id.city);
        // Both buttons lead to onClick below, which tells them apart by view id.
        findViewById(R.id.login).setOnClickListener(this);
        findViewById(R.id.register).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email.getText().toString().trim());
        // The password is not trimmed, unlike the other fields, so any leading or trailing spaces
        // remain part of it.
        params.put("password", password.getText().toString());
        String url = AppConfig.URL_LOGIN;
        // Any view other than the register button counts as login; registration adds three fields
        // to the same map and switches the URL.
        if (v.getId() == R.id.register) {
            params.put("name", name.getText().toString().trim());
            params.put("phone", phone.getText().toString().trim());
            params.put("city", city.getText().toString().trim());
            url = AppConfig.URL_REGISTER;
        }
        ServerPost.send(this, url, params, new ServerPost.Answer() {
            @Override
            public void accepted(JSONObject answer) throws JSONException {
                // getJSONObject and getString throw if the user object or one of its fields is
                // missing, and ServerPost then toasts the error. For example, with no "phone"
                // field the name and e-mail are already saved, the phone and city are not, and the
                // screen stays open.
                JSONObject user = answer.getJSONObject("user");
                SharedPreference.setUserName(getApplication(), user.getString("name"));
                SharedPreference.setUserEmail(getApplication(), user.getString("email"));
                SharedPreference.setUserPhone(getApplication(), user.getString("phone"));
                SharedPreference.setUserCityRegistr(getApplication(), user.getString("city"));
                finish();
            }
        });
    }
}
