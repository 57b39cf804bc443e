/*
 * Keeps a clear icon in the right compound-drawable slot only while the field is focused and holds
 * text, and empties the text when a touch is released over that icon. init() picks the icon once.
 * After that, onTextChanged and onFocusChanged both re-run updateDelVisible, which rebuilds the
 * four compound drawables with the right slot filled or cleared. onTouchEvent reads that same slot
 * to tell whether the icon is showing at the moment.
 */
package com.su.coal.mall.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.su.coal.mall.R;

/**
 * EditText with a clear button at its end, shown while it has focus and text; tapping it empties
 * the field. The layout's drawableRight is used as the button if it sets one.
 */
public class EditTextWithDelView extends EditText {
    private Drawable delDrawable;

    public EditTextWithDelView(Context context) {
        super(context);
        init();
    }

    public EditTextWithDelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Index 2 is the right slot, so a drawableRight set in XML is already there when the super
        // constructor returns.
        delDrawable = getCompoundDrawables()[2];
        if (delDrawable == null) {
            delDrawable = getResources().getDrawable(R.drawable.widgets_edit_delete);
        }
        // setCompoundDrawables draws a drawable only within its bounds, so the bounds are set once
        // here to the icon's intrinsic size.
        delDrawable.setBounds(0, 0, delDrawable.getIntrinsicWidth(), delDrawable.getIntrinsicHeight());
        updateDelVisible();
    }

    private void updateDelVisible() {
        // Called from the super constructor too, before init() has run.
        if (delDrawable == null) {
            return;
        }
        boolean visible = isFocused() && length() > 0;
        Drawable[] d = getCompoundDrawables();
        // The left, top and bottom slots are passed back as they are, so other drawables from the
        // layout survive each toggle.
        setCompoundDrawables(d[0], d[1], visible ? delDrawable : null, d[3]);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateDelVisible();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateDelVisible();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - delDrawable.getBounds().width()) {
            setText("");
        }
        // The event still reaches EditText after clearing, so its usual cursor and focus handling
        // continues.
        return super.onTouchEvent(event);
    }
}
