/*
 * Feeds a list of MyStoreBabyBean rows into a RecyclerView. Each row shows a circular avatar
 * loaded through Glide, three icon images, eight text fields and a nested horizontal list of
 * strings. onCreateViewHolder inflates the row layout, makes the adapter its click listener and
 * wraps it in MyViewHolder, which looks up the row's views once. onBindViewHolder tags the row
 * with its position and fills the views from the bean at that position. It also gives the nested
 * list a new horizontal layout manager and a RecyCrossAdapter built from the bean's strings and
 * item_with. Row clicks reach the registered OnItemClickListener through onClick.
 */
package com.pelvaNo.View.store.MyShorte;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelvaNo.R;
import com.pelvaNo.Tool.Glide.GlideCircleTransform;
import com.pelvaNo.Tool.Glide.MyGlideUrl;
import com.pelvaNo.Tool.RecyclerView.GridSpacingItemDecoration;
import com.pelvaNo.adapter.RecyCrossAdapter;

import java.util.List;

/**
 * 宝贝适配器
 **/

class MyStoreBabyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * Read on every bind and by getItemCount, so edits to it show only after the adapter is
     * notified.
     */
    List<MyStoreBabyBean> list;
    /**
     * Replaced on each bind, so it refers only to the nested adapter of the row bound most
     * recently.
     */
    private RecyCrossAdapter recyCrossAdapter;
    /**
     * Passed unchanged to every nested RecyCrossAdapter.
     */
    int item_with;

    public MyStoreBabyAdapter(Context context, List<MyStoreBabyBean> list, int item_with) {
        this.context = context;
        this.list = list;
        this.item_with = item_with;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.bean_home_campus, parent, false);
        // The adapter itself is the single listener for all rows; the listener tells rows apart by
        // the position tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return new MyViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Stores the position as an Integer tag so a click listener can read back which row was
        // clicked; it is reset on every bind because recycled views change position.
        holder.itemView.setTag(position);
        // The placeholder shows while the URL wrapped by MyGlideUrl loads, and
        // GlideCircleTransform crops the result to a circle.
        Glide.with(context).load(new MyGlideUrl(list.get(position).getImv1())).placeholder(R.mipmap.me_head).transform(new GlideCircleTransform(context)).into(((MyViewHolder) holder).imageView1);
        ((MyViewHolder) holder).imageView2.setImageResource(list.get(position).getImv2());
        ((MyViewHolder) holder).imageView3.setImageResource(list.get(position).getImv3());
        ((MyViewHolder) holder).imageView4.setImageResource(list.get(position).getImv4());
        ((MyViewHolder) holder).imageView3.setImageResource(list.get(position).getImv3());
        ((MyViewHolder) holder).textView1.setText(list.get(position).getStr1());
        ((MyViewHolder) holder).textView2.setText(list.get(position).getStr2());
        ((MyViewHolder) holder).textView3.setText(list.get(position).getStr3());
        ((MyViewHolder) holder).textView4.setText(list.get(position).getStr4());
        ((MyViewHolder) holder).textView5.setText(list.get(position).getStr5());
        ((MyViewHolder) holder).textView6.setText(list.get(position).getStr6());
        ((MyViewHolder) holder).textView7.setText(list.get(position).getStr7());
        ((MyViewHolder) holder).textView8.setText(list.get(position).getStr8());

        //获取recy集合
        List<String> list_grid = list.get(position).getList();
        // A new horizontal manager and adapter are built on every bind, so a recycled row's nested
        // list always shows the current bean's strings.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // 设置布局管理器
        ((MyViewHolder) holder).recyclerView.setLayoutManager(layoutManager);
        recyCrossAdapter = new RecyCrossAdapter(context, list_grid,item_with);
        ((MyViewHolder) holder).recyclerView.setAdapter(recyCrossAdapter);
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the adapter was built with a null list.
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView1, imageView2, imageView3, imageView4;
        TextView textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8;
        RecyclerView recyclerView;

        /**
         * viewType is not used; every row is built from the same layout.
         */
        public MyViewHolder(View itemView, int viewType) {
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
            // The spacing decoration after this lookup is added in the constructor because a
            // holder is reused for many binds; adding it in onBindViewHolder would stack the
            // spacing again on each rebind.
            recyclerView = (RecyclerView) itemView.findViewById(R.id.bean_home_campus_recy);
            // 设置recycleView样式（每个holder只添加一次）
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(10, 10, true));
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until setOnItemClickListener has been called.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {

        /**
         * Receives the clicked row view, whose tag holds the row position.
         */
        void onItemClick(View view);

        /**
         * 内部点击监听事件
         */
        void onItemInternalClick(View view);
    }
}
