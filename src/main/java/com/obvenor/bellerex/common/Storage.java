/*
 * Resolves the app's storage folders and creates any that are missing. The DCIM, Pictures,
 * Downloads, Temp and httplogs folders come straight from the app-specific external storage, and
 * Camera and Record sit inside the DCIM one. The other folders hang off getPublicExternalDir,
 * which picks the shared "Bellerex" folder or a fallback. All of those except mmkv also get a
 * .nomedia marker so media scanners skip them. Each getter creates its folder itself, so callers
 * need no set-up call or fixed order.
 */
package com.obvenor.bellerex.common;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class Storage {

    /**
     * 媒体文件
     */
    public static File getMediaDir(Context context) {
        // The framework creates this folder when needed; it returns null when external storage is
        // not available.
        return context.getExternalFilesDir(Environment.DIRECTORY_DCIM);
    }

    /**
     * 图片文件
     */
    public static File getPictureDir(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    /**
     * 下载文件
     */
    public static File getDownloadDir(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    }

    /**
     * 相机文件
     */
    public static File getCameraDir(Context context) {
        File mediaDir = getMediaDir(context);
        // Because Camera sits inside the app-specific DCIM folder, it is removed together with the
        // app.
        File file = new File(mediaDir, "Camera");
        if (!file.exists()) {
            // mkdirs also creates any missing parent folders, and its boolean result is ignored
            // here.
            file.mkdirs();
        }
        return file;
    }

    /**
     * 录音文件
     */
    public static File getRecordDir(Context context) {
        File mediaDir = getMediaDir(context);
        File file = new File(mediaDir, "Record");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * 临时文件
     */
    public static File getTempDir(Context context) {
        // This and httplogs live under app-specific external storage, not under the public Bellerex
        // folder. Its name differs in case from the public "temp" folder.
        return context.getExternalFilesDir("Temp");
    }

    /**
     * HttpLog文件
     */
    public static File getHttpLogDir(Context context) {
        return context.getExternalFilesDir("httplogs");
    }

    /**
     * public临时文件
     */
    public static File getPublicTempDir(Context context) {
        File publicExternalDir = getPublicExternalDir(context);

        File file = new File(publicExternalDir, "temp");
        if (!file.exists()) {
            file.mkdirs();
        }
        // The marker is written only after mkdirs, because buildNoMedia does nothing unless the
        // path is already a directory.
        buildNoMedia(file);
        return file;
    }

    /**
     * Unlike the other public subfolders, this one gets no .nomedia marker.
     */
    public static File getMMKVDir(Context context) {
        File publicExternalDir = getPublicExternalDir(context);
        File file = new File(publicExternalDir, "mmkv");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static File getAvFramesDir(Context context) {
        File publicExternalDir = getPublicExternalDir(context);
        File file = new File(publicExternalDir, "avframes");
        if (!file.exists()) {
            file.mkdirs();
        }
        buildNoMedia(file);
        return file;
    }

    public static File getEmojiDir(Context context) {
        File publicExternalDir = getPublicExternalDir(context);
        File file = new File(publicExternalDir, "emoji");
        if (!file.exists()) {
            file.mkdirs();
        }
        buildNoMedia(file);
        return file;
    }

    public static File getJPushFilesDir(Context context) {
        // Getting the parent first creates jpush and its own .nomedia before the files subfolder
        // is added.
        File jPushDir = getJPushDir(context);
        File file = new File(jPushDir, "files");
        if (!file.exists()) {
            file.mkdirs();
        }
        buildNoMedia(file);
        return file;
    }

    public static File getJPushMediaDir(Context context) {
        // The same parent step as the files folder applies here, with media as the subfolder.
        File jPushDir = getJPushDir(context);
        File file = new File(jPushDir, "media");
        if (!file.exists()) {
            file.mkdirs();
        }
        buildNoMedia(file);
        return file;
    }

    public static File getJPushDir(Context context) {
        File publicExternalDir = getPublicExternalDir(context);
        File file = new File(publicExternalDir, "jpush");
        if (!file.exists()) {
            file.mkdirs();
        }
        buildNoMedia(file);
        return file;
    }

    /**
     * The patch folder follows the same create-then-mark pattern under the public base folder.
     */
    public static File getPatchDir(Context context) {
        File publicExternalDir = getPublicExternalDir(context);
        File file = new File(publicExternalDir, "patch");
        if (!file.exists()) {
            file.mkdirs();
        }
        buildNoMedia(file);
        return file;
    }

    /**
     * public外部存储空间
     */
    public static File getPublicExternalDir(Context context) {
        File file;
        // If shared storage is mounted, the top-level public "Bellerex" folder is used and is not
        // removed on uninstall. Otherwise the app-specific external "Bellerex" folder is used, or the
        // app-specific internal one when external storage is unavailable.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = Environment.getExternalStoragePublicDirectory("Bellerex");
        } else {
            file = context.getExternalFilesDir("Bellerex");
            if (file == null) {
                file = new File(context.getFilesDir(), "Bellerex");
            }
        }

        // This runs for whichever branch was taken, including the fallback in internal storage.
        if (!file.exists()) {
            file.mkdirs();
        }

        return file;
    }

    /**
     * Writes an empty .nomedia file into a folder so media scanners skip its contents. It does
     * nothing when the path is not a directory or the marker already exists, and an IOException is
     * only printed.
     */
    private static void buildNoMedia(File file) {
        if (file.isDirectory()) {
            File noMediaFile = new File(file, ".nomedia");
            if (!noMediaFile.exists()) {
                try {
                    noMediaFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
