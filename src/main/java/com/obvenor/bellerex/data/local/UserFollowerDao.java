/*
 * Maps UserFollower objects to the USER_FOLLOWER table, keyed by userId with an optional ownId
 * beside it. Properties sets the order USER_ID then OWN_ID. createTable, both bindValues overloads
 * (indices 1 and 2) and both readEntity overloads (offset and offset + 1) must follow that order.
 * Because userId alone is the primary key, a given user id can appear in only one row, whatever
 * its ownId.
 */
package com.obvenor.bellerex.data.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obvenor.bellerex.data.model.UserFollower;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_FOLLOWER".
*/
public class UserFollowerDao extends AbstractDao<UserFollower, String> {

    public static final String TABLENAME = "USER_FOLLOWER";

    /**
     * Properties of entity UserFollower.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property UserId = new Property(0, String.class, "userId", true, "USER_ID");
        public final static Property OwnId = new Property(1, String.class, "ownId", false, "OWN_ID");
    }

    public UserFollowerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, running this on a database that already has USER_FOLLOWER makes
        // execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_FOLLOWER\" (" + //
                "\"USER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: userId
                "\"OWN_ID\" TEXT);"); // 1: ownId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is not an error; with false, it is.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_FOLLOWER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserFollower entity) {
        // Clears old bindings so that a null field is written as NULL; a null userId then breaks
        // the NOT NULL key.
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        String ownId = entity.getOwnId();
        if (ownId != null) {
            stmt.bindString(2, ownId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserFollower entity) {
        // Same bindings as the DatabaseStatement overload, so change both together.
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        String ownId = entity.getOwnId();
        if (ownId != null) {
            stmt.bindString(2, ownId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public UserFollower readEntity(Cursor cursor, int offset) {
        UserFollower entity = new UserFollower( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // ownId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserFollower entity, int offset) {
        // Fills an existing instance column by column, the setter-based counterpart of the
        // constructor call above.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOwnId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /**
     * rowId is ignored because the key is the userId text, which the entity already holds.
     */
    @Override
    protected final String updateKeyAfterInsert(UserFollower entity, long rowId) {
        return entity.getUserId();
    }
    
    @Override
    public String getKey(UserFollower entity) {
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserFollower entity) {
        return entity.getUserId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
