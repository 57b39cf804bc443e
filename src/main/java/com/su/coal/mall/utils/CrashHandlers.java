/*
 * Installs itself as the process-wide default uncaught exception handler. On a crash it writes a
 * report with the time, version name, device model, SDK level, thread name and stack trace to a
 * file named after the crash time. init must run early so the version is read and the handler is
 * in place.
 */
package com.su.coal.mall.utils;

import android.content.Context;
import android.os.Build;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Records uncaught exceptions as crash files in the log folder (see OutLogUtil), then hands them
 * on to the handler that was installed before.
 */
public class CrashHandlers implements Thread.UncaughtExceptionHandler {
    private static CrashHandlers crashHandlers;
    private Thread.UncaughtExceptionHandler defaultHandler;
    private String versionName = "";

    private CrashHandlers() {
    }

    public static CrashHandlers getInstance() {
        if (crashHandlers == null) {
            synchronized (CrashHandlers.class) {
                if (crashHandlers == null) {
                    crashHandlers = new CrashHandlers();
                }
            }
        }
        return crashHandlers;
    }

    public void init(Context context) {
        try {
            // If the package lookup fails, the version stays "" and the handler is still
            // installed.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // A second init must not chain this handler to itself.
        if (current != this) {
            defaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        StringWriter trace = new StringWriter();
        ex.printStackTrace(new PrintWriter(trace));
        // The time is to the second, so two crashes in the same second get the same file name.
        String time = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault()).format(new Date());
        String report = "time=" + time + "\nversion=" + versionName + "\nmodel=" + Build.MODEL
                + "\nsdk=" + Build.VERSION.SDK_INT + "\nthread=" + thread.getName() + "\n\n" + trace;
        OutLogUtil.getInstance().write("crash-" + time + ".log", report);
        // With no earlier handler, the crash is only recorded and not passed on.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
