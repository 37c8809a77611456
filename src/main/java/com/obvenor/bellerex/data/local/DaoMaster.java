/*
 * Sets up the local greenDAO database of eleven entity tables. The constructors register each DAO
 * class under the shared schema version, and newSession hands the resulting DAO configs to a
 * DaoSession. The nested helpers create the tables on first open, and DevOpenHelper drops and
 * recreates them on upgrade. newDevSession chains these steps: it opens a writable database
 * through DevOpenHelper, wraps it in a DaoMaster and returns a session-scoped DaoSession. The DAO
 * lists in createAllTables, dropAllTables and the constructor must stay in step whenever an entity
 * is added or removed.
 */
package com.obvenor.bellerex.data.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both helpers and the master. Raising it makes DevOpenHelper wipe every table the
     * next time an older database is opened.
     */
    public static final int SCHEMA_VERSION = 1;
    public static ChangeQuickRedirect changeQuickRedirect;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // The flag reaches PatchProxy boxed as a Byte of 1 or 0; when a patch handles the call,
        // the table creation below is skipped.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 288, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // ifNotExists is forwarded unchanged to each DAO. onCreate passes false because it runs on
        // a database that has no tables yet.
        AccountDao.createTable(db, ifNotExists);
        AlbumFollowerDao.createTable(db, ifNotExists);
        ArticleLikeDao.createTable(db, ifNotExists);
        AvatarFrameDao.createTable(db, ifNotExists);
        ConversationDao.createTable(db, ifNotExists);
        DialogInfoDao.createTable(db, ifNotExists);
        DraftDao.createTable(db, ifNotExists);
        KeywordsDao.createTable(db, ifNotExists);
        MediaPositionDao.createTable(db, ifNotExists);
        NotificationDao.createTable(db, ifNotExists);
        UserFollowerDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 289, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Passing ifExists true, as onUpgrade does, lets the drop go through even if some table is
        // absent.
        AccountDao.dropTable(db, ifExists);
        AlbumFollowerDao.dropTable(db, ifExists);
        ArticleLikeDao.dropTable(db, ifExists);
        AvatarFrameDao.dropTable(db, ifExists);
        ConversationDao.dropTable(db, ifExists);
        DialogInfoDao.dropTable(db, ifExists);
        DraftDao.dropTable(db, ifExists);
        KeywordsDao.dropTable(db, ifExists);
        MediaPositionDao.dropTable(db, ifExists);
        NotificationDao.dropTable(db, ifExists);
        UserFollowerDao.dropTable(db, ifExists);
    }

    public static DaoSession newDevSession(Context context, String name) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, name}, null, changeQuickRedirect, true, 290, new Class[]{Context.class, String.class}, DaoSession.class);
        if (result.isSupported) {
            return (DaoSession) result.result;
        }
        // getWritableDb opens or creates the file, which runs the helper's onCreate or onUpgrade
        // before the session is built.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Wraps a raw Android SQLiteDatabase in greenDAO's StandardDatabase so both constructors share
     * one registration path.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Each registerDaoClass call adds a DAO config to daoConfigMap, which every session
        // created later reuses.
        super(db, SCHEMA_VERSION);
        registerDaoClass(AccountDao.class);
        registerDaoClass(AlbumFollowerDao.class);
        registerDaoClass(ArticleLikeDao.class);
        registerDaoClass(AvatarFrameDao.class);
        registerDaoClass(ConversationDao.class);
        registerDaoClass(DialogInfoDao.class);
        registerDaoClass(DraftDao.class);
        registerDaoClass(KeywordsDao.class);
        registerDaoClass(MediaPositionDao.class);
        registerDaoClass(NotificationDao.class);
        registerDaoClass(UserFollowerDao.class);
    }

    public DaoSession newSession() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 291, new Class[0], DaoSession.class);
        if (result.isSupported) {
            return (DaoSession) result.result;
        }
        // The Session identity scope makes a DaoSession hand back the same entity object for the
        // same key within that session, caching what it loads.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 292, new Class[]{IdentityScopeType.class}, DaoSession.class);
        if (result.isSupported) {
            return (DaoSession) result.result;
        }
        // Lets callers choose another scope, such as IdentityScopeType.None, which caches no
        // entities.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public static ChangeQuickRedirect changeQuickRedirect;

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            if (PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect, false, 296, new Class[]{Database.class}, Void.TYPE).isSupported) {
                return;
            }
            // The helper calls onCreate for a database with no schema yet, so the tables are
            // created with ifNotExists false.
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public static ChangeQuickRedirect changeQuickRedirect;

        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            if (PatchProxy.proxy(new Object[]{db, new Integer(oldVersion), new Integer(newVersion)}, this, changeQuickRedirect, false, 295, new Class[]{Database.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Every table is dropped and recreated at SCHEMA_VERSION, so all stored rows are lost
            // on upgrade. The drop must come first because onCreate creates with ifNotExists
            // false.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
