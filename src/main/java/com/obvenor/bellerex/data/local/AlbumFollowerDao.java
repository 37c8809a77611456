/*
 * Maps AlbumFollower objects to the two-column ALBUM_FOLLOWER table for greenDAO. createTable and
 * dropTable manage the schema. bindValues writes albumId and ownId into statement parameters 1 and
 * 2, and readKey and readEntity read them back from cursor columns offset and offset + 1. The
 * albumId string is the primary key, so the table holds at most one row per album, and a plain
 * insert of an albumId already present conflicts with the existing row.
 */
package com.obvenor.bellerex.data.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obvenor.bellerex.data.model.AlbumFollower;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ALBUM_FOLLOWER".
*/
public class AlbumFollowerDao extends AbstractDao<AlbumFollower, String> {

    public static final String TABLENAME = "ALBUM_FOLLOWER";

    /**
     * Properties of entity AlbumFollower.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag makes albumId the primary key. ownId is an ordinary nullable column.
         */
        public final static Property AlbumId = new Property(0, String.class, "albumId", true, "ALBUM_ID");
        public final static Property OwnId = new Property(1, String.class, "ownId", false, "OWN_ID");
    }

    public AlbumFollowerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists switches to CREATE TABLE IF NOT EXISTS, so calling this on an existing
        // schema does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ALBUM_FOLLOWER\" (" + //
                "\"ALBUM_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: albumId
                "\"OWN_ID\" TEXT);"); // 1: ownId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALBUM_FOLLOWER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AlbumFollower entity) {
        // Clearing bindings makes a null field end up as SQL NULL rather than the previous
        // entity's value. A null albumId then fails the NOT NULL key on insert.
        stmt.clearBindings();
 
        String albumId = entity.getAlbumId();
        if (albumId != null) {
            stmt.bindString(1, albumId);
        }
 
        String ownId = entity.getOwnId();
        if (ownId != null) {
            stmt.bindString(2, ownId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AlbumFollower entity) {
        stmt.clearBindings();
 
        String albumId = entity.getAlbumId();
        if (albumId != null) {
            stmt.bindString(1, albumId);
        }
 
        String ownId = entity.getOwnId();
        if (ownId != null) {
            stmt.bindString(2, ownId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Only the key column is read. For example, with offset 2 it is cursor column 2, and a
        // NULL there gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public AlbumFollower readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order: albumId from offset + 0, ownId from offset +
        // 1.
        AlbumFollower entity = new AlbumFollower( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // albumId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // ownId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AlbumFollower entity, int offset) {
        // Fills an existing object in place, so a caller holding it sees the row's current values.
        entity.setAlbumId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOwnId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final String updateKeyAfterInsert(AlbumFollower entity, long rowId) {
        // rowId is unused because the key is the albumId already on the entity.
        return entity.getAlbumId();
    }
    
    @Override
    public String getKey(AlbumFollower entity) {
        if(entity != null) {
            // A null entity gives a null key rather than an exception.
            return entity.getAlbumId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AlbumFollower entity) {
        return entity.getAlbumId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to update and refresh these entities.
        return true;
    }
    
}
