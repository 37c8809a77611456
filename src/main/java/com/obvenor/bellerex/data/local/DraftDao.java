/*
 * Maps Draft objects to rows of the DRAFT table for greenDAO's AbstractDao, keyed by the string
 * id. createTable and dropTable manage the schema. Properties gives each column an ordinal, and
 * that ordinal fixes its cursor column (offset + ordinal) and its statement index (ordinal + 1).
 * On writes, bindValues turns the PublishBody into text through one shared PublishBodyConvert, and
 * readEntity turns that text back on reads. The column order in createTable, Properties, both
 * bindValues overloads and both readEntity overloads must stay in step.
 */
package com.obvenor.bellerex.data.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obvenor.bellerex.data.model.Draft;
import com.obvenor.bellerex.data.model.Draft.PublishBodyConvert;
import com.obvenor.bellerex.module.publisher.data.PublishBody;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DRAFT".
*/
public class DraftDao extends AbstractDao<Draft, String> {

    public static final String TABLENAME = "DRAFT";

    /**
     * Properties of entity Draft.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id passes true as the key flag, which matches the TEXT PRIMARY KEY column declared
         * in createTable.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property PublishBody = new Property(1, PublishBody.class, "publishBody", false, "PUBLISH_BODY");
        public final static Property SavedTime = new Property(2, long.class, "savedTime", false, "SAVED_TIME");
        public final static Property OwnId = new Property(3, String.class, "ownId", false, "OWN_ID");
    }

    /**
     * One converter serves every bind and every read, so any PUBLISH_BODY text written by
     * convertToDatabaseValue must be readable again by convertToEntityProperty.
     */
    private final PublishBodyConvert publishBodyConverter = new PublishBodyConvert();

    public DraftDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "DRAFT", so
        // running it on a database that already has the table does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DRAFT\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"PUBLISH_BODY\" TEXT," + // 1: publishBody
                "\"SAVED_TIME\" INTEGER NOT NULL," + // 2: savedTime
                "\"OWN_ID\" TEXT);"); // 3: ownId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DRAFT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Draft entity) {
        // A field skipped below because it is null stays unbound after clearBindings, so it is
        // written as NULL instead of keeping the previous entity's value. A null id therefore
        // meets the NOT NULL constraint on ID, and the write fails.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        PublishBody publishBody = entity.getPublishBody();
        if (publishBody != null) {
            stmt.bindString(2, publishBodyConverter.convertToDatabaseValue(publishBody));
        }
 
        // savedTime is a primitive, so it is always bound, matching the NOT NULL SAVED_TIME
        // column.
        stmt.bindLong(3, entity.getSavedTime());
 
        String ownId = entity.getOwnId();
        if (ownId != null) {
            stmt.bindString(4, ownId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Draft entity) {
        // Same bindings in the same order as the DatabaseStatement overload above, so a change to
        // one must be made to the other.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        PublishBody publishBody = entity.getPublishBody();
        if (publishBody != null) {
            stmt.bindString(2, publishBodyConverter.convertToDatabaseValue(publishBody));
        }
 
        stmt.bindLong(3, entity.getSavedTime());
 
        String ownId = entity.getOwnId();
        if (ownId != null) {
            stmt.bindString(4, ownId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Draft readEntity(Cursor cursor, int offset) {
        // Columns are read at offset + ordinal, so this works even when the Draft columns do not
        // start the row. A NULL PUBLISH_BODY gives null without calling the converter.
        Draft entity = new Draft( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : publishBodyConverter.convertToEntityProperty(cursor.getString(offset + 1)), // publishBody
            cursor.getLong(offset + 2), // savedTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // ownId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Draft entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPublishBody(cursor.isNull(offset + 1) ? null : publishBodyConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setSavedTime(cursor.getLong(offset + 2));
        entity.setOwnId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /**
     * Returns the entity's own id and ignores rowId, because the key is the ID text column and not
     * SQLite's row id.
     */
    @Override
    protected final String updateKeyAfterInsert(Draft entity, long rowId) {
        return entity.getId();
    }
    
    @Override
    public String getKey(Draft entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Draft entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
