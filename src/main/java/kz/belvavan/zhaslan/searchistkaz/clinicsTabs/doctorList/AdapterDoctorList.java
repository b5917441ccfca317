/*
 * Binds a list of DoctorList records to RecyclerView rows inflated from model_doctor. Each row
 * shows the record's name, id and biography, and loads a picture through PicassoClient from a
 * fixed host prefix followed by the record's image value. A row's order button opens the
 * Reservation activity with that doctor's id and name as extras. The adapter reads the list given
 * to its constructor directly on every bind and count, so edits to that list show once the
 * RecyclerView is notified.
 */
package kz.belvavan.zhaslan.searchistkaz.clinicsTabs.doctorList;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.activities.Reservation;
import kz.belvavan.zhaslan.searchistkaz.appClasses.PicassoClient;

class AdapterDoctorList extends RecyclerView.Adapter<ViewHolderDoctorList> {


    /**
     * Used both to inflate rows and to start Reservation, so it must be a context that can start
     * activities.
     */
    private Context context;
    private ArrayList<DoctorList> doctors;

    public AdapterDoctorList(Context context, ArrayList<DoctorList> doctors){
        this.context = context;
        this.doctors = doctors;
    }

    @Override
    public ViewHolderDoctorList onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.model_doctor, parent, false);
        return new ViewHolderDoctorList(v);
    }

    @Override
    public void onBindViewHolder(ViewHolderDoctorList holder, final int position) {
        // RecyclerView passes positions from 0 to getItemCount()-1, so this get stays in range
        // while the list is unchanged.
        final DoctorList doctor = this.doctors.get(position);
        final String name = doctor.getName();
        final String image = doctor.getImage();
        final String id = doctor.getId();
        final String biography = doctor.getBiography();
        holder.nameTxt.setText(name);
        holder.idTxt.setText(id);
        holder.biography.setText(biography);
        PicassoClient.downloadImage(this.context, "http://media-host.example/"+image, holder.imageView);

        // A new listener is set on every bind and replaces the one from the row's previous record,
        // so a recycled row reserves for the doctor it now shows.
        holder.order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, Reservation.class);
                i.putExtra("id", id);
                i.putExtra("name", name);
                context.startActivity(i);
            }
        });

        // Setting a listener here keeps the holder's field from staying null, which
        // ViewHolderDoctorList.onClick would otherwise dereference on a row tap; this handler does
        // nothing with the position.
        holder.setItemClickListenerDoctorList(new ItemClickListenerDoctorList() {
            @Override
            public void onItemClick(int pos) {
            }
        });
    }

    /**
     * Returns true only when the telephony service exists and the SIM state is READY; a missing
     * service or any other state gives false.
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
        return doctors.size();
    }
}
