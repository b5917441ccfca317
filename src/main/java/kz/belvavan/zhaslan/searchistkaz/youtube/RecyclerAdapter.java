/*
 * Feeds a RecyclerView with YouTube video rows built from two parallel arrays, VideoID and
 * Ttitles, where the same index gives a video's ID and its caption. Each bound row initializes its
 * YouTubeThumbnailView with KEY, then loads that position's thumbnail and sets the title. The
 * thumbnail and its overlay are shown once the image arrives. Tapping a row's play button opens
 * the video in the YouTube standalone player through the Context given to the constructor.
 */
package kz.belvavan.zhaslan.searchistkaz.youtube;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;

import kz.belvavan.zhaslan.searchistkaz.R;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.VideoInfoHolder> {
    /**
     * This Context must be an Activity, because VideoInfoHolder.onClick casts it to Activity to
     * build the player intent; any other Context type throws ClassCastException there.
     */
    private final Context ctx;

    public RecyclerAdapter(Context context) {
        ctx = context;
    }
    /**
     * Developer key passed both to thumbnail initialization and to the standalone player intent.
     */
    private final static String KEY="Add your authentication key for google";

    /**
     * The row count comes from this array's length, so Ttitles needs at least as many entries.
     * Both currently hold 28 and are matched by index.
     */
    private final String[] VideoID={"yDNEvMBFVYE","AbBHMOwyF3w","8ZBP9fw-aHY","_XUxQxdjEgk","GhJs5zzvmc","LBflxXZz2Qs",
            "0SzGT53D6Lg","sKyvuTh5l94","V5-qUG6LpJI","GQ_daOKj_yE","6C19Mdz_-Hg","ikFXnQi9H3o", "ZrLt_pyqz8o","AtTpMohBHBY",
            "0gtHcRzWgic","P6kB1-BltsU","j6_nNZ7qio8","-IRmkEumcms","jMVM-b9IXyQ","rA-JHXL5vGw","2JcoPTbHqjA","mOrP_y3Kc20",
            "6tmeIzQv9d4","m1F2qilYTKI","vxsC3svwbnY","2ZPT0zEKKtY","M-WPJ2SfX6s","0a1yLOa6Esg"};

    /**
     * Entry i is the caption for VideoID[i]; reordering one array without the other mislabels
     * videos.
     */
    private final String[] Ttitles ={"Скрининг зеркало твоего здоровья","yabloko kz","Раннее выявление рака пищевода и желудка, колоректального рака",
            "Популяризация скрининга","СКРИНИНГ КАЗ","01 Скрининг каз","Популяризация скрининга RU 11","KAZScreneng Аталық без обыры",
            "Пройдите скрининговый осмотр каз НЦ","Пройди скрининг предупреди заболевание","Рак предстательной железы",
            "yabloko ru","01 Скрининг рус","Скрининг зеркало твоего здоровья KZ","Пройдите скрининговый осмотр русНЦ",
            "Пройди скрининг предупреди заболевание","Раннее выявлние рака пищевода и желудка, колоректального рака",
            "СКРИНИНГ РУС","Профилактика рака молочной железы RU","Профилактика рака шейки матки KZ","Профилактика рака шейки матки RU",
            "РМЖ каз","РМЖ рус","R Molochn Zhelezi KAZ","R Molochn Zhelezi RUS","R Sheyki Matki KAZ","R Sheyki Matki RUS","Профилактика рака молочной железы KZ"};

    @Override
    public VideoInfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        return new VideoInfoHolder(itemView);
    }

    /**
     * Calls initialize on every bind, including for recycled holders. The anonymous callbacks
     * capture holder and position at bind time and read VideoID and Ttitles at that index.
     */
    @Override
    public void onBindViewHolder(final VideoInfoHolder holder, final int position) {


        //Set the Thumbnail
        final YouTubeThumbnailLoader.OnThumbnailLoadedListener thumbnailLoadedListener = new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
            @Override
            public void onThumbnailLoaded(YouTubeThumbnailView youTubeThumbnailView, String s) {
                // Visibility is switched on only here, after a thumbnail has loaded. The empty
                // error and failure callbacks leave the views as they are.
                youTubeThumbnailView.setVisibility(View.VISIBLE);
                holder.relativeLayoutOverYouTubeThumbnailView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onThumbnailError(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader.ErrorReason errorReason) {

            }
        };
        holder.youTubeThumbnailView.initialize(KEY, new YouTubeThumbnailView.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader youTubeThumbnailLoader) {
                // Setting the video ID starts the thumbnail fetch, and the listener attached next
                // receives the result.
                youTubeThumbnailLoader.setVideo(VideoID[position]);
                youTubeThumbnailLoader.setOnThumbnailLoadedListener(thumbnailLoadedListener);
                holder.videosTitleTextView.setText(Ttitles[position]);
            }

            @Override
            public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });


    }

    @Override
    public int getItemCount() {
        return VideoID.length;
    }

    /**
     * This is an inner, non-static class so onClick can reach the adapter's ctx and VideoID.
     */
    public class VideoInfoHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        final ImageView playButton;
        final TextView videosTitleTextView;
        final RelativeLayout relativeLayoutOverYouTubeThumbnailView;
        final YouTubeThumbnailView youTubeThumbnailView;
        public VideoInfoHolder(View itemView) {
            super(itemView);

            playButton = (ImageView) itemView.findViewById(R.id.btnYoutube_player);
            videosTitleTextView = (TextView) itemView.findViewById(R.id.videosTitle_tv);

            playButton.setOnClickListener(this);
            relativeLayoutOverYouTubeThumbnailView = (RelativeLayout) itemView.findViewById(R.id.relativeLayout_over_youtube_thumbnail);
            youTubeThumbnailView=(YouTubeThumbnailView)itemView.findViewById(R.id.youtube_thumbnail);
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition gives the row's current position in the layout, and that position
            // picks the ID to play.
            Intent intent=YouTubeStandalonePlayer.createVideoIntent((Activity)ctx, KEY, VideoID[getLayoutPosition()]);
            ctx.startActivity(intent);
        }
    }
}
