/*
 * List adapter that draws MeAddressBean rows in the bean_me_address layout, with str1, str2 and
 * str3 filling the name, phone and address text views.
 */
package com.pelvaNo.View.GoodsDetails.meaddress;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvaNo.R;

import java.util.List;

/**
 * The addresses to pick from: name, phone and full address of each.
 */
public class MeAddressAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference from the caller, so changes to it need notifyDataSetChanged before they
     * show.
     */
    private List<MeAddressBean> list;

    public MeAddressAdapter(Context context, List<MeAddressBean> list) {
        this.context = context;
        this.list = list;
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
        return position;
    }

    /**
     * Inflates only when no recycled view is passed and always rewrites all three texts, so a
     * reused row never shows an earlier address.
     */
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(context, R.layout.bean_me_address, null);
        }
        ((TextView) view.findViewById(R.id.bean_me_address_name)).setText(list.get(position).getStr1());
        ((TextView) view.findViewById(R.id.bean_me_address_phone)).setText(list.get(position).getStr2());
        ((TextView) view.findViewById(R.id.bean_me_address_address)).setText(list.get(position).getStr3());
        return view;
    }
}
