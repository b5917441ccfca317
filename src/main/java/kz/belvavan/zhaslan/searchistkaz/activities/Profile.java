/*
 * Profile fragment showing the stored user name, email and test result, each replaced by a prompt
 * when its stored value is empty. Whether a name is stored decides the logout button's label and
 * action and the goTest link's target. The name and email texts each lead to login when their own
 * value is empty. Logging out clears the stored name and email before login opens. onCreateView
 * attaches the listeners once, while onResume refreshes only the three texts.
 */
package kz.belvavan.zhaslan.searchistkaz.activities;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import kz.belvavan.zhaslan.searchistkaz.MainActivity;
import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.appClasses.SharedPreference;
import kz.belvavan.zhaslan.searchistkaz.auth.activity.ChooseRegistration;
import kz.belvavan.zhaslan.searchistkaz.auth.activity.LoginActivity;

public class Profile extends Fragment {

    /**
     * Bound in onCreateView and written again in onResume, which runs only after the view exists.
     */
    TextView txtName, txtEmail, result, goTest;
    Button logout, share;
    ImageView back;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.profile, null);
        logout = (Button) rootView.findViewById(R.id.logout);
        txtName = (TextView) rootView.findViewById(R.id.txtName);
        txtEmail = (TextView) rootView.findViewById(R.id.txtEmail);
        result = (TextView) rootView.findViewById(R.id.result);

        back = (ImageView) rootView.findViewById(R.id.back);
        // Opens MainActivity through a plain intent rather than finishing the current screen.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                startActivity(intent);
            }
        });

        goTest = (TextView) rootView.findViewById(R.id.goTest);
        share = (Button) rootView.findViewById(R.id.share);

        // OR-ing in the underline flag keeps the view's existing paint flags.
        goTest.setPaintFlags(goTest.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        share.setPaintFlags(share.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // A non-empty stored name counts as signed in; the button's label and action are fixed
        // here for the life of this view, since onResume does not revisit them.
        if (!SharedPreference.getUserName(getContext()).equals("")) {
            logout.setText("Выйти");
            logout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clears the stored email and name first, so the login screen and anything
                    // else reading them sees the signed-out state.
                    logoutUser();
                    Intent i = new Intent(getContext(), LoginActivity.class);
                    startActivity(i);
                }
            });

        } else {
            logout.setText("Войти");
            logout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(getContext(), LoginActivity.class);
                    startActivity(i);
                }
            });
        }

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // Plain-text ACTION_SEND lets the system offer any app that accepts shared text;
                // the Intent is not wrapped in a chooser.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Пожалуйста поделитесь с друзьями! https://play.google.com/store/apps/details?id=com.example.app");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });

        goTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Users with a stored name go to SigningAgree, the screen HomeActivity's test tile
                // opens; others are sent to ChooseRegistration instead.
                if (!SharedPreference.getUserName(getContext()).equals("")) {
                    startActivity(new Intent(getContext(), SigningAgree.class));
                }else{
                    startActivity(new Intent(getContext(), ChooseRegistration.class));
                }
            }
        });



        // An empty name shows a prompt and makes the text itself a shortcut to login.
        if (!SharedPreference.getUserName(getContext()).equals("")) {
            txtName.setText(SharedPreference.getUserName(getContext()));
        }else {
            txtName.setText("Нет данных, авторизуйтесь");
            txtName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(getContext(), LoginActivity.class);
                    startActivity(i);
                }
            });
        }

        if (!SharedPreference.getUserEmail(getContext()).equals("")) {
            txtEmail.setText(SharedPreference.getUserEmail(getContext()));
        } else {
            txtEmail.setText("Нет данных, авторизуйтесь");
            txtEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(getContext(), LoginActivity.class);
                    startActivity(i);
                }
            });
        }

        // The result text gets no click listener; an empty value only shows a prompt to take the
        // test.
        if (!SharedPreference.getUserResult(getContext()).equals("")) {
            result.setText(SharedPreference.getUserResult(getContext()));
        } else {
            result.setText("Нет данных, пройдите тест");
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Repeats the text choices from onCreateView, so values saved while another screen was in
        // front show on return.
        if (!SharedPreference.getUserName(getContext()).equals("")) {
            txtName.setText(SharedPreference.getUserName(getContext()));
        }else {
            txtName.setText("Нет данных, авторизуйтесь");
        }

        if (!SharedPreference.getUserEmail(getContext()).equals("")) {
            txtEmail.setText(SharedPreference.getUserEmail(getContext()));
        } else {
            txtEmail.setText("Нет данных, авторизуйтесь");
        }

        if (!SharedPreference.getUserResult(getContext()).equals("")) {
            result.setText(SharedPreference.getUserResult(getContext()));
        } else {
            result.setText("Нет данных, пройдите тест");
        }
    }

    /**
     * Resets only name and email; the stored test result is kept, so it still shows after logout.
     */
    private void logoutUser() {
        SharedPreference.setUserEmail(getActivity(), "");
        SharedPreference.setUserName(getActivity(), "");
    }
}
