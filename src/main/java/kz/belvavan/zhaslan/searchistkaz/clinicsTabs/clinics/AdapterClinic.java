/*
 * Binds a list of Clinic objects to RecyclerView rows, one model_clinic row per clinic. Each bind
 * fills the row's texts, loads its image through PicassoClient and attaches three click handlers.
 * The phone number opens the dialer when a SIM is ready, the website opens WebViewActivity, and
 * the row itself opens DoctorList for that clinic. The context c inflates the rows, shows the
 * toasts and starts every activity.
 */
package kz.belvavan.zhaslan.searchistkaz.clinicsTabs.clinics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.ArrayList;

import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.activities.DoctorList;
import kz.belvavan.zhaslan.searchistkaz.activities.WebViewActivity;
import kz.belvavan.zhaslan.searchistkaz.appClasses.PicassoClient;

class AdapterClinic extends RecyclerView.Adapter<ViewHolderClinic> {
    private Context c;
    private ArrayList<Clinic> clinics;
    Toast toast;
    public AdapterClinic(Context c, ArrayList<Clinic> clinics) {
        this.c = c;
        this.clinics = clinics;
    }

    @Override
    public ViewHolderClinic onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(c).inflate(R.layout.model_clinic, parent, false);
        return new ViewHolderClinic(v);
    }
    // Event when BINDING the data
    @Override
    public void onBindViewHolder(final ViewHolderClinic holder, final int position) {
        // The handlers below capture these final locals and are attached again on every bind, so a
        // recycled holder acts on the clinic it now shows and not on an earlier one.
        final Clinic clinic = clinics.get(position);
        final String name=clinic.getName();
        final String image=clinic.getImage();
        final String id=clinic.getId();
        final String address=clinic.getAddress();
        final String number=clinic.getNumber();
        final String website=clinic.getWebsite();
        holder.nameTxt.setText(name);
        holder.idTxt.setText(id);
        holder.description.setText(address);
        holder.phone.setText(number);
        holder.phone.setPaintFlags(holder.phone.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.website.setPaintFlags(holder.website.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.website.setText(website);
        // Downloading image
        PicassoClient.downloadImage(c, "http://hospital-api.example/"+image, holder.imageView);
        holder.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isTelephonyEnabled()){
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + number));
                    c.startActivity(intent);
                }else{
                    // Without a ready SIM, no dialer opens; a short toast says the phone is not
                    // supported.
                    Toast.makeText(c,"Телефон не поддерживается",Toast.LENGTH_SHORT).show();
                }


            }
        });
        holder.setItemClickListener(new ItemClickListenerClinic() {
            @Override
            public void onItemClick(int pos) {
                // The clicked position is ignored; id and name come from the clinic captured at
                // bind time.
                openFirstTab(id,name);
            }
        });
        holder.website.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(c, WebViewActivity.class);
                i.putExtra("url",website);
                i.putExtra("name",name);
                c.startActivity(i);
            }
        });
    }



    /**
     * Returns true only when a TelephonyManager exists and its SIM state is SIM_STATE_READY; a
     * missing service or an absent, locked or unknown SIM gives false.
     */
    private boolean isTelephonyEnabled(){
        TelephonyManager telephonyManager = (TelephonyManager)c.getSystemService(Context.TELEPHONY_SERVICE);
        if(telephonyManager != null){
            if(telephonyManager.getSimState() ==
                    TelephonyManager.SIM_STATE_READY){
                return true;
            }
        }
        return false;
    }

    // Get the number of clinics
    @Override
    public int getItemCount() {
        return clinics.size();
    }

    // Opens the doctor list of the chosen clinic
    private void openFirstTab(String id, String name){
        // DoctorList receives the clinic id and name under the extras id and name, and a toast
        // naming the chosen clinic appears before it starts.
        Intent intent=new Intent(c, DoctorList.class);
        intent.putExtra("id",id);
        intent.putExtra("name",name);
        Toast.makeText(c,"Выбрана клиника : "+name,Toast.LENGTH_SHORT).show();
        c.startActivity(intent);
    }
}
