/*
 * Holds the views of one news row, found once by id, and forwards taps on the whole row to the
 * ItemClickListenerNews that the adapter sets on each bind.
 */
package kz.belvavan.zhaslan.searchistkaz.doctorTabs.doctorNews;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import kz.belvavan.zhaslan.searchistkaz.R;

public class ViewHolderNews extends RecyclerView.ViewHolder implements View.OnClickListener {
    final TextView nameTxt;
    final TextView idTxt;
    final RoundedImageView imageView;
    final TextView description;
    private ItemClickListenerNews itemClickListener;

    public ViewHolderNews(View itemView) {
        super(itemView);
        // The inflated layout must contain these ids; a missing one leaves the field null, and the
        // adapter's setText then throws a NullPointerException.
        nameTxt = (TextView) itemView.findViewById(R.id.nameTxt);
        idTxt = (TextView) itemView.findViewById(R.id.idTxt);
        imageView = (RoundedImageView) itemView.findViewById(R.id.imageView2);
        description = (TextView) itemView.findViewById(R.id.descr);
        itemView.setOnClickListener(this);
    }


    /**
     * getLayoutPosition gives the row's place in the current layout, which can differ from the
     * adapter position while updates are pending.
     */
    @Override
    public void onClick(View view) {
        // Needs setItemClickListener to have run, which onBindViewHolder does for every row.
        itemClickListener.onItemClick(this.getLayoutPosition());
    }

    public void setItemClickListener(ItemClickListenerNews itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
