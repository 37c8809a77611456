/*
 * Maps Keywords objects to rows of the KEYWORDS table, keyed by the keyword text itself, so two
 * Keywords with the same text share one primary key. Properties fixes each column's ordinal, which
 * sets its cursor column (offset + ordinal) and its statement index (ordinal + 1). createTable,
 * both bindValues overloads and both readEntity overloads follow that order. No converter is
 * involved: text and ownId are stored as TEXT and activeTime as INTEGER.
 */
package com.obvenor.bellerex.data.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obvenor.bellerex.data.model.Keywords;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "KEYWORDS".
*/
public class KeywordsDao extends AbstractDao<Keywords, String> {

    public static final String TABLENAME = "KEYWORDS";

    /**
     * Properties of entity Keywords.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The keyword text is the primary key, so it is both the stored value and the key that
         * getKey and hasKey return and test.
         */
        public final static Property Text = new Property(0, String.class, "text", true, "TEXT");
        public final static Property ActiveTime = new Property(1, long.class, "activeTime", false, "ACTIVE_TIME");
        public final static Property OwnId = new Property(2, String.class, "ownId", false, "OWN_ID");
    }

    public KeywordsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"KEYWORDS\" (" + //
                "\"TEXT\" TEXT PRIMARY KEY NOT NULL ," + // 0: text
                "\"ACTIVE_TIME\" INTEGER NOT NULL," + // 1: activeTime
                "\"OWN_ID\" TEXT);"); // 2: ownId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"KEYWORDS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Keywords entity) {
        // Null strings stay unbound after clearBindings and are written as NULL. For text that
        // breaks the NOT NULL key constraint, while a null ownId is allowed.
        stmt.clearBindings();
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(1, text);
        }
 
        // activeTime is a primitive long, so it is always bound, matching its NOT NULL column.
        stmt.bindLong(2, entity.getActiveTime());
 
        String ownId = entity.getOwnId();
        if (ownId != null) {
            stmt.bindString(3, ownId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Keywords entity) {
        // Mirrors the DatabaseStatement overload binding for binding, so keep both in step.
        stmt.clearBindings();
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(1, text);
        }
 
        stmt.bindLong(2, entity.getActiveTime());
 
        String ownId = entity.getOwnId();
        if (ownId != null) {
            stmt.bindString(3, ownId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Keywords readEntity(Cursor cursor, int offset) {
        // This overload builds a new Keywords. The three-argument overload below writes the same
        // columns into an existing instance through its setters.
        Keywords entity = new Keywords( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // text
            cursor.getLong(offset + 1), // activeTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // ownId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Keywords entity, int offset) {
        entity.setText(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setActiveTime(cursor.getLong(offset + 1));
        entity.setOwnId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /**
     * The key is the text column, so rowId is ignored and the key the entity already holds is
     * returned.
     */
    @Override
    protected final String updateKeyAfterInsert(Keywords entity, long rowId) {
        return entity.getText();
    }
    
    @Override
    public String getKey(Keywords entity) {
        if(entity != null) {
            return entity.getText();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Keywords entity) {
        return entity.getText() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
