/*
 * Fills a list whose rows each show a title and a cloud of tags, and reports a tapped tag to the
 * Callback given at construction. getView binds each row's title and creates a fresh
 * TagBaseAdapter over that row's tag list. It then installs a tag listener that records the row
 * position in one_position before delegating to itemClick. itemClick reads the tag at
 * (one_position, two_position) and passes its two strings, its type and both indexes to the
 * callback.
 */
package com.pelvaNo.View.GoodsDetails;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvaNo.R;

import java.util.List;

import uexaaabi10128.widgetone.wbpalmstar.zywx.org.flowlibrary.TagBaseAdapter;
import uexaaabi10128.widgetone.wbpalmstar.zywx.org.flowlibrary.TagBaseBean;
import uexaaabi10128.widgetone.wbpalmstar.zywx.org.flowlibrary.TagCloudLayout;

/**
 * 二级列表的适配器，
 */


public class PopwindowDetailsBuyListAdapter extends BaseAdapter implements TagCloudLayout.TagItemClickListener {
    private Context context;
    private Callback mCallback;
    List<PopwindowDetailsBuyBean> list;
    /**
     * Set to the row whose tag was tapped just before itemClick runs, so itemClick reads that
     * row's group.
     */
    int one_position;
    /**
     * 标签点击事件回调接口
     */
    public interface Callback {
        /**
         * position is the tag's index within its row; oneposition is the row's index in the outer
         * list.
         */
        void click(int position, String msg ,String msg2,int oneposition,int types);
    }

    public PopwindowDetailsBuyListAdapter(Context context, List<PopwindowDetailsBuyBean> list,Callback mCallback) {
        this.context = context;
        this.list = list;
        this.mCallback = mCallback;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the row's place in the list rather than
        // the data.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Set again to the tapped row by the row's own tag click listener below.
        one_position = position;
        ViewHolder holder;
        // Rows are recycled. Only a missing convertView is inflated and given a ViewHolder, and a
        // recycled one reuses its holder, so every value below must be set again on each call.
        if (convertView == null){
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.bean_popwindow_details_buy,null);
            holder.textView = (TextView) convertView.findViewById(R.id.bean_popwindow_details_buy_tv);
            holder.tagCloudLayout = (TagCloudLayout) convertView.findViewById(R.id.bean_popwindow_details_buy_tagcloud);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.textView.setText(list.get(position).getStr1());

        final List<TagBaseBean> list = this.list.get(position).getList();
        // A new listener per call captures this row's final position, so a recycled row never
        // reports the position it had before. For example, tapping the third tag in row 1 sets
        // one_position to 1 and calls itemClick(2).
        holder.tagCloudLayout.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(int two_position) {
                one_position = position;
                PopwindowDetailsBuyListAdapter.this.itemClick(two_position);
            }
        });
        TagBaseAdapter tagBaseAdapter = new TagBaseAdapter(context,  list);
        holder.tagCloudLayout.setAdapter(tagBaseAdapter);


        return convertView;
    }
    @Override
    public void itemClick(int two_position) {
        // Both indexes must be valid for the current list. The row index comes from the listener
        // set in getView.
        TagBaseBean tagBaseBean = list.get(one_position).getList().get(two_position);
        tagBaseBean.getTag();
        String str1 = list.get(one_position).getList().get(two_position).getStr1();
        String str2 = list.get(one_position).getList().get(two_position).getStr2();
        int types = list. get(one_position).getList().get(two_position).getTypes();

        //点击回调监听
        mCallback.click(two_position,str1,str2,one_position,types);
    }
    private static class ViewHolder {
        private TextView textView;
        private TagCloudLayout tagCloudLayout;
    }


}
