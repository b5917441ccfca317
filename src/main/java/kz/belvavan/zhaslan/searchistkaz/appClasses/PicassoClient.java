package kz.belvavan.zhaslan.searchistkaz.appClasses;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Loads a row's picture from the server into its ImageView in the background.
 */
public class PicassoClient {

    public static void downloadImage(Context c, String url, ImageView imageView) {
        Picasso.with(c).load(url).into(imageView);
    }
}
