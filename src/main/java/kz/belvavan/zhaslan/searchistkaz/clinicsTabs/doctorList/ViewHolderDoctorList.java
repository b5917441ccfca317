/*
 * Holds the views of one doctor row, found by id once when the holder is built, so binds need no
 * repeated lookups. The holder registers itself as the click listener of the whole row. Each tap
 * is forwarded with the row's current layout position to the ItemClickListenerDoctorList the
 * adapter set most recently.
 */
package kz.belvavan.zhaslan.searchistkaz.clinicsTabs.doctorList;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import kz.belvavan.zhaslan.searchistkaz.R;

public class ViewHolderDoctorList extends RecyclerView.ViewHolder implements View.OnClickListener {
    final TextView nameTxt;
    final TextView idTxt;
    private ItemClickListenerDoctorList itemClickListenerDoctorList;
    final ImageView imageView;
    final TextView biography;
    final Button order;

    public ViewHolderDoctorList(View itemView) {
        super(itemView);

        nameTxt = (TextView) itemView.findViewById(R.id.nameTxt);
        idTxt = (TextView) itemView.findViewById(R.id.idTxt);
        biography = (TextView) itemView.findViewById(R.id.biography);
        imageView = (ImageView) itemView.findViewById(R.id.userImage);
        order = (Button) itemView.findViewById(R.id.order);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Throws NullPointerException if the row is tapped before setItemClickListenerDoctorList
        // runs; AdapterDoctorList sets it on every bind.
        this.itemClickListenerDoctorList.onItemClick(getLayoutPosition());
    }

    public void setItemClickListenerDoctorList(ItemClickListenerDoctorList itemClickListener){
        this.itemClickListenerDoctorList = itemClickListener;
    }
}
