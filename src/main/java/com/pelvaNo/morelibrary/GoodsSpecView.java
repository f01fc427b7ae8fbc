/*
 * Vertical layout built entirely in code by setData, which adds a title and a sideways-scrolling
 * row of value labels for every SpecName. The selection lives in the SpecValue objects themselves,
 * so a click updates both the model and the row's labels. Calling setData again with the same list
 * therefore redraws the earlier choices.
 */
package com.pelvaNo.morelibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The buy sheet's spec picker: one row per spec name (colour, size...) with its values; tapping a
 * value selects it within its row and reports the spec, the value and both positions.
 */
public class GoodsSpecView extends LinearLayout {

    /**
     * The method is generic in N and V so callers choose the static types. This view always passes
     * a SpecName and a SpecValue.
     */
    public interface OnSelectedListener {
        <N, V> void onSelected(N specName, V specValue, int one_position, int two_position);
    }

    public static class SpecName {
        private String name;
        /**
         * This position is stored and returned but never read here; setData reports the list index
         * instead.
         */
        private int position;
        /**
         * Values keep insertion order, and an index in this list matches the label at the same
         * index in the row setData builds.
         */
        private List<SpecValue> values = new ArrayList<>();

        public SpecName(String name, int position) {
            this.name = name;
            this.position = position;
        }

        public void addValue(SpecValue value) {
            values.add(value);
        }

        public String getName() {
            return name;
        }

        public int getPosition() {
            return position;
        }

        public List<SpecValue> getValues() {
            return values;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static class SpecValue {
        private String value;
        /**
         * The flag starts false. A click in setData sets it true for the tapped value and false
         * for every other value of the same SpecName.
         */
        private boolean selected;

        public SpecValue(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public GoodsSpecView(Context context) {
        this(context, null);
    }

    public GoodsSpecView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setData(final List<SpecName> specNames, final OnSelectedListener listener) {
        // Clearing the views from any earlier call makes the layout mirror only the list just
        // given.
        removeAllViews();
        for (int i = 0; i < specNames.size(); i++) {
            final SpecName specName = specNames.get(i);
            // The indexes are copied into final locals so the click listener created below can
            // capture this row's values.
            final int one_position = i;
            TextView title = new TextView(getContext());
            title.setText(specName.getName());
            title.setTextSize(14);
            title.setPadding(0, 16, 0, 8);
            addView(title);
            final LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            HorizontalScrollView scroll = new HorizontalScrollView(getContext());
            scroll.addView(row);
            addView(scroll);
            for (int j = 0; j < specName.getValues().size(); j++) {
                final SpecValue specValue = specName.getValues().get(j);
                final int two_position = j;
                TextView value = new TextView(getContext());
                value.setText(specValue.getValue());
                value.setTextSize(13);
                value.setPadding(24, 10, 24, 10);
                value.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Row child k is the label for value k, because the labels were added in
                        // list order. For example, tapping index 2 of four values leaves only
                        // index 2 selected and drawn orange.
                        for (int k = 0; k < specName.getValues().size(); k++) {
                            specName.getValues().get(k).setSelected(k == two_position);
                            show((TextView) row.getChildAt(k), k == two_position);
                        }
                        if (listener != null) {
                            listener.onSelected(specName, specValue, one_position, two_position);
                        }
                    }
                });
                // The first look follows the stored flag, so a value that was already selected
                // before setData is drawn selected.
                show(value, specValue.isSelected());
                row.addView(value);
            }
        }
    }

    private void show(TextView value, boolean selected) {
        // Besides the fixed colours, the view's own selected state is set too: white on orange
        // when selected, dark grey on light grey otherwise.
        value.setSelected(selected);
        value.setTextColor(selected ? Color.WHITE : Color.DKGRAY);
        value.setBackgroundColor(selected ? Color.rgb(0xff, 0x66, 0x00) : Color.rgb(0xee, 0xee, 0xee));
    }
}
