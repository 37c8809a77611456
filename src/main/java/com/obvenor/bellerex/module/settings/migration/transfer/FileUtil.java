/*
 * Static helpers for packing, unpacking and merging migration data on disk. zipFile and unzipFile
 * wrap zip4j, and unzipFile checks every entry path before extracting anything. mergeFolder walks
 * a source tree through a FileFilter and copies each file the destination lacks. Where a .db file
 * already exists, mergeDb attaches the source database to the destination and copies it table by
 * table, using getTableNames and isTableExist. Exceptions caught inside these methods are printed
 * rather than rethrown, so callers get no failure signal from them.
 */
package com.obvenor.bellerex.module.settings.migration.transfer;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.FilenameUtils;
import com.obvenor.bellerex.utils.IOUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.CompressionLevel;
import net.lingala.zip4j.model.enums.CompressionMethod;

public class FileUtil {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Compress file to zip
     *
     * @param srcFile Folder
     * @param zipFile Target zip file
     */
    public static void zipFile(File srcFile, File zipFile) {
        if (PatchProxy.proxy(new Object[]{srcFile, zipFile}, null, changeQuickRedirect, true, 5912, new Class[]{File.class, File.class}, Void.TYPE).isSupported) {
            return;
        }
        // A zip is produced only from a directory whose listing has at least one entry.
        if (srcFile.isDirectory()) {
            File[] listFiles = srcFile.listFiles();
            if (!ArrayUtils.isEmpty(listFiles)) {
                try {
                    // 初始化文件
                    ZipFile zipfile = new ZipFile(zipFile);
                    // 初始化parameters
                    ZipParameters params = new ZipParameters();
                    params.setCompressionMethod(CompressionMethod.DEFLATE);
                    params.setCompressionLevel(CompressionLevel.NORMAL);

                    // Only direct children are added: files go to the archive root and subfolders
                    // go in through addFolder with their contents, so srcFile's own name is not a
                    // path prefix.
                    for (File file : listFiles) {
                        if (file.isFile()) {
                            zipfile.addFile(file, params);
                        } else if (file.isDirectory()) {
                            // 添加文件夹
                            zipfile.addFolder(file, params);
                        }
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Extract zip file
     *
     * @param zipFile  Sourse zip file
     * @param destFile Extract to folder
     */
    public static void unzipFile(File zipFile, File destFile) {
        if (PatchProxy.proxy(new Object[]{zipFile, destFile}, null, changeQuickRedirect, true, 5913, new Class[]{File.class, File.class}, Void.TYPE).isSupported) {
            return;
        }
        if (zipFile.isFile()) {
            ZipFile zfile = new ZipFile(zipFile);
            try {
                String destPath = destFile.getCanonicalPath();
                // All headers are checked before extractAll, so one entry that resolves outside
                // destFile stops the whole extraction before anything is written; the ZipException
                // is caught below and printed.
                for (FileHeader header : zfile.getFileHeaders()) {
                    if (!isInsideFolder(destPath, new File(destFile, header.getFileName()))) {
                        throw new ZipException("Entry is outside of the target folder: " + header.getFileName());
                    }
                }
                zfile.extractAll(destFile.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static boolean isInsideFolder(String folderPath, File file) throws IOException {
        String path = file.getCanonicalPath();
        // Compares canonical paths with a trailing separator so that a sibling sharing a prefix
        // fails: for folder /data/app, /data/app/a.db passes, /data/app2/a.db fails, and
        // /data/app/../x resolves to /data/x and fails.
        return path.equals(folderPath) || path.startsWith(folderPath.endsWith(File.separator) ? folderPath : folderPath + File.separator);
    }

    public static void mergeFolder(File src, File dest, FileFilter filter) {
        if (PatchProxy.proxy(new Object[]{src, dest, filter}, null, changeQuickRedirect, true, 5914, new Class[]{File.class, File.class, FileFilter.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both checks run before any copying, so a bad argument leaves dest untouched.
        if (!src.isDirectory()) {
            throw new IllegalArgumentException("Source file must be directory");
        }
        if (!dest.isDirectory()) {
            throw new IllegalArgumentException("Dest file must be directory");
        }
        copyFolder(src, dest, filter);
    }

    private static void copyFolder(File src, File dest, FileFilter filter) {
        if (PatchProxy.proxy(new Object[]{src, dest, filter}, null, changeQuickRedirect, true, 5915, new Class[]{File.class, File.class, FileFilter.class}, Void.TYPE).isSupported) {
            return;
        }
        // The filter applies at every level of the recursion, not only at the top.
        for (File file : src.listFiles(filter)) {
            File toFile = new File(dest, file.getName());
            if (file.isFile()) {
                // Files missing from dest are copied whole; existing files with extension db (any
                // case) are merged as SQLite databases, and any other existing file is left as it
                // is.
                if (!toFile.exists()) {
                    copyFile(file, toFile);
                } else {
                    // merge db file
                    if (FilenameUtils.getExtension(file.getName()).equalsIgnoreCase("db")) {
                        mergeDb(file, toFile);
                    }
                }
            } else if (file.isDirectory()) {
                // An existing subfolder is reused and merged into, not replaced.
                if (!toFile.exists()) {
                    toFile.mkdir();
                }
                copyFolder(file, toFile, filter);
            }
        }

    }

    private static void copyFile(File file, File toFile) {
        if (PatchProxy.proxy(new Object[]{file, toFile}, null, changeQuickRedirect, true, 5916, new Class[]{File.class, File.class}, Void.TYPE).isSupported) {
            return;
        }
        FileChannel srcChannel = null, dstChannel = null;
        try {
            srcChannel = new FileInputStream(file).getChannel();
            dstChannel = new FileOutputStream(toFile).getChannel();
            srcChannel.transferTo(0, srcChannel.size(), dstChannel);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.close(srcChannel);
            IOUtils.close(dstChannel);
        }
    }

    private static void mergeDb(File file, File toFile) {
        if (PatchProxy.proxy(new Object[]{file, toFile}, null, changeQuickRedirect, true, 5917, new Class[]{File.class, File.class}, Void.TYPE).isSupported) {
            return;
        }
        // src is opened only to list its tables; the rows are copied through the dba attachment of
        // the same file on dest.
        SQLiteDatabase src = SQLiteDatabase.openDatabase(file.getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
        SQLiteDatabase dest = SQLiteDatabase.openDatabase(toFile.getAbsolutePath(), null, SQLiteDatabase.OPEN_READWRITE);
        try {
            // Attaching makes the source tables reachable as dba.name from dest's connection, so
            // each copy takes a single create-as-select or insert-select statement.
            dest.execSQL("attach ? as dba", new String[]{file.getAbsolutePath()});
            for (String tableName : getTableNames(src)) {
                // internal tables such as sqlite_sequence are maintained by SQLite itself
                if (tableName.regionMatches(true, 0, "sqlite_", 0, 7)) {
                    continue;
                }
                // table names come from the transferred file, so quote them as identifiers
                String quotedName = "\"" + tableName.replace("\"", "\"\"") + "\"";
                try {
                    // isTableExist takes the raw name as a bound parameter, so it needs no
                    // quoting.
                    if (!isTableExist(dest, tableName)) {
                        // CREATE TABLE ... AS SELECT copies column names and rows, but not the
                        // source table's keys, constraints or indexes.
                        dest.execSQL("create table " + quotedName + " as select * from dba." + quotedName);
                    } else {
                        // Columns are matched by position, and rows that break a unique or primary
                        // key in dest are skipped, so dest's existing rows win.
                        dest.execSQL("insert or ignore into " + quotedName + " select * from dba." + quotedName);
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
            dest.execSQL("detach database dba");
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            src.close();
            dest.close();
        }
    }

    private static String[] getTableNames(SQLiteDatabase db) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{db}, null, changeQuickRedirect, true, 5918, new Class[]{SQLiteDatabase.class}, String[].class);
        if (proxy.isSupported) {
            return (String[]) proxy.result;
        }
        List<String> tableNames = new ArrayList<>();
        // Lists only the tables in db's main schema, which here is the source file opened
        // read-only.
        Cursor cursor = db.rawQuery("select name from sqlite_master where type='table'", null);
        try {
            while (cursor.moveToNext()) {
                tableNames.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return tableNames.toArray(new String[0]);
    }

    private static boolean isTableExist(SQLiteDatabase db, String tableName) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{db, tableName}, null, changeQuickRedirect, true, 5919, new Class[]{SQLiteDatabase.class, String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        Cursor cursor = db.rawQuery("select count(*) from sqlite_master where type='table' and name=?", new String[]{tableName});
        try {
            // False when the query yields no row or a count of 0.
            return cursor.moveToNext() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }
}
