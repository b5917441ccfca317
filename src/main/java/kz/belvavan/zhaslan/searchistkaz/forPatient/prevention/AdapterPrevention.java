/*
 * Binds a list of Prevention items to RecyclerView rows built from the model_news layout. Each row
 * gets its name, id and description text, and its image is loaded by name through PicassoClient.
 * On every bind a new click listener that captures the item's id and name is set on the holder,
 * and ViewHolderPrevention invokes it on tap.
 */
package kz.belvavan.zhaslan.searchistkaz.forPatient.prevention;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.ArrayList;

import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.appClasses.PicassoClient;

class AdapterPrevention  extends RecyclerView.Adapter<ViewHolderPrevention> {
    private final Context c;
    private final ArrayList<Prevention> preventions;
    /**
     * Base address for images. The item's image name is appended directly, so an image named
     * "a.png" becomes this base followed by "a.png".
     */
    private final String imageUrl = "http://clinicdata.example/mobile_api/images/";
    Toast toast;


    public AdapterPrevention(Context c, ArrayList<Prevention> preventions) {
        this.c = c;
        this.preventions = preventions;
    }

    @Override
    public ViewHolderPrevention onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View v = LayoutInflater.from(c).inflate(R.layout.model_news, parent,false);
        return new ViewHolderPrevention(v);
    }

    @Override
    public void onBindViewHolder(ViewHolderPrevention holder, int position) {
        // RecyclerView passes a position in the range 0 to preventions.size()-1.
        final Prevention prevention = preventions.get(position);
        final String name = prevention.getName();
        String image = prevention.getImage();
        final String id = prevention.getId();
        final String description = prevention.getDescription();
        holder.nameTxt.setText(name);
        holder.idTxt.setText(id);
        holder.description.setText(description);
        PicassoClient.downloadImage(c,imageUrl+ image, holder.imageView);

        // Set on each bind, since a recycled holder would otherwise keep the previous item's id
        // and name.
        holder.setItemClickListener(new ItemClickListenerPrevention() {
            @Override
            public void onItemClick(int pos) {
                openFirstTab(id, name);
            }
        });
    }

    private void openFirstTab(String id, String name) {
    }

    @Override
    public int getItemCount() {
        return preventions.size();
    }

}
