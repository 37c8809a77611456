/*
 * Stand-in for Tencent MMKV (key-value store; no registry here serves it), written from the app's
 * caller (data/local/StatusSession): one store per id, kept in memory and written through to a
 * file named after the id under the root dir given to initialize(). edit() hands back the store
 * itself; every put is saved at once, so apply() has nothing left to do.
 */
package com.tencent.mmkv;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;

    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> OPEN = new HashMap<>();
    private static String rootDir;

    private final File file;
    private final HashMap<String, Object> values;

    private MMKV(File file) {
        this.file = file;
        this.values = load(file);
    }

    /** Sets the folder the stores are kept in and returns it. */
    public static synchronized String initialize(String dir) {
        new File(dir).mkdirs();
        rootDir = dir;
        return dir;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID, SINGLE_PROCESS_MODE);
    }

    public static synchronized MMKV mmkvWithID(String id, int mode) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        File file = new File(rootDir, id);
        String key = file.getAbsolutePath();
        MMKV kv = OPEN.get(key);
        if (kv == null) {
            kv = new MMKV(file);
            OPEN.put(key, kv);
        }
        return kv;
    }

    public synchronized String getString(String key, String defValue) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : defValue;
    }

    @SuppressWarnings("unchecked")
    public synchronized Set<String> getStringSet(String key, Set<String> defValues) {
        Object value = values.get(key);
        return value instanceof Set ? new HashSet<>((Set<String>) value) : defValues;
    }

    public synchronized int getInt(String key, int defValue) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : defValue;
    }

    public synchronized long getLong(String key, long defValue) {
        Object value = values.get(key);
        return value instanceof Long ? (Long) value : defValue;
    }

    public MMKV edit() {
        return this;
    }

    public synchronized MMKV putString(String key, String value) {
        return put(key, value);
    }

    public synchronized MMKV putStringSet(String key, Set<String> value) {
        return put(key, value == null ? null : new HashSet<>(value));
    }

    public synchronized MMKV putInt(String key, int value) {
        return put(key, value);
    }

    public synchronized MMKV putLong(String key, long value) {
        return put(key, value);
    }

    /** Puts are saved as they are made. */
    public void apply() {
    }

    private MMKV put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        save();
        return this;
    }

    @SuppressWarnings("unchecked")
    private static HashMap<String, Object> load(File file) {
        if (file.isFile()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                return (HashMap<String, Object>) in.readObject();
            } catch (IOException | ClassNotFoundException | ClassCastException e) {
                // An unreadable store starts empty, as a new one would.
            }
        }
        return new HashMap<>();
    }

    private void save() {
        File tmp = new File(file.getPath() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp))) {
            out.writeObject(values);
        } catch (IOException e) {
            tmp.delete();
            return;
        }
        if (!tmp.renameTo(file)) {
            file.delete();
            tmp.renameTo(file);
        }
    }
}
