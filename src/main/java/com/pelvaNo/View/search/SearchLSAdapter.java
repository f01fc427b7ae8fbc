/*
 * Shows each string of the list as one bean_search_ls row. The list is not copied, so whatever the
 * owner adds or removes appears after the list view is refreshed.
 */
package com.pelvaNo.View.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvaNo.R;

import java.util.List;

/**
 * Search history rows: one earlier keyword each.
 */
public class SearchLSAdapter extends BaseAdapter {
    Context context;
    List<String> list;

    public SearchLSAdapter(Context context, List<String> list) {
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when none is passed in. A recycled row is reused with its text
        // overwritten, and findViewById runs on every call because no holder is kept.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.bean_search_ls, null);
        }
        ((TextView) convertView.findViewById(R.id.bean_search_ls_tv)).setText(list.get(position));
        return convertView;
    }
}
