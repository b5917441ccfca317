/*
 * Binds a list of Area objects to RecyclerView rows inflated from model_city_new, showing each
 * area's name and id. While binding, it gives each row's holder a new click listener that closes
 * over that area's id and name, so a tap goes to openFirstTab with the values shown in the row.
 * The list is kept by reference, so the count and rows always reflect its current contents.
 */
package kz.belvavan.zhaslan.searchistkaz.kzRegion.areas;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.ArrayList;

import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.activities.CitiesFragment;
import kz.belvavan.zhaslan.searchistkaz.appClasses.SharedPreference;

/**
 * Shows one row per Area. A tap stores that area's id and name and opens CitiesFragment.
 */
public class MyAdapterAreasKz extends RecyclerView.Adapter<MyViewHolderAreasKz> {

    Context c;
    ArrayList<Area> areas;
    Toast toast;

    public MyAdapterAreasKz(Context c, ArrayList<Area> areas) {
        this.c = c;
        this.areas = areas;
    }

    @Override
    public MyViewHolderAreasKz onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(c).inflate(R.layout.model_city_new,parent,false);
        return new MyViewHolderAreasKz(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolderAreasKz holder, int position) {

        final Area area = areas.get(position);
        final String name = area.getName();
        // id and name are final so the anonymous listener can capture them; the pos argument
        // passed to the listener is ignored.
        final String id = area.getId();
        holder.nameTxt.setText(name);
        holder.idTxt.setText(id);
        // Rebinding a recycled holder replaces its listener, so a tap opens the area the row
        // currently displays, not one bound earlier.
        holder.setItemClickListener(new ItemClickListenerAreasKz() {
            @Override
            public void onItemClick(int pos) {
                openFirstTab(id, name);
            }



        });




    }

    @Override
    public int getItemCount() {
        return areas.size();
    }


    /**
     * Preferences are written before startActivity so CitiesFragment can read them on start. The id
     * also goes in the "id" extra.
     */
    private void openFirstTab(String id, String name){
        Intent intent = new Intent(c, CitiesFragment.class);
        intent.putExtra("id", id);
        SharedPreference.setAreaId(c, id);
        // The area name is stored through the city-name setter.
        SharedPreference.setCityNameValue(c, name);
        // Shows a short confirmation with the chosen area name before the new screen starts.
        Toast.makeText(c, "Выбрана область: "+ name, Toast.LENGTH_SHORT).show();
        c.startActivity(intent);
    }
}
