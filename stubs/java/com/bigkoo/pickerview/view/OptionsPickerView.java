// Stand-in for Android-PickerView (com.bigkoo.pickerview): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Up to three linked columns: the second shows the sub-list of the first column's choice, the
 * third the sub-list of the first two.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;
    private final PickerColumn mColumn1;
    private final PickerColumn mColumn2;
    private final PickerColumn mColumn3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        mColumn1 = addColumn(new PickerColumn.OnSelectListener() {
            @Override
            public void onSelected(int index) {
                updateColumn2();
            }
        });
        mColumn2 = addColumn(new PickerColumn.OnSelectListener() {
            @Override
            public void onSelected(int index) {
                updateColumn3();
            }
        });
        mColumn3 = addColumn(new PickerColumn.OnSelectListener() {
            @Override
            public void onSelected(int index) {
            }
        });
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        mColumn2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        mColumn3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        mColumn1.setItems(texts(options1Items), 0);
        updateColumn2();
    }

    private void updateColumn2() {
        int i1 = mColumn1.getSelectedIndex();
        // Picking in the first column resets the second column to its first row, whereas
        // Android-PickerView by default keeps the second column's row, clamped to the new list.
        mColumn2.setItems(texts(subList(mOptions2Items, i1)), 0);
        updateColumn3();
    }

    private void updateColumn3() {
        List<List<T>> level3 = subList(mOptions3Items, mColumn1.getSelectedIndex());
        mColumn3.setItems(texts(subList(level3, mColumn2.getSelectedIndex())), 0);
    }

    private static <E> List<E> subList(List<List<E>> lists, int index) {
        return lists != null && index < lists.size() ? lists.get(index) : Collections.<E>emptyList();
    }

    private static List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                texts.add(PickerColumn.textOf(item));
            }
        }
        return texts;
    }

    @Override
    protected void returnData() {
        if (mOptions.optionsSelectListener != null) {
            mOptions.optionsSelectListener.onOptionsSelect(mColumn1.getSelectedIndex(),
                    mOptions2Items == null ? 0 : mColumn2.getSelectedIndex(),
                    mOptions3Items == null ? 0 : mColumn3.getSelectedIndex(), mClickView);
        }
    }
}
