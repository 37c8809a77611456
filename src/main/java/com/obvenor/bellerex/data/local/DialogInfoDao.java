/*
 * Maps DialogInfo objects to rows of the DIALOG_INFO table for greenDAO. createTable and dropTable
 * manage the schema. The two bindValues overloads copy id, imageUrl, targetUrl and frequency into
 * statement parameters 1 to 4, and readKey and the readEntity overloads read the same fields from
 * cursor columns offset to offset + 3. This shared order ties the methods together, so a column
 * change must be made in each of them. The id string is the primary key.
 */
package com.obvenor.bellerex.data.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obvenor.bellerex.data.model.DialogInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DIALOG_INFO".
*/
public class DialogInfoDao extends AbstractDao<DialogInfo, String> {

    public static final String TABLENAME = "DIALOG_INFO";

    /**
     * Properties of entity DialogInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks id as the primary key. The two URL columns may be NULL.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ImageUrl = new Property(1, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property TargetUrl = new Property(2, String.class, "targetUrl", false, "TARGET_URL");
        /**
         * frequency is a Java int, so its column is INTEGER NOT NULL and never read as null.
         */
        public final static Property Frequency = new Property(3, int.class, "frequency", false, "FREQUENCY");
    }

    public DialogInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists turns the statement into CREATE TABLE IF NOT EXISTS, which leaves an
        // existing table alone.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DIALOG_INFO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"IMAGE_URL\" TEXT," + // 1: imageUrl
                "\"TARGET_URL\" TEXT," + // 2: targetUrl
                "\"FREQUENCY\" INTEGER NOT NULL);"); // 3: frequency
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DIALOG_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DialogInfo entity) {
        // Clearing first means a null URL or id is bound as SQL NULL rather than keeping the last
        // entity's value. A null id then fails the NOT NULL key.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(2, imageUrl);
        }
 
        String targetUrl = entity.getTargetUrl();
        if (targetUrl != null) {
            stmt.bindString(3, targetUrl);
        }
 
        // frequency, property index 3, goes to parameter 4 as a long.
        stmt.bindLong(4, entity.getFrequency());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DialogInfo entity) {
        // Same bindings as the DatabaseStatement overload, and the two must be changed together.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(2, imageUrl);
        }
 
        String targetUrl = entity.getTargetUrl();
        if (targetUrl != null) {
            stmt.bindString(3, targetUrl);
        }
 
        stmt.bindLong(4, entity.getFrequency());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column, for example cursor column 6 when offset is 6.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DialogInfo readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order. With offset 6, frequency comes from column 9.
        DialogInfo entity = new DialogInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // imageUrl
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // targetUrl
            cursor.getInt(offset + 3) // frequency
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DialogInfo entity, int offset) {
        // Refreshes the given object in place from the row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setImageUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTargetUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFrequency(cursor.getInt(offset + 3));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DialogInfo entity, long rowId) {
        // rowId is not used because the entity's own id is its key.
        return entity.getId();
    }
    
    @Override
    public String getKey(DialogInfo entity) {
        if(entity != null) {
            // A null entity gives a null key.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DialogInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh DialogInfo objects.
        return true;
    }
    
}
