// Stand-in for Banner (com.to.aboomy.banner): only the members this app calls.
package com.to.aboomy.banner;

import android.content.Context;
import android.view.View;

/** Makes the view of one banner page. */
public interface HolderCreator {
    /**
     * @param index position of the page in the list given to Banner.setPages
     * @param o     the item at that position
     */
    View createView(Context context, int index, Object o);
}
