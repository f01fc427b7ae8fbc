/*
 * Turns a list of HomeCouponBean rows into coupon items, each with text fields, a claim button and
 * an arc progress gauge. getView inflates or reuses a row, fills every field from the bean at that
 * position, and stores the position in the claim button's tag. Taps on that button go through
 * onClick to the owner's Callback, which reads the tag to find the row. The constructor keeps the
 * caller's list itself, so the owner can change it and call notifyDataSetChanged.
 */
package com.pelvaNo.View.Home.home_coupon;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvaNo.R;

import java.math.BigDecimal;
import java.util.List;

import uexaaabi10128.widgetone.wbpalmstar.zywx.org.circlelibrary.ArcProgress;

public class HomeCouponAdapter extends BaseAdapter implements View.OnClickListener {
    Context context;
    List<HomeCouponBean> list;
    /**
     * Must be non-null, since onClick calls it without a check.
     */
    private Callback mCallback;
    public interface Callback {
        public void click(View v);
    }

    public HomeCouponAdapter(Context context, List<HomeCouponBean> list,Callback mCallback) {
        this.context = context;
        this.list = list;
        this.mCallback=mCallback;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift whenever rows are inserted or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled row already carries its holder in its tag, which skips the view lookups.
        // Every field below is reassigned because a recycled row still shows its previous item's
        // values.
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.bean_homecoupon, null);
            holder.textView1 = ((TextView) view.findViewById(R.id.bean_homecoupon_tv1));
            holder.textView2 = ((TextView) view.findViewById(R.id.bean_homecoupon_tv2));
            holder.textView3 = ((TextView) view.findViewById(R.id.bean_homecoupon_tv3));
            holder.textView4 = ((TextView) view.findViewById(R.id.bean_homecoupon_tv4));
            holder.textView5 = ((TextView) view.findViewById(R.id.bean_homecoupon_tv5));
            holder.textView6 = ((TextView) view.findViewById(R.id.bean_homecoupon_tv6));
            holder.textView7 = ((TextView) view.findViewById(R.id.bean_homecoupon_tv7));
            holder.arcProgress = (ArcProgress) view.findViewById(R.id.bean_homecoupon_arcProgress);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.textView1.setText(list.get(i).getStr1());
        holder.textView2.setText(list.get(i).getStr2());
        holder.textView3.setText(list.get(i).getStr3());
        holder.textView4.setText(list.get(i).getStr4());
        holder.textView5.setText(list.get(i).getStr5());

        holder.textView7.setText(list.get(i).getStr7());

        int isrob = list.get(i).getIsRob();//是否被抢（抢券 0未抢1已抢）
        // Only 0 counts as unclaimed; any other value gets the disabled, claimed look. Both
        // branches set text, enabled state, color and background, so a recycled row never keeps
        // the other state's styling.
        if (isrob == 0) {
            holder.textView6.setText("立即抢券");
            holder.textView6.setEnabled(true);
            holder.textView6.setTextColor(Color.parseColor("#fe933e"));
            holder.textView6.setBackgroundResource(R.drawable.drawer_background1);
        } else {
            holder.textView6.setText("已抢");
            holder.textView6.setEnabled(false);
            holder.textView6.setTextColor(Color.parseColor("#333333"));
            holder.textView6.setBackgroundResource(R.drawable.drawer_background18);

        }
        String id = list.get(i).getId();
        String Progress = list.get(i).getProgress();
        String types = list.get(i).getTypes();
         // A progress string that is not plain numeric text shows as 0. It is rounded half up to
         // a whole percent, so 66.67 becomes 67.
         int bj = 0;
         try {
             // The fragment's text for a zero total is not plain numeric either, so such rows also
             // end up with a gauge of 0 here.
             BigDecimal ii = new BigDecimal(Progress).setScale(0, BigDecimal.ROUND_HALF_UP);
             bj = ii.intValue();
         } catch (NumberFormatException e) {
             bj = 0;
         }
        holder.arcProgress.setProgress(bj);
        // The position travels with the button so the callback can tell which row was tapped. It
        // is reset on every bind because recycled buttons keep their old tags.
        holder.textView6.setTag(i);
        holder.textView6.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Forwards the tapped view rather than a position; the receiver recovers the row from the
        // view's tag.
        mCallback.click(v);
    }

    /**
     * Caches one row's child views so rebinding a recycled row skips findViewById.
     */
    class ViewHolder {
        TextView textView1, textView2, textView3, textView4, textView5, textView6, textView7;
        ArcProgress arcProgress;
    }
}
