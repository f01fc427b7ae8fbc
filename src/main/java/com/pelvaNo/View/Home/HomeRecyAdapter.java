/*
 * Feeds the home page's horizontal row from a list of HomeRecyBean cards. Each bind loads the
 * card's first picture and sets its two texts, and a tap reports the card's position to a listener
 * set from outside.
 */
package com.pelvaNo.View.Home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelvaNo.R;
import com.pelvaNo.Tool.Glide.MyGlideUrl;

import java.util.List;

/**
 * The home page's horizontal hot-category row: first picture, shop name and goods name per card.
 */
public class HomeRecyAdapter extends RecyclerView.Adapter<HomeRecyAdapter.MyViewHolder> {
    private Context context;
    private List<HomeRecyBean> list;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    public HomeRecyAdapter(Context context, List<HomeRecyBean> list) {
        this.context = context;
        // The list reference is stored, not copied, so the owner changes the same list and must
        // notify the adapter afterwards.
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the parent's layout params and
        // leaves attaching the view to RecyclerView.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.bean_home_recy, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        List<String> pics = list.get(position).getList();
        // Only the first picture is used; when the list is null or empty, no load is started for
        // this card.
        if (pics != null && pics.size() > 0) {
            Glide.with(context).load(new MyGlideUrl(pics.get(0))).into(holder.imageView);
        }
        holder.textView1.setText(list.get(position).getStr1());
        holder.textView2.setText(list.get(position).getStr2());
        // A new listener is set on each bind and captures the position of that bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until setOnItemClickListener has run.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView1, textView2;

        MyViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.bean_home_recy_imv);
            textView1 = (TextView) itemView.findViewById(R.id.bean_home_recy_tv1);
            textView2 = (TextView) itemView.findViewById(R.id.bean_home_recy_tv2);
        }
    }
}
