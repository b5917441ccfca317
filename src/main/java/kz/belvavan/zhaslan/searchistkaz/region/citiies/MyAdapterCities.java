/*
 * Binds City objects into rows inflated from model_city_new, each showing the city's name and id.
 * The list is kept by reference, not copied, so getItemCount reports whatever the caller's list
 * holds at that moment. Each bind sets a new click listener on the holder, because recycled
 * holders would otherwise keep the listener of the city they showed before.
 */
package kz.belvavan.zhaslan.searchistkaz.region.citiies;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.ArrayList;

import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.appClasses.SharedPreference;
import kz.belvavan.zhaslan.searchistkaz.clinicsTabs.ClinicsTabs;

/**
 * Shows the cities of an area. A tap stores that city's id, which KazakClinics reads, and opens the
 * clinic tabs.
 */
public class MyAdapterCities extends RecyclerView.Adapter<MyViewHolderCities> {

    private final Context context;
    private final ArrayList<City> cities;

    public MyAdapterCities(Context context, ArrayList<City> cities) {
        this.context = context;
        this.cities = cities;
    }

    @Override
    public MyViewHolderCities onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.model_city_new, parent, false);
        return new MyViewHolderCities(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolderCities holder, int position) {
        final City city = cities.get(position);
        holder.nameTxt.setText(city.getName());
        holder.idTxt.setText(city.getId());
        // The listener closes over this position's city and ignores pos, so a tap acts on the city
        // bound last to this holder.
        holder.setItemClickListener(new ItemClickListenerCities() {
            @Override
            public void onItemClick(int pos) {
                // The id is stored before ClinicsTabs starts, so the preference already names this
                // city when the next screen reads it.
                SharedPreference.setCityId(context, city.getId());
                Toast.makeText(context, "Выбран город: " + city.getName(), Toast.LENGTH_SHORT).show();
                context.startActivity(new Intent(context, ClinicsTabs.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }
}
