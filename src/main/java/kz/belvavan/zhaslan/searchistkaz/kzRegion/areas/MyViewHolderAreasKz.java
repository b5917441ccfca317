/*
 * Reuses the area row holder for the Kz adapter by adapting its listener type.
 */
package kz.belvavan.zhaslan.searchistkaz.kzRegion.areas;

import android.view.View;

import kz.belvavan.zhaslan.searchistkaz.region.areas.ItemClickListenerAreas;
import kz.belvavan.zhaslan.searchistkaz.region.areas.MyViewHolderAreas;

/**
 * An area row for MyAdapterAreasKz: the same row as MyViewHolderAreas, with the Kz listener.
 */
public class MyViewHolderAreasKz extends MyViewHolderAreas {

    public MyViewHolderAreasKz(View itemView) {
        super(itemView);
    }

    /**
     * Overloads the inherited setter by wrapping the Kz listener in an ItemClickListenerAreas that
     * forwards the tapped position unchanged; the base onClick then calls that wrapper.
     */
    public void setItemClickListener(final ItemClickListenerAreasKz itemClickListener) {
        setItemClickListener(new ItemClickListenerAreas() {
            @Override
            public void onItemClick(int position) {
                itemClickListener.onItemClick(position);
            }
        });
    }
}
