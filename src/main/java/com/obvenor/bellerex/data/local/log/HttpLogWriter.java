/*
 * Writes OkHttp logging output to one file per day in the HTTP log directory, masking password,
 * userCard and bankCard values first. The constructor resolves the directory and starts a
 * background thread that deletes files last modified three or more days ago. Each log() call
 * formats today's yyyyMMdd date, switches to that day's file when the date differs from the
 * previous call, and appends the masked line.
 */
package com.obvenor.bellerex.data.local.log;

import android.content.Context;
import android.text.TextUtils;

import com.obvenor.bellerex.common.Storage;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogWriter implements HttpLoggingInterceptor.Logger {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Shared by all instances, and SimpleDateFormat is not thread-safe, so log() formats only
     * while holding a lock on this object.
     */
    private static final SimpleDateFormat LOG_DATE_FORMAT = new SimpleDateFormat("yyyyMMdd");

    /**
     * Masks form bodies by replacing the value up to the next & or whitespace, so
     * a=1&password=abc&b=2 becomes a=1&password=***&b=2.
     */
    private static final Pattern MASKED_FORM_FIELD = Pattern.compile("(^|&)(password|userCard|bankCard)=[^&\\s]*");
    /**
     * Masks JSON bodies while keeping the key and both quotes, so {"bankCard":"x1"} becomes
     * {"bankCard":"***"}.
     */
    private static final Pattern MASKED_JSON_FIELD = Pattern.compile("(\"(?:password|userCard|bankCard)\"\\s*:\\s*\")[^\"]*(\")");

    /**
     * Date of the file that logWriter appends to; it stays null until the first log() call, which
     * forces a file to be opened.
     */
    private String logDate;
    private FileWriter logWriter;
    private File logDir;

    public HttpLogWriter(Context context) {
        logDir = Storage.getHttpLogDir(context);

        new Thread(() -> {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 483, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            File[] files = logDir.listFiles(logFile -> {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{logFile}, null, changeQuickRedirect, true, 484, new Class[]{File.class}, Boolean.TYPE);
                return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : System.currentTimeMillis() - logFile.lastModified() >= TimeUnit.DAYS.toMillis(3L);
            });
            for (File file : files) {
                file.delete();
            }
        }).start();
    }

    @Override
    public synchronized void log(String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 482, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        String currentDate;
        synchronized (LOG_DATE_FORMAT) {
            currentDate = LOG_DATE_FORMAT.format(new Date());
        }
        // The new file is opened before the old writer is closed, so a failed open leaves the
        // previous writer in use. Because logDate has already advanced, the open is not tried
        // again until the date changes.
        if (!TextUtils.equals(logDate, currentDate)) {
            // 日期发生改变时, 重新设置日志路径
            logDate = currentDate;
            try {
                File file = new File(logDir, logDate + ".log");
                // Appends when today's file already exists, for example after the process restarts
                // on the same day.
                FileWriter newWriter = new FileWriter(file, file.exists());
                if (logWriter != null) {
                    try {
                        logWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                logWriter = newWriter;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        FileWriter fileWriter = logWriter;
        if (fileWriter != null) {
            try {
                fileWriter.write(maskFields(message));
                logWriter.write('\n');
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Null passes through unchanged; form-style masking runs first, then JSON-style masking runs
     * on its result.
     */
    private static String maskFields(String message) {
        if (message == null) {
            return null;
        }
        String masked = MASKED_FORM_FIELD.matcher(message).replaceAll("$1$2=***");
        return MASKED_JSON_FIELD.matcher(masked).replaceAll("$1***$2");
    }
}
