/*
 * Stores one long position per URL in the MEDIA_POSITION table, with the URL as primary key so
 * each URL has at most one row. Properties fixes the order URL then POSITION. Both bindValues
 * overloads follow it with statement indices 1 and 2, both readEntity overloads with cursor
 * columns offset and offset + 1, and createTable declares the columns in the same order. Unlike
 * Draft, Keywords, Notification and UserFollower, there is no OWN_ID column here.
 */
package com.obvenor.bellerex.data.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obvenor.bellerex.data.model.MediaPosition;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MEDIA_POSITION".
*/
public class MediaPositionDao extends AbstractDao<MediaPosition, String> {

    public static final String TABLENAME = "MEDIA_POSITION";

    /**
     * Properties of entity MediaPosition.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Url = new Property(0, String.class, "url", true, "URL");
        public final static Property Position = new Property(1, long.class, "position", false, "POSITION");
    }

    public MediaPositionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // POSITION is NOT NULL and mapped to a primitive long, so every row has a number. url is
        // the only value bindValues can leave NULL, and the key constraint rejects that.
        db.execSQL("CREATE TABLE " + constraint + "\"MEDIA_POSITION\" (" + //
                "\"URL\" TEXT PRIMARY KEY NOT NULL ," + // 0: url
                "\"POSITION\" INTEGER NOT NULL);"); // 1: position
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEDIA_POSITION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MediaPosition entity) {
        stmt.clearBindings();
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(1, url);
        }
 
        // Always bound, since getPosition returns a primitive; the clearBindings call above
        // matters only for a null url.
        stmt.bindLong(2, entity.getPosition());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MediaPosition entity) {
        // Same two bindings as the DatabaseStatement overload.
        stmt.clearBindings();
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(1, url);
        }
 
        stmt.bindLong(2, entity.getPosition());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public MediaPosition readEntity(Cursor cursor, int offset) {
        // For a row whose URL column sits at cursor column 3, offset is 3 and the position is read
        // from column 4.
        MediaPosition entity = new MediaPosition( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // url
            cursor.getLong(offset + 1) // position
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MediaPosition entity, int offset) {
        entity.setUrl(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPosition(cursor.getLong(offset + 1));
     }
    
    /**
     * rowId is ignored because the key is the URL text, which the entity already holds.
     */
    @Override
    protected final String updateKeyAfterInsert(MediaPosition entity, long rowId) {
        return entity.getUrl();
    }
    
    @Override
    public String getKey(MediaPosition entity) {
        if(entity != null) {
            return entity.getUrl();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MediaPosition entity) {
        return entity.getUrl() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
