/*
 * Maps Notification objects, each just an id and an ownId, to the NOTIFICATION table keyed by id.
 * Properties fixes the column order ID then OWN_ID. That order sets statement indices 1 and 2 in
 * both bindValues overloads and cursor columns offset and offset + 1 in both readEntity overloads,
 * and createTable must declare the columns the same way. Only the id is required: OWN_ID may be
 * NULL.
 */
package com.obvenor.bellerex.data.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obvenor.bellerex.data.model.Notification;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NOTIFICATION".
*/
public class NotificationDao extends AbstractDao<Notification, String> {

    public static final String TABLENAME = "NOTIFICATION";

    /**
     * Properties of entity Notification.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property OwnId = new Property(1, String.class, "ownId", false, "OWN_ID");
    }

    public NotificationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NOTIFICATION\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"OWN_ID\" TEXT);"); // 1: ownId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTIFICATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Notification entity) {
        // Clearing first means a null ownId is written as NULL instead of reusing the previous
        // entity's binding. A null id would hit the NOT NULL key constraint.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String ownId = entity.getOwnId();
        if (ownId != null) {
            stmt.bindString(2, ownId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Notification entity) {
        // Keep identical to the DatabaseStatement overload above.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String ownId = entity.getOwnId();
        if (ownId != null) {
            stmt.bindString(2, ownId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column, at offset, and returns null for a NULL value.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Notification readEntity(Cursor cursor, int offset) {
        Notification entity = new Notification( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // ownId
        );
        return entity;
    }
     
    /**
     * Overwrites both fields of an existing Notification, so a NULL OWN_ID clears any ownId it
     * held.
     */
    @Override
    public void readEntity(Cursor cursor, Notification entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOwnId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /**
     * The key is the ID text, not the SQLite row id, so rowId plays no part.
     */
    @Override
    protected final String updateKeyAfterInsert(Notification entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * A null entity yields a null key here, but hasKey below requires a non-null entity.
     */
    @Override
    public String getKey(Notification entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Notification entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
