// Stand-in for Android-PickerView (com.bigkoo.pickerview): only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** Selected index in each column (0 where a column is absent) and the view passed to show(View). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
