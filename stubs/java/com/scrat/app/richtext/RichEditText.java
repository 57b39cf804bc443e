// Stand-in for RichEditText (com.scrat.app.richtext): only the members this app calls.
package com.scrat.app.richtext;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.EditText;

/** An EditText that can show HTML as styled text. */
public class RichEditText extends EditText {

    public RichEditText(Context context) {
        super(context);
    }

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void fromHtml(String source) {
        setText(Html.fromHtml(source));
    }
}
