/*
 * Binds a list of CouponsListBean to coupon rows for PopwindowCouponsList. A ViewHolder is cached
 * in each row's tag, so recycled rows skip the view lookups. Each bind sets the fixed background
 * and icon, hides the second image, and fills four text fields from getStr1 to getStr4.
 */
package com.pelvaNo.Tool.popwindow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvaNo.R;

import java.util.List;

public class PopwindowCouponsListAdapter extends BaseAdapter implements View.OnClickListener {

    Context context;
    List<CouponsListBean> list;

    public PopwindowCouponsListAdapter(Context context, List<CouponsListBean> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the bean; PopwindowCouponsList reads beans
        // from its own list instead.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means there is no row to recycle, so a new row is inflated and its
        // views are cached in the tag; otherwise the cached holder is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.bean_coupons_list, null);
            holder.relativeLayout = (RelativeLayout)convertView.findViewById(R.id.bean_coupons_list_rela);
            holder.imageView1 = (ImageView)convertView.findViewById(R.id.bean_coupons_list_imv1);
            holder.imageView2 = (ImageView)convertView.findViewById(R.id.bean_coupons_list_imv2);
            holder.textView1 = (TextView)convertView.findViewById(R.id.bean_coupons_list_tv1);
            holder.textView2 = (TextView)convertView.findViewById(R.id.bean_coupons_list_tv2);
            holder.textView3 = (TextView)convertView.findViewById(R.id.bean_coupons_list_tv3);
            holder.textView4 = (TextView)convertView.findViewById(R.id.bean_coupons_list_tv4);
            holder.btn = (TextView)convertView.findViewById(R.id.bean_coupons_list_btn);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // These are set on every bind, not only on inflate, so a recycled row always gets them.
        holder.relativeLayout.setBackgroundResource(R.mipmap.coupons_yh_backgound);
        holder.imageView1.setImageResource(R.mipmap.coupons_scyh);
        holder.imageView2.setVisibility(View.GONE);

        holder.textView1.setText(list.get(position).getStr1());
        holder.textView2.setText(list.get(position).getStr2());

        holder.textView3.setText(list.get(position).getStr3());
        holder.textView4.setText(list.get(position).getStr4());

        // Clicks on the row's button go to this adapter's onClick.
        holder.btn.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View v) {

    }

    private static class ViewHolder {
        private TextView textView1;
        private TextView textView2;
        private TextView textView3;
        private TextView textView4;
        private TextView btn;
        private ImageView imageView1;
        private ImageView imageView2;
        private RelativeLayout relativeLayout;


    }
}
