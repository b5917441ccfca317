/*
 * Holds the two text views of one area row and turns a tap on the row into an item position for
 * its listener.
 */
package kz.belvavan.zhaslan.searchistkaz.region.areas;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import kz.belvavan.zhaslan.searchistkaz.R;

/**
 * One model_city_new row: a name and its id. A tap anywhere on the row goes to the listener.
 */
public class MyViewHolderAreas extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView nameTxt;
    public final TextView idTxt;
    /**
     * This must be set before the row is tapped, because onClick calls it without checking for
     * null.
     */
    private ItemClickListenerAreas itemClickListener;

    public MyViewHolderAreas(View itemView) {
        super(itemView);
        nameTxt = (TextView) itemView.findViewById(R.id.nameTxt);
        idTxt = (TextView) itemView.findViewById(R.id.idTxt);
        // The click is set on the whole row view, so a tap on either text or the space between
        // them counts.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // getLayoutPosition gives the row's position as currently laid out. For example, it is 2
        // for the third row.
        itemClickListener.onItemClick(getLayoutPosition());
    }

    public void setItemClickListener(ItemClickListenerAreas itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
