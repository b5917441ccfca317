/*
 * Holds the views of one clinic row, found once so that binding does not search the layout again.
 * A click anywhere on the row goes to the listener set by the adapter, along with the row's layout
 * position.
 */
package kz.belvavan.zhaslan.searchistkaz.clinicsTabs.clinics;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kz.belvavan.zhaslan.searchistkaz.R;

/**
 * RecyclerView inner class

 */
public class ViewHolderClinic extends RecyclerView.ViewHolder implements View.OnClickListener {
    final TextView idTxt,nameTxt,description,phone,website;
    final ImageView imageView;
    private ItemClickListenerClinic itemClickListener;

    public ViewHolderClinic(View itemView) {
        super(itemView);
        nameTxt = (TextView)itemView.findViewById(R.id.nameTxt);
        idTxt = (TextView)itemView.findViewById(R.id.idTxt);
        imageView = (ImageView)itemView.findViewById(R.id.imageView2);
        description=(TextView) itemView.findViewById(R.id.descr);
        phone=(TextView) itemView.findViewById(R.id.phoneNumber);
        website=(TextView) itemView.findViewById(R.id.website);
        itemView.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // itemClickListener must be set before the first click, which the adapter does on every
        // bind; if it is unset, this call throws a NullPointerException.
        itemClickListener.onItemClick(getLayoutPosition());
    }
    public void setItemClickListener(ItemClickListenerClinic itemClickListener)
    {
        this.itemClickListener = itemClickListener;
    }

}
