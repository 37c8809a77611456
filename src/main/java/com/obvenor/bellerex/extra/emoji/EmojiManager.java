/*
 * Unpacks emoji packages shipped as zip assets into the app's emoji directory and loads each
 * package's config.json into shared in-memory lookups. A ".version" properties file records which
 * asset version was unpacked; initialize compares it with CURRENT_VERSION and, when older, runs
 * copyAssets through a chained k_2 call whose callback writes the version on success and then
 * loads packages. Otherwise it loads straight away. loadPackages fills packages, packagesByName
 * and emojisByCode on the single lazily created instance. getEmoticons reads one package's config
 * on the calling thread, unpacking again first when the version is stale or the package folder is
 * absent.
 */
package com.obvenor.bellerex.extra.emoji;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.obvenor.bellerex.data.model.Emoticon;

import app.common.core.storage.StorageDirs;
import app.common.core.util.FileUtils;
import app.common.core.util.ZipUtils;

import g.a.a0.e_2;
import g.a.k_2;
import g.a.w.c.a_2;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class EmojiManager {
    /**
     * Created on the first getInstance call; being public, it can also be assigned directly.
     */
    public static EmojiManager instance;

    public static EmojiManager getInstance() {
        if (instance == null) {
            instance = new EmojiManager();
        }
        return instance;
    }

    /**
     * Raising this makes any install whose .version holds a smaller number unzip the assets again
     * on the next initialize or getEmoticons call.
     */
    private static final int CURRENT_VERSION = 8;  // 版本码

    public List<EmojiPackage> packages = new ArrayList<>();
    public Map<String, EmojiPackage> packagesByName = new HashMap<>();
    /**
     * Keyed by emoji code across all packages, so a code that appears in a later package replaces
     * the earlier entry.
     */
    public Map<String, Emoji> emojisByCode = new HashMap<>();
    public final Gson gson = new Gson();

    /**
     * Nothing is cleared first, so each call appends to packages and overwrites map entries that
     * share a key.
     */
    public final void loadPackages(Context context) {
        File root = StorageDirs.getEmojiDir(context);
        // Each subdirectory is one package; listFiles returns null when the directory is missing
        // or unreadable, and then nothing loads.
        File[] files = root.listFiles(File::isDirectory);
        if (files != null) {
            for (File dir : files) {
                // A missing or malformed config.json only skips that directory; the other packages
                // still load.
                try {
                    File f = new File(dir, "config.json");
                    EmojiPackage ep;
                    try (FileReader reader = new FileReader(f)) {
                        ep = gson.fromJson(reader, EmojiPackage.class);
                    }
                    if (ep.list != null) {
                        for (Emoji emoji : ep.list) {
                            // Stores a copy, so the map values are separate objects from the
                            // entries in the package's list.
                            emojisByCode.put(emoji.code, new Emoji(emoji));
                        }
                    }
                    packages.add(ep);
                    // When two directories declare the same name, the one read last wins, and
                    // listFiles does not guarantee any order.
                    packagesByName.put(ep.name, ep);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 初始化
     */
    public void initialize(Context context) {
        int version = readVersion(context);
        // A missing or unreadable .version reads as 0, so a first run always unpacks the assets.
        boolean hasUpdate = version < CURRENT_VERSION;
        if (hasUpdate) {
            k_2.c(() -> copyAssets(context))
                    .b(g.a.g0.a_2.b())
                    .a(a_2.a())
                    .c((e_2<Boolean>) success -> {
                        // The version is written only when copyAssets returned true, so a failed
                        // asset listing is retried on the next launch; packages load in either
                        // case.
                        if (success) {
                            writeVersion(context);
                        }
                        loadPackages(context);
                    });
        } else {
            loadPackages(context);
        }
    }

    public final boolean copyAssets(Context context) {
        AssetManager am = context.getAssets();
        File root = StorageDirs.getEmojiDir(context);
        String rootPath = root.getAbsolutePath();
        try {
            // Each entry under "emoji" is unzipped into a folder named after the asset without its
            // extension; for example, "classic.zip" goes to <emojiDir>/classic.
            String[] assets = am.list("emoji");
            if (assets != null) {
                for (int i = 0; i < assets.length; i++) {
                    // A bad archive is skipped without changing the result; only a failure to list
                    // the assets makes the method return false.
                    try {
                        String name = FileUtils.stripExtension(assets[i]);
                        String path = FileUtils.join(rootPath, name);
                        InputStream is = am.open("emoji/" + assets[i]);
                        ZipUtils.unzip(is, path);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public final void writeVersion(Context context) {
        File root = StorageDirs.getEmojiDir(context);
        try {
            File f = new File(root, ".version");
            // If the file is missing and cannot be created, for example because the directory does
            // not exist, nothing is written and no error is reported.
            if (f.exists() || f.createNewFile()) {
                Properties properties = new Properties();
                properties.setProperty("version", String.valueOf(CURRENT_VERSION));
                try (FileWriter writer = new FileWriter(f)) {
                    properties.store(writer, "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final int readVersion(Context context) {
        File root = StorageDirs.getEmojiDir(context);
        try {
            File f = new File(root, ".version");
            if (f.exists()) {
                Properties properties = new Properties();
                try (FileReader reader = new FileReader(f)) {
                    properties.load(reader);
                }
                // A missing key defaults to "0"; a non-numeric value throws, the exception is
                // caught below, and the method returns 0.
                String version = properties.getProperty("version", "0");
                return Integer.parseInt(version);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 读取默认的Emoticon
     */
    public ArrayList<Emoticon> getEmoticons(Context context, String name) {
        File root = StorageDirs.getEmojiDir(context);
        String rootPath = root.getAbsolutePath();
        File dir = new File(rootPath, name);
        int version = readVersion(context);
        // Unpacks again even with a current version when the requested folder is missing; this
        // runs synchronously on the caller's thread.
        boolean hasUpdate = version < CURRENT_VERSION || !dir.exists();
        if (hasUpdate) {
            if (copyAssets(context)) {
                writeVersion(context);
            }
        }

        ArrayList<Emoticon> emoticons = new ArrayList<>();
        try {
            File f = new File(dir, "config.json");
            EmojiPackage ep;
            try (FileReader reader = new FileReader(f)) {
                ep = gson.fromJson(reader, EmojiPackage.class);
            }
            if (ep.list != null) {
                for (Emoji emoji : ep.list) {
                    Emoticon emoticon = new Emoticon();
                    String code = FileUtils.getBaseName(emoji.icon);
                    // The icon path is joined to the emoji root, not to the package folder, so
                    // config icons must include the package folder name.
                    String path = FileUtils.join(rootPath, emoji.icon);
                    emoticon.setCode(code);
                    emoticon.setPath(path);
                    emoticons.add(emoticon);
                }
            }
        } catch (Exception e) {
            // Any read or parse failure returns the emoticons added so far, possibly none, never
            // null.
            e.printStackTrace();
        }
        return emoticons;
    }

    /**
     * Gson target for config.json; the public field names must match the JSON keys.
     */
    public static class EmojiPackage {
        public String version;
        public String name;
        public List<Emoji> list;
    }

    public static class Emoji {
        public String code;
        public String icon;
        public String alt;

        public Emoji() {
        }

        @NonNull
        @Override
        public String toString() {
            return alt;
        }

        /**
         * Field-by-field copy used when filling emojisByCode.
         */
        public Emoji(Emoji emoji) {
            this.code = emoji.code;
            this.icon = emoji.icon;
            this.alt = emoji.alt;
        }
    }
}
