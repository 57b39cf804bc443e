package com.su.coal.mall.orphan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.su.coal.mall.AppTest;

import org.robolectric.annotation.Config;

/** Steps the orphan-screen tests share. The screen is tall so that whole lists are laid out. */
@Config(qualifiers = "h4000dp")
abstract class OrphanAppTest extends AppTest {

    /** Seed buyer with a default address. */
    static final String BUYER = "13800000000";

    /** Waits until the list shows count rows and returns the row at position. */
    static View row(RecyclerView list, int count, int position) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        pass();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
