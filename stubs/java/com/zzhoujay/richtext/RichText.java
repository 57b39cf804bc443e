// Stand-in for RichText (com.zzhoujay.richtext): only the members this app calls.
package com.zzhoujay.richtext;

import android.text.Html;
import android.widget.TextView;

/** HTML rendered into a TextView as styled text: RichText.fromHtml(html).into(textView). */
public class RichText {

    private final String mSource;

    private RichText(String source) {
        mSource = source;
    }

    public static RichText fromHtml(String source) {
        return new RichText(source);
    }

    public void into(TextView textView) {
        textView.setText(Html.fromHtml(mSource));
    }

    /** Frees cached images; this stand-in loads no images, so there is nothing to free. */
    public static void recycle() {
    }
}
