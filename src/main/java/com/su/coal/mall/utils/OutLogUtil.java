/*
 * Holds one lazily created instance whose log folder is set by init. write then puts text into a
 * named file in that folder, so init must run first, or writes are skipped without notice.
 */
package com.su.coal.mall.utils;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Keeps the app's log folder (files/log) and writes log files into it.
 */
public class OutLogUtil {
    private static OutLogUtil outLogUtil;
    /**
     * Null until init runs; write checks it before touching the disk.
     */
    private File logDir;

    private OutLogUtil() {
    }

    public static OutLogUtil getInstance() {
        if (outLogUtil == null) {
            synchronized (OutLogUtil.class) {
                if (outLogUtil == null) {
                    outLogUtil = new OutLogUtil();
                }
            }
        }
        return outLogUtil;
    }

    public void init(Context context) {
        logDir = new File(context.getFilesDir(), "log");
        if (!logDir.exists()) {
            // Creates files/log in app-private storage, along with any missing parent folders.
            logDir.mkdirs();
        }
    }

    /**
     * Writes text to files/log/fileName. Does nothing before init.
     */
    void write(String fileName, String text) {
        if (logDir == null) {
            return;
        }
        FileWriter writer = null;
        try {
            // Opened without the append flag, so an existing file with this name is overwritten.
            writer = new FileWriter(new File(logDir, fileName));
            writer.write(text);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    // Closing in finally flushes and releases the file even when write threw; a
                    // failure while closing is ignored.
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
