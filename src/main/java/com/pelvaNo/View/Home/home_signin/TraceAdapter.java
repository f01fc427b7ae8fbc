/*
 * Turns a list of Trace entries into RecyclerView rows. onCreateViewHolder inflates a bean_trace
 * row, and its ViewHolder finds the time and station views once. onBindViewHolder then copies the
 * entry at that position into them. The list is kept by reference, so the caller must notify the
 * adapter after changing it.
 */
package com.pelvaNo.View.Home.home_signin;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvaNo.R;

import java.util.List;

/**
 * The points record as a timeline: time and amount per entry, the first one (type 0) emphasised.
 */
public class TraceAdapter extends RecyclerView.Adapter<TraceAdapter.ViewHolder> {
    private Context context;
    private List<Trace> list;

    public TraceAdapter(Context context, List<Trace> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the row's layout parameters resolve.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.bean_trace, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Trace trace = list.get(position);
        holder.time.setText(trace.getAcceptTime2());
        holder.station.setText(trace.getAcceptStation());
        // The size is set on every bind, both ways, because rows are recycled. A row last bound to
        // a type 0 entry at 16 would otherwise keep 16 for a type 1 entry.
        holder.station.setTextSize(trace.getType() == 0 ? 16 : 14);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView time, station;

        ViewHolder(View itemView) {
            super(itemView);
            time = (TextView) itemView.findViewById(R.id.bean_trace_time);
            station = (TextView) itemView.findViewById(R.id.bean_trace_station);
        }
    }
}
