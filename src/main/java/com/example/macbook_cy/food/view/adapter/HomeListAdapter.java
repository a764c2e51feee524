/*
 * Shows HomeEssayBean entries as rows with a title, a push time and a picture fetched over HTTP.
 * setDatas copies the given list into the adapter's own list and redraws it. Each bind starts a
 * background thread that downloads the image and posts it back through the Activity's UI thread;
 * the image view's tag ties that result to its bean. Tapping a row opens PetsZiXunActivity for
 * that bean.
 */
package com.example.macbook_cy.food.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.macbook_cy.food.R;
import com.example.macbook_cy.food.activity.PetsZiXunActivity;
import com.example.macbook_cy.food.bean.HomeEssayBean;
import com.example.macbook_cy.food.widget.recycler.expandable.OnRecyclerViewListener;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class HomeListAdapter extends RecyclerView.Adapter<HomeListAdapter.MyViewHolder> {
    private Context context;
    private int showIndex = 0;
    private OnRecyclerViewListener.OnItemLongClickListener onItemLongClickListener;
    /**
     * Adapter-owned list; setDatas replaces it wholesale, and onBindViewHolder and getItemCount
     * read it by position.
     */
    private List<HomeEssayBean> datas = new ArrayList<>();
    /**
     * Used both to post downloaded bitmaps to the UI thread and as the Context for starting the
     * detail screen.
     */
    private Activity activity;


    public HomeListAdapter(Activity activity) {
        this.activity = activity;
    }

    public HomeListAdapter(OnRecyclerViewListener.OnItemLongClickListener onItemLongClickListener, Activity activity) {
        this.onItemLongClickListener = onItemLongClickListener;
        this.activity = activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        HomeEssayBean data = datas.get(position);
        holder.textTitle.setText(data.getTitle());
        holder.textPushTime.setText(data.getPushTime());
        // A reused holder drops the picture of the row it showed before.
        holder.image.setImageDrawable(null);
        // The later check compares tags by identity, so even an equal but distinct bean object
        // counts as another row and its result is ignored.
        holder.image.setTag(data);
        // One new thread per bind and no image cache, so scrolling back to a row downloads its
        // picture again.
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                Bitmap bitmap = getHttpBitmap(data.getImage());
                // A null bitmap from a failed or undecodable download leaves the image view empty.
                // A non-null one is set on the UI thread, since views may only be touched there,
                // unless the holder has been bound to another row meanwhile.
                if (bitmap != null) {
                    activity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            if (holder.image.getTag() == data) {
                                holder.image.setImageBitmap(bitmap);
                            }
                        }
                    });
                }
            }
        };
        thread.start();

        holder.layout.setOnClickListener((v) -> {
            Intent intent = new Intent(activity, PetsZiXunActivity.class);
            // The extras carry the bean's URL under content, a fixed title string, and the image
            // URL under imageUrl.
            intent.putExtra("content", data.getUrl());
            intent.putExtra("title", "福利");
            intent.putExtra("imageUrl",data.getImage());
            activity.startActivity(intent);
        });
    }

    /**
     * 用于从网络获取图片的方法
     **/
    public static Bitmap getHttpBitmap(String url) {
        // Any exception, such as a null or malformed URL, a connect timeout or an HTTP error
        // response, is printed and leaves bitmap null, so callers must check for null.
        URL mURL = null;
        Bitmap bitmap = null;
        try {
            mURL = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) mURL
                    .openConnection();
            // Only the connect phase is limited, to 12000 ms; no read timeout is set.
            conn.setConnectTimeout(12000);//设置超时
            conn.setDoInput(true);
            conn.setUseCaches(false);//不缓存
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Copies the elements, so later changes to the caller's list do not reach the adapter until
     * the next call; notifyDataSetChanged then rebinds every visible row and restarts their
     * downloads.
     */
    public void setDatas(List<HomeEssayBean> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Caches the four child views of home_list_item so binding skips repeated lookups; layout is
     * the tap target for the whole row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textTitle;
        TextView textPushTime;
        ImageView image;
        LinearLayout layout;

        public MyViewHolder(View itemView) {
            super(itemView);
            textTitle = itemView.findViewById(R.id.homeListItem_title_text);
            textPushTime = itemView.findViewById(R.id.homeListItem_time_text);
            image = itemView.findViewById(R.id.homeListItem_image_image);
            layout = itemView.findViewById(R.id.homeListItem_layout);
        }
    }

    public interface OnClickListener {
        void click(int position);
    }
}
