/*
 * Shows a contact screen of four phone numbers and two e-mail addresses from the text layout. Each
 * view is underlined to look like a link and uses this fragment as its click listener, and onClick
 * switches on the view id to pick the action. Tapping a phone number opens the dialer with the
 * shown text as the number, and tapping an e-mail address opens a chooser of e-mail apps.
 */
package kz.belvavan.zhaslan.searchistkaz.childTabs;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kz.belvavan.zhaslan.searchistkaz.R;

public class ChildActivity extends Fragment implements View.OnClickListener {
    private TextView number1, number2,number3, number4, email,email2;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so it is not attached here; the fragment system
        // adds the returned view itself.
        View rootView = inflater.inflate(R.layout.text, null);
        number1=(TextView) rootView.findViewById(R.id.number1);
        number2=(TextView) rootView.findViewById(R.id.number2);
        number3=(TextView) rootView.findViewById(R.id.number3);
        number4=(TextView) rootView.findViewById(R.id.number4);
        email=(TextView) rootView.findViewById(R.id.email);
        email2=(TextView) rootView.findViewById(R.id.email2);
        // OR-ing in the underline flag keeps any paint flags already set on the view.
        number1.setPaintFlags(number1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        number2.setPaintFlags(number2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        number3.setPaintFlags(number3.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        number4.setPaintFlags(number4.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        email.setPaintFlags(email.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        email2.setPaintFlags(email2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        number1.setOnClickListener(this);
        number2.setOnClickListener(this);
        number3.setOnClickListener(this);
        number4.setOnClickListener(this);
        email.setOnClickListener(this);
        email2.setOnClickListener(this);
        return rootView;
    }
    @Override
    public void onClick(View v) {
        // Only the six ids registered above are handled; a click from any other view falls through
        // the switch and does nothing.
        switch (v.getId()) {
            case R.id.number1:
                Intent intent1 = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only fills in the dialer and needs no call permission; if the view
                // shows 87000000000, the data becomes tel:87000000000, and the user still presses
                // call.
                intent1.setData(Uri.parse("tel:" + number1.getText().toString()));
                startActivity(intent1);
                break;
            case R.id.number2:
                Intent intent2 = new Intent(Intent.ACTION_DIAL);
                intent2.setData(Uri.parse("tel:" + number2.getText().toString()));
                startActivity(intent2);
                break;
            case R.id.number3:
                Intent intent3 = new Intent(Intent.ACTION_DIAL);
                intent3.setData(Uri.parse("tel:" + number3.getText().toString()));
                startActivity(intent3);
                break;
            case R.id.number4:
                Intent intent4 = new Intent(Intent.ACTION_DIAL);
                intent4.setData(Uri.parse("tel:" + number4.getText().toString()));
                startActivity(intent4);
                break;
            case R.id.email:
                // ACTION_MAIN with the e-mail app category only launches an e-mail app's main
                // screen; the address text is used as the chooser title and is not put into a
                // message.
                Intent mailIntent = new Intent(Intent.ACTION_MAIN);
                mailIntent.addCategory(Intent.CATEGORY_APP_EMAIL);
                startActivity(Intent.createChooser(mailIntent, email.getText()));
                break;
            case R.id.email2:
                Intent emailIntent2 = new Intent(Intent.ACTION_MAIN);
                emailIntent2.addCategory(Intent.CATEGORY_APP_EMAIL);
                startActivity(Intent.createChooser(emailIntent2, email2.getText()));
                break;
        }
    }

}
