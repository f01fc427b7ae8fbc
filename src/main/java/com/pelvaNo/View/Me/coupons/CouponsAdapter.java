/*
 * Binds a list of CouponsnBean rows into the bean_coupons layout and forwards taps on each row's
 * button to a Callback. getView refills every view on each call and stores the row position as the
 * button's tag. The callback can then look up the tapped item with getItem or in the caller's
 * list.
 */
package com.pelvaNo.View.Me.coupons;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvaNo.R;

import java.util.List;

/**
 * Coupon rows; the button's click goes to the Callback with the row position as the view's tag.
 */
public class CouponsAdapter extends BaseAdapter implements View.OnClickListener {
    Context context;
    /**
     * Held by reference, not copied here; changes to the caller's list show up after
     * notifyDataSetChanged.
     */
    List<CouponsnBean> list;
    private Callback mCallback;

    public CouponsAdapter(Context context, List<CouponsnBean> list, Callback mCallback) {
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
        // The position doubles as the id, so ids are not stable when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A recycled view keeps its old contents, which is why every field below is set on each
        // call rather than only after inflating.
        if (view == null) {
            view = View.inflate(context, R.layout.bean_coupons, null);
        }
        ((ImageView) view.findViewById(R.id.bean_coupons_imv1)).setImageResource(list.get(position).getImv1());
        ((TextView) view.findViewById(R.id.bean_coupons_tv1)).setText(list.get(position).getStr1());
        ((TextView) view.findViewById(R.id.bean_coupons_tv2)).setText(list.get(position).getStr2());
        ((TextView) view.findViewById(R.id.bean_coupons_tv3)).setText(list.get(position).getStr3());
        ((TextView) view.findViewById(R.id.bean_coupons_tv4)).setText(list.get(position).getStr4());
        TextView button = (TextView) view.findViewById(R.id.bean_coupons_tv5);
        button.setText(list.get(position).getStr5());
        button.setOnClickListener(this);
        // Reset on every bind, or a recycled button would report the row it showed before.
        // Example: a view first bound at 0 and reused at 7 now tags 7.
        button.setTag(position);
        return view;
    }

    @Override
    public void onClick(View v) {
        mCallback.click(v);
    }

    public interface Callback {
        void click(View v);
    }
}
