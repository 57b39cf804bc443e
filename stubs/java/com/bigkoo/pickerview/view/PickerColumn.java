// Stand-in for Android-PickerView (com.bigkoo.pickerview): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** One picker column: a list of texts with one selected row, kept in the middle. */
class PickerColumn extends ListView {

    interface OnSelectListener {
        void onSelected(int index);
    }

    private final PickerOptions mOptions;
    private final int mItemHeight;
    private List<String> mItems = new ArrayList<>();
    private int mSelected;

    private final BaseAdapter mAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = (TextView) convertView;
            if (view == null) {
                view = new TextView(parent.getContext());
                view.setGravity(Gravity.CENTER);
                view.setSingleLine(true);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, mOptions.textSizeContent);
                view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight));
            }
            view.setText(mItems.get(position));
            view.setTextColor(position == mSelected ? mOptions.textColorCenter : mOptions.textColorOut);
            int distance = Math.abs(position - mSelected);
            view.setAlpha(mOptions.isAlphaGradient ? Math.max(0.2f, 1f - 0.25f * distance) : 1f);
            return view;
        }
    };

    PickerColumn(PickerOptions options, final OnSelectListener listener) {
        super(options.context);
        mOptions = options;
        float textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent,
                getResources().getDisplayMetrics());
        mItemHeight = Math.round(textPx * (1 + options.lineSpacingMultiplier));
        setDivider(new ColorDrawable(options.dividerColor));
        setDividerHeight(1);
        setVerticalScrollBarEnabled(false);
        setAdapter(mAdapter);
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row is chosen only by tapping it, and scrolling never changes the selection,
                // unlike the wheels in Android-PickerView, which select the row that stops in the
                // middle.
                setSelectedIndex(position);
                listener.onSelected(position);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (mItemHeight + 1) * mOptions.itemsVisibleCount;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /** Replaces the rows; the selection moves to index (clamped to the rows). */
    void setItems(List<String> items, int index) {
        mItems = items;
        mAdapter.notifyDataSetChanged();
        setSelectedIndex(index);
    }

    void setSelectedIndex(int index) {
        mSelected = Math.max(0, Math.min(index, mItems.size() - 1));
        mAdapter.notifyDataSetChanged();
        setSelectionFromTop(mSelected, (mItemHeight + 1) * (mOptions.itemsVisibleCount / 2));
    }

    int getSelectedIndex() {
        return mSelected;
    }

    /** Row text: getPickerViewText() when the item has it, else toString(). */
    static String textOf(Object item) {
        if (item == null) {
            return "";
        }
        try {
            // Any class with a public getPickerViewText() gets its text from it here, whereas
            // Android-PickerView uses that method only for items that implement IPickerViewData.
            Method method = item.getClass().getMethod("getPickerViewText");
            method.setAccessible(true);
            return String.valueOf(method.invoke(item));
        } catch (ReflectiveOperationException e) {
            return item.toString();
        }
    }
}
