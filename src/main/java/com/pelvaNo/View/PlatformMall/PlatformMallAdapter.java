/*
 * RecyclerView adapter that shows a list of ReferenceBean rows in either a one-column or a
 * two-column card layout, chosen from the span count of the GridLayoutManager it was given.
 * Changing the span count and refreshing the list switches every row to the other layout, since
 * the view type depends on the manager and not on the item. Each row's view carries its position
 * as a tag, and a click on any row is passed, view and all, to an optional listener.
 */
package com.pelvaNo.View.PlatformMall;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelvaNo.R;
import com.pelvaNo.adapter.ReferenceBean;

import java.util.List;

public class PlatformMallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>implements View.OnClickListener{
    Context context;
    List<ReferenceBean> list;
    /**
     * Shared with the RecyclerView; only its span count is read, each time a view type is needed.
     */
    GridLayoutManager mLayoutManager;
    public PlatformMallAdapter(Context context, List<ReferenceBean> list, GridLayoutManager gridLayoutManager) {
        this.context=context;
        this.list=list;
        mLayoutManager=gridLayoutManager;
    }

    /**
     * 点击事件
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    //define interface
    public static interface OnRecyclerViewItemClickListener {
        /**
         * Receives the clicked row view; the position can be read from the view's tag, set in
         * onBindViewHolder.
         */
        void onItemClick(View view);
    }
    /**
     * Replaces any earlier listener; passing null turns row clicks into no-ops.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * 用来表示一列还是两列
     */
    private int VIEW_TYPE_one=1;
    /**
     * Must stay equal to the literal 2 path in onCreateViewHolder, which treats any type other
     * than 1 as the two-column layout.
     */
    private int VIEW_TYPE_two=2;

    /**
     * getItemViewType 方法用来判断Item 属于哪一个类型
     */
    @Override
    public int getItemViewType(int position) {
        // The answer is the same for every position: span count 1 gives type 1, any other count
        // gives type 2, for example a span count of 2 yields type 2.
        if (mLayoutManager.getSpanCount() == 1)
            return VIEW_TYPE_one;
            else
                return  VIEW_TYPE_two;
    }

    /**
     * viewType是getItemViewType方法的返回值
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //根据返回的type来加载布局
        View   view=null;
        Log.e("viewType",""+viewType);
        // Compares with the literal 1, which matches VIEW_TYPE_one; every other type falls through
        // to the two-column layout.
        if (viewType ==1) {
            view =LayoutInflater.from(context).inflate(R.layout.bean_platform_mall_one, parent, false);
        } else  {
            view =LayoutInflater.from(context).inflate(R.layout.bean_platform_mall_two, parent, false);
        }
        // The adapter itself is the click listener for every row, so onClick must rely on the tag
        // to tell rows apart.
        view.setOnClickListener(this);

        // The view type is passed on so the holder looks up ids from the layout that was actually
        // inflated.
        return new MyViewHolder(view,viewType);
    }
    class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView textView1;
        private TextView textView2;
        private TextView textView3;
        private ImageView imageView1;
        /**
         * Both layouts have the same four roles with different ids, so the rest of the adapter
         * uses textView1 to 3 and imageView1 without knowing which layout is in use.
         */
        public MyViewHolder(View itemView, int viewType) {
            super(itemView);
            Log.e("VIEW_TYPE111111111111",""+viewType);
            if (viewType==VIEW_TYPE_one){
                 textView1 = (TextView) itemView.findViewById(R.id.bean_platform_mall_one_tv1);
                 textView2 = (TextView) itemView.findViewById(R.id.bean_platform_mall_one_tv2);
                 textView3 = (TextView) itemView.findViewById(R.id.bean_platform_mall_one_tv3);
                 imageView1 = (ImageView) itemView.findViewById(R.id.bean_platform_mall_one_imv1);
            }else {
                textView1 = (TextView) itemView.findViewById(R.id.bean_platform_mall_two_tv1);
                textView2 = (TextView) itemView.findViewById(R.id.bean_platform_mall_two_tv2);
                textView3 = (TextView) itemView.findViewById(R.id.bean_platform_mall_two_tv3);
                imageView1 = (ImageView) itemView.findViewById(R.id.bean_platform_mall_two_imv1);
            }

        }
    }
    /**
     * Rows are reused, so every field is set again on each bind; skipping the visibility reset
     * would leave a stale state from an earlier item.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //记录位置，供点击事件使用
        holder.itemView.setTag(position);
        // textView2 is hidden when a price type is set and shown otherwise, so recycled rows are reset.
        if (list.get(position).getPrice_type()!=null){
            ((MyViewHolder) holder).textView2.setVisibility(View.GONE);
        } else {
            ((MyViewHolder) holder).textView2.setVisibility(View.VISIBLE);
        }
        ((MyViewHolder) holder).textView1.setText(list.get(position).getStr1());
        ((MyViewHolder) holder).textView2.setText(list.get(position).getStr2());
        ((MyViewHolder) holder).textView3.setText(list.get(position).getStr3());
        // Loads the row image with Glide from the item's image source into the holder's single
        // ImageView.
        Glide.with(context).load(list.get(position).getImv1()).centerCrop().dontTransform().into(((MyViewHolder) holder).imageView1);
        holder.itemView.setTag(position);
    }
    @Override
    public int getItemCount() {
        // Counts the caller's list directly, so a caller that changes that list must notify the
        // adapter.
        return list.size();
    }
    @Override
    public void onClick(View v) {
        // With no listener set, a row click is ignored.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v);
        }
    }
}
