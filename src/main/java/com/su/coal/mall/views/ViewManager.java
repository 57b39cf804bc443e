/*
 * Keeps one process-wide manager holding the application context and the WindowManager. Through
 * it, at most one floating 48 dp view sits at the right edge, vertically centred, above other
 * apps. showFloatBall adds the view once, and dismissFloatBall removes and forgets it so it can be
 * shown again. The two visibility methods only hide or reveal an existing view, and every method
 * except showFloatBall does nothing while no view is attached.
 */
package com.su.coal.mall.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.su.coal.mall.R;

/**
 * Shows a small floating ball over other windows through the WindowManager. Nothing is shown
 * while the app may not draw overlays.
 */
public class ViewManager {
    @SuppressLint("StaticFieldLeak")
    private static ViewManager instance;

    private final Context context;
    private final WindowManager windowManager;
    private View floatBall;

    private ViewManager(Context context) {
        // Stores the application context, so the static instance does not hold on to the caller's
        // Activity.
        this.context = context.getApplicationContext();
        windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
    }

    public static synchronized ViewManager getInstance(Context context) {
        if (instance == null) {
            instance = new ViewManager(context);
        }
        return instance;
    }

    public void showFloatBall() {
        // Returns early if the view is already showing, so repeated calls add no second view. On
        // API 23 and above it also returns while overlay permission is not granted.
        if (floatBall != null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context))) {
            return;
        }
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, context.getResources().getDisplayMetrics());
        // Uses TYPE_APPLICATION_OVERLAY from API 26 and TYPE_PHONE before that. FLAG_NOT_FOCUSABLE
        // leaves key input with the windows below.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(size, size,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        floatBall = new View(context);
        floatBall.setBackgroundResource(R.drawable.widgets_float_ball);
        windowManager.addView(floatBall, params);
    }

    public void dismissFloatBall() {
        if (floatBall != null) {
            windowManager.removeView(floatBall);
            // Cleared so that a later showFloatBall builds and adds a fresh view.
            floatBall = null;
        }
    }

    public void mVISIBLEFloatBall() {
        if (floatBall != null) {
            floatBall.setVisibility(View.VISIBLE);
        }
    }

    public void mGoneFloatBall() {
        if (floatBall != null) {
            floatBall.setVisibility(View.GONE);
        }
    }
}
