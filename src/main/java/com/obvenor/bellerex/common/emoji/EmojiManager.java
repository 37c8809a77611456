/*
 * Builds in-memory emoji lookup tables from two sources: a face package read from the bundled
 * assets config, and packages extracted from asset archives into the emoji directory. Call
 * initialize before any lookup. It loads the face package at once. When the stored version is
 * below VERSION, it extracts the archives on an IO thread and then loads the extracted packages on
 * the main thread; otherwise it loads them directly. Each package goes into a list and a name map,
 * and each emoji goes into one code map shared by all packages, so a later package that reuses a
 * code replaces the earlier entry.
 */
package com.obvenor.bellerex.common.emoji;

import android.content.Context;
import android.content.res.AssetManager;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.obvenor.bellerex.common.Storage;
import com.obvenor.bellerex.data.model.Emoticon;
import com.obvenor.bellerex.utils.FilenameUtils;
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
     * Compared with the "emoji_version" preference; raising it makes the next initialize or
     * parseEmoticonData extract the asset archives again.
     */
    public static final int VERSION = 4;

    /**
     * Created on the first getInstance call and shared with the span classes, which read it
     * through getEmoji.
     */
    private static EmojiManager instance;

    private List<EmojiPackage> packageArray = new ArrayList<>();
    /**
     * Keyed by package name; a duplicate name replaces the map entry, while packageArray keeps
     * both packages.
     */
    private Map<String, EmojiPackage> packageMap = new HashMap<>();
    /**
     * Keyed by emoji code across every loaded package.
     */
    private Map<String, Emoji> emojiMap = new HashMap<>();

    private final Gson gson = new Gson();

    private File rootDir;

    public static EmojiManager getInstance() {
        if (instance == null) {
            instance = new EmojiManager();
        }
        return instance;
    }

    public void initialize(Context context) {
        rootDir = Storage.getEmojiDir(context);
        TextFormatter.getInstance(context);
        loadFaceEmoji(context);

        // With no stored preference the value is 0, and 0 < 4 triggers extraction; a stored 4
        // skips it.
        boolean notSameVersion = getLocalVersion(context) < VERSION;
        if (notSameVersion) {
            // Packages from rootDir reach the maps only after this callback runs, so until then
            // getEmoji finds only face codes. loadGifEmoji runs even when extraction failed and
            // loads whatever directories already exist.
            Observable.fromCallable(() -> unzip(context))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (result) {
                            // The version is saved only on success, so a failed extraction is
                            // retried on the next launch.
                            updateLocalVersion(context);
                        }
                        loadGifEmoji();
                    });
        } else {
            loadGifEmoji();
        }
    }

    private void loadFaceEmoji(Context context) {
        AssetManager assets = context.getAssets();
        try (InputStream is = assets.open("emoji/config.json");
             InputStreamReader reader = new InputStreamReader(is)) {
            EmojiPackage faceEmojiPkg = gson.fromJson(reader, EmojiPackage.class);
            // A config without a list still registers the package.
            if (faceEmojiPkg.list != null) {
                for (Emoji emoji : faceEmojiPkg.list) {
                    // The map stores copies, separate objects from those kept in the package's
                    // list.
                    emojiMap.put(emoji.code, new Emoji(emoji));
                }
            }
            packageArray.add(faceEmojiPkg);
            packageMap.put(faceEmojiPkg.name, faceEmojiPkg);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Extracts every entry listed under the assets "emoji" folder into a folder named after the
     * entry without its extension, so "x.zip" goes to rootDir/x. An entry that fails is printed
     * and skipped; false comes only when listing the folder itself throws.
     */
    private boolean unzip(Context context) {
        AssetManager assets = context.getAssets();
        String emojiDir = rootDir.getAbsolutePath();
        try {
            String[] names = assets.list("emoji");
            if (names != null) {
                for (String name : names) {
                    try {
                        String destDir = FilenameUtils.concat(emojiDir, FilenameUtils.removeExtension(name));
                        UnZipUtils.UnZipFolder(assets.open("emoji/" + name), destDir);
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

    private void loadGifEmoji() {
        // Only subdirectories are read, and a null result (rootDir missing or unreadable) loads
        // nothing. A directory whose config.json is missing or malformed is skipped.
        File[] files = rootDir.listFiles(File::isDirectory);
        if (files != null) {
            for (File file : files) {
                File config = new File(file, "config.json");
                try (FileReader reader = new FileReader(config)) {
                    EmojiPackage pkg = gson.fromJson(reader, EmojiPackage.class);
                    if (pkg.list != null) {
                        for (Emoji emoji : pkg.list) {
                            emojiMap.put(emoji.code, new Emoji(emoji));
                        }
                    }
                    packageArray.add(pkg);
                    packageMap.put(pkg.name, pkg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public List<EmojiPackage> getAllEmojiPackages() {
        // A read-only view backed by the live list, so packages loaded later show through it.
        return Collections.unmodifiableList(packageArray);
    }

    public EmojiPackage getEmojiPackage(String name) {
        return packageMap.get(name);
    }

    public Emoji getEmoji(String code) {
        return emojiMap.get(code);
    }

    private int getLocalVersion(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getInt("emoji_version", 0);
    }

    private void updateLocalVersion(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putInt("emoji_version", VERSION)
                .apply();
    }

    /**
     * Resolves the emoji directory from the context rather than rootDir, so this works before
     * initialize. Extraction here runs synchronously on the calling thread. The list is empty when
     * the package config cannot be read.
     */
    public ArrayList<Emoticon> parseEmoticonData(Context context, String name) {
        String emojiRootPath = Storage.getEmojiDir(context).getAbsolutePath();
        File file = new File(emojiRootPath, name);

        // if it's outdated or doesn't exist, unzip emoji files
        boolean notSameVersion = getLocalVersion(context) < VERSION || !file.exists();
        // Short-circuit: unzip runs only when the package is stale or missing, and the version is
        // stored only if unzip returns true.
        if (notSameVersion && unzip(context)) {
            updateLocalVersion(context);
        }

        ArrayList<Emoticon> list = new ArrayList<>();
        File config = new File(file, "config.json");
        try (FileReader reader = new FileReader(config)) {
            EmojiPackage pkg = gson.fromJson(reader, EmojiPackage.class);
            if (pkg.list != null) {
                for (Emoji emoji : pkg.list) {
                    Emoticon emoticon = new Emoticon();
                    // The emoticon code is the alt text, not emoji.code.
                    String iconName = emoji.alt;
                    // The icon is resolved against the emoji root, not the package folder, so
                    // config paths must include the package folder.
                    String iconPath = FilenameUtils.concat(emojiRootPath, emoji.icon);
                    emoticon.setCode(iconName);
                    emoticon.setPath(iconPath);
                    list.add(emoticon);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Filled by Gson from config entries; toString gives the alt text.
     */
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

        @Override
        public String toString() {
            return alt;
        }
    }

    /**
     * The version string comes from the config and is not compared with VERSION here.
     */
    public static class EmojiPackage {
        public String name;
        public String version;
        public List<Emoji> list;
    }
}
