/*
 * Binds a list of News items to RecyclerView rows. Each holder is inflated once, then filled on
 * every bind with the item's name, id and description, plus an image loaded through PicassoClient.
 * A click listener holding that item's id and name is also attached at bind time, and
 * ViewHolderNews calls it when the row is tapped.
 */
package kz.belvavan.zhaslan.searchistkaz.doctorTabs.doctorNews;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.ArrayList;

import kz.belvavan.zhaslan.searchistkaz.R;
import kz.belvavan.zhaslan.searchistkaz.appClasses.PicassoClient;

class AdapterNews  extends RecyclerView.Adapter<ViewHolderNews> {
    private final Context c;
    private final ArrayList<News> newsList;
    /**
     * Base address for row images. onBindViewHolder appends the item's image name with no
     * separator, so the base has to keep its trailing slash.
     */
    private final String imageUrl = "http://clinicdata.example/mobile_api/images/";
    Toast toast;


    public AdapterNews(Context c, ArrayList<News> newsList) {
        this.c = c;
        this.newsList = newsList;
    }

    @Override
    public ViewHolderNews onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the returned row view to itself.
        View v = LayoutInflater.from(c).inflate(R.layout.model_clinic_foreign, parent,false);
        return new ViewHolderNews(v);
    }

    @Override
    public void onBindViewHolder(ViewHolderNews holder, int position) {
        // RecyclerView passes a position in the range 0 to newsList.size()-1.
        final News news = newsList.get(position);
        final String name = news.getName();
        String image = news.getImage();
        final String id = news.getId();
        final String description = news.getDescription();
        holder.nameTxt.setText(name);
        holder.idTxt.setText(id);
        holder.description.setText(description);
        PicassoClient.downloadImage(c,imageUrl+ image, holder.imageView);

        // A fresh listener is set on every bind because holders are recycled, and an old one would
        // still carry an earlier item's id and name.
        holder.setItemClickListener(new ItemClickListenerNews() {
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
        return newsList.size();
    }

}
