/*
 * Reuses the area row's views and click wiring for cities. setItemClickListener wraps a cities
 * listener in an areas listener, so the base class dispatches the tapped position to it unchanged.
 */
package kz.belvavan.zhaslan.searchistkaz.region.citiies;

import android.view.View;

import kz.belvavan.zhaslan.searchistkaz.region.areas.ItemClickListenerAreas;
import kz.belvavan.zhaslan.searchistkaz.region.areas.MyViewHolderAreas;

/**
 * A city row: the same row as an area's, with the cities' listener.
 */
public class MyViewHolderCities extends MyViewHolderAreas {

    public MyViewHolderCities(View itemView) {
        super(itemView);
    }

    public void setItemClickListener(final ItemClickListenerCities itemClickListener) {
        setItemClickListener(new ItemClickListenerAreas() {
            @Override
            public void onItemClick(int position) {
                itemClickListener.onItemClick(position);
            }
        });
    }
}
