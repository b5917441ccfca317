/*
 * Feeds a list of Area objects into a RecyclerView, inflating model_city_new rows that show each
 * area's name and id. Binding a row gives its holder a listener for that row's area. A click saves
 * the area through SharedPreference, shows a short toast and starts CitiesFragment with the id as
 * the "id" extra. The list is held by reference, so the row count follows its current size.
 */
package kz.belvavan.zhaslan.searchistkaz.region.areas;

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

public class MyAdapterAreas extends RecyclerView.Adapter<MyViewHolderAreas> {

    Context context;
    ArrayList<Area> areas;
    Toast toast;

    public MyAdapterAreas(Context context, ArrayList<Area> areas) {
        this.context = context;
        this.areas = areas;
    }

    @Override
    public MyViewHolderAreas onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.model_city_new, parent,
                false);
        return new MyViewHolderAreas(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolderAreas holder, int position) {

        // Id and name are captured as finals so the anonymous listener opens the area this row was
        // bound to.
        final Area area = areas.get(position);
        final String name = area.getName();
        final String id = area.getId();

        holder.nameTxt.setText(name);
        holder.idTxt.setText(id);

        holder.setItemClickListener(new ItemClickListenerAreas() {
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
     * The id and the area name (stored as the city-name value) are written through
     * SharedPreference before startActivity, so they are already set when CitiesFragment is
     * launched.
     */
    private void openFirstTab(String id, String name) {
        Intent intent = new Intent(context, CitiesFragment.class);
        intent.putExtra("id", id);
        SharedPreference.setAreaId(context, id);
        SharedPreference.setCityNameValue(context, name);

        Toast.makeText(context, "Выбрана область: " + name, Toast.LENGTH_SHORT).show();
        context.startActivity(intent);

    }
}
