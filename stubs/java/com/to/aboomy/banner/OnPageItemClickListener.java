// Stand-in for Banner (com.to.aboomy.banner): only the members this app calls.
package com.to.aboomy.banner;

import android.view.View;

public interface OnPageItemClickListener {
    void onPageItemClick(View view, int position);
}
