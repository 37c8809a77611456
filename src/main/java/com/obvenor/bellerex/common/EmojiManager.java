/*
 * Loads emoji definitions and lets other code look them up by emoji code or by package name.
 * initialize must be called first. It reads the bundled config.json from assets immediately. If
 * the stored version is below VERSION, it extracts each bundled archive into the emoji directory
 * on an IO thread and afterwards loads those folders on the main thread; otherwise it loads them
 * straight away. Every package found goes into packageArray and packageMap, and each of its emojis
 * is copied into emojiMap.
 */
package com.obvenor.bellerex.common;

import android.content.Context;
import android.content.res.AssetManager;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.obvenor.bellerex.data.local.Storage;
import com.obvenor.bellerex.media.utils.FilenameUtils;
import com.obvenor.bellerex.utils.UnZipUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmojiManager {

    public static final String EMOJI = "emoji";
    /**
     * Compared with the version stored in default shared preferences to decide whether the bundled
     * archives must be extracted again.
     */
    public static final int VERSION = 1;

    /**
     * Created lazily by getInstance and shared by callers such as EmojiSpan.
     */
    private static EmojiManager instance;
    private final Gson gson;

    private File rootDir;
    private List<EmojiPackage> packageArray;
    private Map<String, EmojiPackage> packageMap;
    /**
     * Keyed by emoji code. When a later package reuses a code, its entry overwrites the earlier
     * one.
     */
    private Map<String, Emoji> emojiMap;

    public static EmojiManager getInstance() {
        if (instance == null) {
            instance = new EmojiManager();
        }
        return instance;
    }

    public EmojiManager() {
        gson = new Gson();
        packageArray = new ArrayList<>();
        packageMap = new HashMap<>();
        emojiMap = new HashMap<>();
    }

    // 初始化后使用
    public void initialize(Context context) {
        // Set before either load path runs, because both unzip and load resolve their folders from
        // rootDir.
        rootDir = Storage.getEmojiDir(context);
        // 1.加载基本emoji
        loadBasic(context);
        // 2.解压其他版本emoji包
        int localVersion = getLocalVersion(context);
        // A value that was never written reads as 0, and 0 < 1, so the first run extracts the
        // archives.
        boolean shouldUnzip = localVersion < VERSION;
        if (shouldUnzip) {
            // Until this chain completes, only the basic emojis from loadBasic can be looked up.
            Observable.fromCallable(() -> unzip(context))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(success -> {
                        if (success) {
                            // The version is stored only on success, so a failed extraction is
                            // attempted again on the next initialize.
                            updateLocalVersion(context);
                        }
                        // Runs even when extraction failed, so any folders already present are
                        // still loaded.
                        load();
                    });
        } else {
            // 3.加载其他emoji
            load();
        }
    }

    private void loadBasic(Context context) {
        AssetManager assets = context.getAssets();
        try (InputStream stream = assets.open(EMOJI + "/config.json")) {
            // A missing or unreadable file is caught below and logged, leaving no basic package.
            EmojiPackage emojiPackage = gson.fromJson(new InputStreamReader(stream),
                    EmojiPackage.class);
            if (emojiPackage.list != null) {
                for (Emoji emoji : emojiPackage.list) {
                    emojiMap.put(emoji.code, new Emoji(emoji));
                }
            }
            packageArray.add(emojiPackage);
            // If two packages share a name, the map keeps the later one while the list keeps both.
            packageMap.put(emojiPackage.name, emojiPackage);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private boolean unzip(Context context) {
        AssetManager assets = context.getAssets();
        String rootPath = rootDir.getAbsolutePath();
        try {
            // Each entry in the assets emoji folder is passed to the extractor. A failing entry is
            // logged and skipped, so the method still returns true.
            String[] packages = assets.list(EMOJI);
            if (packages != null) {
                for (int i = 0; i < packages.length; i++) {
                    try {
                        String filename = FilenameUtils.removeExtension(packages[i]);
                        // The target folder is built under rootDir from the entry name, so load
                        // later finds it as a subdirectory.
                        String folderPath = FilenameUtils.concat(rootPath, filename);
                        InputStream inputStream = assets.open(EMOJI + "/" + packages[i]);
                        UnZipUtils.UnZipFolder(inputStream, folderPath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private void load() {
        // Only subdirectories are scanned, and each one is expected to hold its own config.json. A
        // folder that fails to open or parse is logged and skipped.
        File[] dirs = rootDir.listFiles(File::isDirectory);
        if (dirs != null) {
            for (File dir : dirs) {
                File file = new File(dir, "config.json");
                try (FileReader reader = new FileReader(file)) {
                    EmojiPackage emojiPackage = gson.fromJson(reader,
                            EmojiPackage.class);
                    if (emojiPackage.list != null) {
                        for (Emoji emoji : emojiPackage.list) {
                            emojiMap.put(emoji.code, new Emoji(emoji));
                        }
                    }
                    packageArray.add(emojiPackage);
                    packageMap.put(emojiPackage.name, emojiPackage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    public List<EmojiPackage> getAllEmojiPackages() {
        // A read-only view, so callers cannot add or remove packages; it still reflects packages
        // that load appends later.
        return Collections.unmodifiableList(packageArray);
    }

    public EmojiManager.EmojiPackage getEmojiPackage(String name) {
        return packageMap.get(name);
    }

    public Emoji getEmoji(String code) {
        return emojiMap.get(code);
    }

    private int getLocalVersion(Context context) {
        // Defaults to 0 when no version has been saved.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("emoji_version", 0);
    }

    private void updateLocalVersion(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putInt("emoji_version", VERSION)
                .apply();
    }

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

        public Emoji(Emoji emoji) {
            this.code = emoji.code;
            this.icon = emoji.icon;
            this.alt = emoji.alt;
        }
    }
}
