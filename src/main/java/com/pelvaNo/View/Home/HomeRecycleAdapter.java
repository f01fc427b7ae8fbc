/*
 * Binds a list of CampusBean rows to the bean_home_campus layout. Each row gets a round avatar
 * loaded by Glide, three icon resources, eight text fields and two rows whose visibility depends
 * on whether price_type and serice_type are null. Each row also holds a horizontal nested
 * RecyclerView, given a fresh RecyCrossAdapter for that bean's string list. Row clicks and short
 * taps on the nested list both go to one OnItemClickListener. The row position is stored as a view
 * tag, so the listener can tell which row was hit. One tap counter is shared by every row and
 * reset on each ACTION_DOWN.
 */
package com.pelvaNo.View.Home;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.pelvaNo.R;
import com.pelvaNo.Tool.Glide.GlideCircleTransform;
import com.pelvaNo.Tool.Glide.MyGlideUrl;
import com.pelvaNo.adapter.RecyCrossAdapter;

import java.util.List;

public class HomeRecycleAdapter extends RecyclerView.Adapter<HomeRecycleAdapter.MyViewHolder> implements View.OnClickListener, View.OnTouchListener {
    private Context context;
    /**
     * The constructor keeps the caller's list reference, and getItemCount reads its size on every
     * call, so the caller must notify the adapter after changing the list.
     */
    List<CampusBean> list;
    /**
     * Stays null until setOnItemClickListener is called; until then onClick and onTouch drop every
     * click.
     */
    private OnItemClickListener onItemClickListener;
    public static interface OnItemClickListener {
        public void onItemClick(View view);
    }
    /**
     * Reassigned on every bind, so it only ever refers to the adapter built for the most recently
     * bound row.
     */
    private RecyCrossAdapter recyCrossAdapter;

