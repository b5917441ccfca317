/*
 * Binds Clinic records to RecyclerView rows inflated from model_clinic_foreign. Each row shows the
 * record's name, id and address, and loads an image through PicassoClient from a fixed host prefix
 * plus the record's image value. On every bind the row gets a fresh ItemClickListenerClinic that
 * captures that record's id and name and passes them to openFirstTab when tapped. Binds and counts
 * read the constructor's list directly.
 */
package kz.belvavan.zhaslan.searchistkaz.clinicsTabs.foreignClinics;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.ArrayList;

import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.appClasses.PicassoClient;

class AdapterClinic extends RecyclerView.Adapter<ViewHolderClinic> {

    private final Context context;
    private final ArrayList<Clinic> clinics;
    Toast toast;
    public AdapterClinic(Context context, ArrayList<Clinic> clinics){
        this.context = context;
        this.clinics = clinics;
    }

    @Override
    public ViewHolderClinic onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.model_clinic_foreign, parent, false);
        return new ViewHolderClinic(v);
    }

    @Override
    public void onBindViewHolder(ViewHolderClinic holder, final int position) {
        final Clinic clinic = this.clinics.get(position);
        final String name = clinic.getName();
        final String image = clinic.getImage();
        final String id = clinic.getId();
        final String address = clinic.getAddress();
        holder.nameTxt.setText(name);
        holder.idTxt.setText(id);
        // The address is shown in the view the holder calls description.
        holder.description.setText(address);
        String imageUrl = "http://web-host.example/";
        PicassoClient.downloadImage(this.context, imageUrl+image, holder.imageView);
        // Replaced on each bind so a recycled row reports the clinic it currently shows; the pos
        // argument is ignored in favour of the captured id and name.
        holder.setItemClickListener(new ItemClickListenerClinic() {
            @Override
            public void onItemClick(int pos) {
                    openFirstTab(id,name);
            }
        });

    }

    /**
     * True only when a telephony service is available and the SIM reports READY; otherwise false.
     */
    private boolean isTelephonyEnabled(){
        TelephonyManager telephonyManager = (TelephonyManager)this.context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null){
            if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY){
                return true;
            }
        }
        return false;
    }

    private void openFirstTab(String id, String name){

    }

    @Override
    public int getItemCount() {
        return clinics.size();
    }
}
