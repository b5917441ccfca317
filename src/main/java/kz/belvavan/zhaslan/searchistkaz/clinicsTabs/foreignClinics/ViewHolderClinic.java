/*
 * Caches the name, id, description and rounded image views of one clinic row, looked up once by id
 * at construction. The holder acts as the row's own click listener. It relays each tap, as the
 * current layout position, to the listener most recently set through setItemClickListener.
 */
package kz.belvavan.zhaslan.searchistkaz.clinicsTabs.foreignClinics;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import kz.belvavan.zhaslan.searchistkaz.R;

public class ViewHolderClinic extends RecyclerView.ViewHolder implements View.OnClickListener {
    final TextView nameTxt;
    final TextView idTxt;
    private ItemClickListenerClinic itemClickListener;
    final RoundedImageView imageView;
    final TextView description;
    public ViewHolderClinic(View itemView) {
        super(itemView);

        nameTxt = (TextView) itemView.findViewById(R.id.nameTxt);
        idTxt = (TextView) itemView.findViewById(R.id.idTxt);
        // The view with id imageView2 is cast to RoundedImageView, so the layout must declare that
        // widget type there or the cast throws.
        imageView = (RoundedImageView)itemView.findViewById(R.id.imageView2);
        description = (TextView)itemView.findViewById(R.id.descr);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // setItemClickListener must have been called first, and AdapterClinic does this on
        // every bind.
        this.itemClickListener.onItemClick(getLayoutPosition());
    }
    public void setItemClickListener(ItemClickListenerClinic itemClickListener){
        this.itemClickListener = itemClickListener;
    }
}