    /**
     * item_with is used as the nested list's height in pixels, through LayoutParams.height, and is
     * also passed to each RecyCrossAdapter.
     */
    public HomeRecycleAdapter(Context context, List<CampusBean> list,int item_with) {
        this.context = context;
        this.list = list;
        this.item_with=item_with;
    }
     /**
      * touch counts ACTION_MOVE events since the last ACTION_DOWN and is shared across all rows'
      * nested lists.
      */
     int item_with; int touch=0;
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.bean_home_campus, parent, false);
        MyViewHolder vh = new MyViewHolder(view);
        // The adapter itself listens on every row, and onClick passes the row view on, with its
        // position tag read from onBindViewHolder.
        view.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Log.e("position",""+position);
        // The position goes on both the row and the nested list, so a listener handed either view
        // can read it back with getTag as an Integer.
        holder.itemView.setTag(position);
        holder.recyclerView.setTag(position);
        // MyGlideUrl wraps the avatar address; me_head shows while it loads, and
        // GlideCircleTransform crops the result to a circle.
        Glide.with(context).load(new MyGlideUrl(list.get(position).getImv1())).placeholder(R.mipmap.me_head).transform(new BitmapTransformation[]{new GlideCircleTransform(context)}).into(holder.imageView1);
        // Unlike imv1, these three getters return drawable resource ids, not addresses.
        holder.imageView2.setImageResource(list.get(position).getImv2());
        holder.imageView3.setImageResource(list.get(position).getImv3());
        holder.imageView4.setImageResource(list.get(position).getImv4());
        holder.imageView3.setImageResource(list.get(position).getImv3());
        holder.textView1.setText(list.get(position).getStr1());
        holder.textView2.setText(list.get(position).getStr2());
        holder.textView3.setText(list.get(position).getStr3());
        holder.textView4.setText(list.get(position).getStr4());
        holder.textView5.setText(list.get(position).getStr5());
        holder.textView6.setText(list.get(position).getStr6());
        holder.textView7.setText(list.get(position).getStr7());
        holder.textView8.setText(list.get(position).getStr8());
        String price_type = list.get(position).getPrice_type();
        // Both branches set visibility so a recycled holder never keeps the previous row's state;
        // a null price_type shows the price row.
        if (price_type==null){
            holder.linearLayout.setVisibility(View.VISIBLE);
        }else {
            holder.linearLayout.setVisibility(View.INVISIBLE);
        }
        List<String> list_grid = list.get(position).getList();
        String serice_type = list.get(position).getSerice_type();
        // This row is set to GONE when serice_type is non-null and back to VISIBLE otherwise, so a
        // recycled holder shows it again for later rows where serice_type is null.
        if (serice_type!=null){
            holder.linearLayout3.setVisibility(View.GONE);
        }else {
            holder.linearLayout3.setVisibility(View.VISIBLE);
        }

        // A new layout manager and adapter are built on each bind because a recycled holder's
        // nested list must show this row's list_grid instead of the last one.
        LinearLayoutManager layoutManager=new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recyclerView.setLayoutManager(layoutManager);
        recyCrossAdapter=new RecyCrossAdapter(context,list_grid,item_with);
        holder.recyclerView.setAdapter(recyCrossAdapter);
        // onTouch returns false, so attaching it here does not stop the nested list from scrolling
        // horizontally.
        holder.recyclerView.setOnTouchListener(this);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view);
        }
    }

    /**
     * Not static, so the constructor can read the outer adapter's item_with.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView1, imageView2, imageView3, imageView4;
        TextView textView1, textView2, textView3, textView4, textView5,textView6,textView7,textView8;
        LinearLayout linearLayout,linearLayout3;
        RecyclerView recyclerView;

        public MyViewHolder(View itemView) {
            super(itemView);
            textView1 = (TextView) itemView.findViewById(R.id.bean_home_campus_tv1);
            textView2 = (TextView) itemView.findViewById(R.id.bean_home_campus_tv2);
            textView3 = (TextView) itemView.findViewById(R.id.bean_home_campus_tv3);
            textView4 = (TextView) itemView.findViewById(R.id.bean_home_campus_tv4);
            textView5 = (TextView) itemView.findViewById(R.id.bean_home_campus_tv5);
            textView6 = (TextView) itemView.findViewById(R.id.bean_home_campus_text1);
            textView7 = (TextView) itemView.findViewById(R.id.bean_home_campus_text2);
            textView8 = (TextView) itemView.findViewById(R.id.bean_home_campus_text3);
            imageView1 = (ImageView) itemView.findViewById(R.id.bean_home_campus_imv1);
            imageView2 = (ImageView) itemView.findViewById(R.id.bean_home_campus_text_imv1);
            imageView3 = (ImageView) itemView.findViewById(R.id.bean_home_campus_text_imv2);
            imageView4 = (ImageView) itemView.findViewById(R.id.bean_home_campus_text_imv3);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.bean_home_campus_price_line);
            linearLayout3 = (LinearLayout) itemView.findViewById(R.id.bean_home_campus_text_line3);
            recyclerView =  (RecyclerView) itemView.findViewById(R.id.bean_home_campus_recy);
            ViewGroup.LayoutParams para;
            para = recyclerView.getLayoutParams();
            // The height is set once when the holder is created, so every row's nested list has
            // height item_with for the holder's whole life.
            para.height = item_with;
            recyclerView.setLayoutParams(para);
        }

    }
    public void setOnItemClickListener(OnItemClickListener listener){
        this.onItemClickListener =listener;
    }

    // Counts move events; a gesture with only a few moves is treated as a tap
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // With the limit of 6, a gesture with 3 moves between down and up calls onItemClick with
        // the nested RecyclerView as the view, while one with 7 moves is treated as a swipe and
        // ignored.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            touch=0;
            Log.e("onTouch","刚刚点下");
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE){
            Log.e("onTouch","这是滑动了吗？");
            touch++;
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_UP){
            Log.e("onTouch","这是上抬手势？");
            if (touch<=6){
                Log.e("onTouch","这是点击了");
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view);
                }
            }
        }
        // Returning false leaves the event unconsumed, so the nested RecyclerView still scrolls
        // and handles the touch itself.
        return false;
    }
}
