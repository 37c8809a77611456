/*
 * Wraps an Android Context so that SDKs given it read and write files and databases under
 * directories supplied by Storage instead of the app's default ones. File lookups return the JPush
 * files directory, and database paths resolve inside the JPush directory. Both
 * openOrCreateDatabase overloads route through getDatabasePath, so opened databases and path
 * lookups share that placement. getApplicationContext returns the wrapper itself, so an SDK that
 * asks for the application context keeps the redirection. Each overridden method that has a
 * PatchProxy check first lets a Robust patch take over the call.
 */
package com.obvenor.bellerex.jiguang;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import com.obvenor.bellerex.common.Storage;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.File;
import java.io.IOException;

// Redirects the SDKs' file and database storage into the app's JPush directory.
public class JCoreContext extends ContextWrapper {
    /**
     * Robust patch hook. When no patch supporting a method is installed, each method runs its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    public JCoreContext(Context base) {
        super(base);
    }

    @Override
    public File getFilesDir() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1752, new Class[0], File.class)) {
            return (File) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1752, new Class[0], File.class);
        }
        return Storage.getJPushFilesDir(this);
    }


    @Override
    public File getExternalFilesDir(String type) {
        if (PatchProxy.isSupport(new Object[]{type}, this, changeQuickRedirect, false, 1753, new Class[]{String.class}, File.class)) {
            return (File) PatchProxy.accessDispatch(new Object[]{type}, this, changeQuickRedirect, false, 1753, new Class[]{String.class}, File.class);
        }
        // The type argument is not consulted: every type resolves to the same directory that
        // getFilesDir returns.
        return Storage.getJPushFilesDir(this);
    }


    @Override
    public File getDatabasePath(String name) {
        if (PatchProxy.isSupport(new Object[]{name}, this, changeQuickRedirect, false, 1754, new Class[]{String.class}, File.class)) {
            return (File) PatchProxy.accessDispatch(new Object[]{name}, this, changeQuickRedirect, false, 1754, new Class[]{String.class}, File.class);
        }
        // The file is created empty up front, so a name such as "im.db" becomes the file im.db
        // inside the JPush directory. SQLite opens an existing empty file as a new database.
        File dir = Storage.getJPushDir(this);
        File file = new File(dir, name);
        boolean flag;
        if (file.exists()) {
            flag = true;
        } else {
            try {
                flag = file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                flag = false;
            }
        }
        // The path falls back to the base context's database location only when the file neither
        // exists nor can be created, meaning createNewFile returned false or threw.
        return flag ? file : super.getDatabasePath(name);
    }


    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        if (PatchProxy.isSupport(new Object[]{name, new Integer(mode), factory}, this, changeQuickRedirect, false, 1755, new Class[]{String.class, Integer.TYPE, SQLiteDatabase.CursorFactory.class}, SQLiteDatabase.class)) {
            return (SQLiteDatabase) PatchProxy.accessDispatch(new Object[]{name, new Integer(mode), factory}, this, changeQuickRedirect, false, 1755, new Class[]{String.class, Integer.TYPE, SQLiteDatabase.CursorFactory.class}, SQLiteDatabase.class);
        }
        // Resolving through getDatabasePath keeps databases opened by name in the same place the
        // SDKs see when they look up paths.
        File file = getDatabasePath(name);
        return SQLiteDatabase.openOrCreateDatabase(file, null);
    }


    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        if (PatchProxy.isSupport(new Object[]{name, new Integer(mode), factory, errorHandler}, this, changeQuickRedirect, false, 1756, new Class[]{String.class, Integer.TYPE, SQLiteDatabase.CursorFactory.class, DatabaseErrorHandler.class}, SQLiteDatabase.class)) {
            return (SQLiteDatabase) PatchProxy.accessDispatch(new Object[]{name, new Integer(mode), factory, errorHandler}, this, changeQuickRedirect, false, 1756, new Class[]{String.class, Integer.TYPE, SQLiteDatabase.CursorFactory.class, DatabaseErrorHandler.class}, SQLiteDatabase.class);
        }
        File file = getDatabasePath(name);
        return SQLiteDatabase.openOrCreateDatabase(file, null);
    }


    @Override
    public Context getApplicationContext() {
        // Returning this rather than the base's application context stops SDKs from unwrapping to
        // the application and escaping the redirected storage.
        return this;
    }
}
