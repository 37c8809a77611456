/*
 * Maps AvatarFrame entities to a seven-column TEXT table through greenDAO's AbstractDao. Each
 * Property ordinal is both the cursor offset used when reading and one less than the statement
 * index used when binding. bindValues writes the int id as a decimal string and skips null fields,
 * and readEntity parses that text back to an int. The key is always the string form of the entity
 * id, never the SQLite row id, and hasKey accepts every entity.
 */
package com.obvenor.bellerex.data.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obvenor.bellerex.data.model.AvatarFrame;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AVATAR_FRAME".
*/
public class AvatarFrameDao extends AbstractDao<AvatarFrame, String> {

    /**
     * The SQL in createTable and dropTable spells out the same name literally, so renaming the
     * table means changing all three places.
     */
    public static final String TABLENAME = "AVATAR_FRAME";

    /**
     * Properties of entity AvatarFrame.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is both cursor offset 0 and bind index 1; the true flag marks the primary key,
         * typed String here although the entity holds an int.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Src = new Property(2, String.class, "src", false, "SRC");
        public final static Property Coin = new Property(3, String.class, "coin", false, "COIN");
        public final static Property Tips = new Property(4, String.class, "tips", false, "TIPS");
        public final static Property Lv = new Property(5, String.class, "lv", false, "LV");
        public final static Property Auth = new Property(6, String.class, "auth", false, "AUTH");
    }


    public AvatarFrameDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true lets schema setup run repeatedly without failing when the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must match the Property ordinals, the bind indices and the readEntity
        // offsets; the only primary key is ID, stored as TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"AVATAR_FRAME\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"SRC\" TEXT," + // 2: src
                "\"COIN\" TEXT," + // 3: coin
                "\"TIPS\" TEXT," + // 4: tips
                "\"LV\" TEXT," + // 5: lv
                "\"AUTH\" TEXT);"); // 6: auth
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AVATAR_FRAME\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AvatarFrame entity) {
        // Clearing resets every parameter to NULL first, so a null field skipped below stores NULL
        // rather than a value left from an earlier entity bound to the same reused statement.
        stmt.clearBindings();
 
        // The entity's id is an int; the column and the key keep their TEXT form.
        stmt.bindString(1, String.valueOf(entity.getId()));
 
        // Indices 2 to 7 are each one more than the matching Property ordinal; a null getter
        // leaves its parameter unbound, which stores NULL.
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String src = entity.getSrc();
        if (src != null) {
            stmt.bindString(3, src);
        }
 
        String coin = entity.getCoin();
        if (coin != null) {
            stmt.bindString(4, coin);
        }
 
        String tips = entity.getTips();
        if (tips != null) {
            stmt.bindString(5, tips);
        }
 
        String lv = entity.getLv();
        if (lv != null) {
            stmt.bindString(6, lv);
        }
 
        String auth = entity.getAuth();
        if (auth != null) {
            stmt.bindString(7, auth);
        }
    }

    /**
     * This overload for the platform SQLiteStatement repeats the DatabaseStatement version line
     * for line, so the two must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AvatarFrame entity) {
        stmt.clearBindings();
 
        // The entity's id is an int; the column and the key keep their TEXT form.
        stmt.bindString(1, String.valueOf(entity.getId()));
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String src = entity.getSrc();
        if (src != null) {
            stmt.bindString(3, src);
        }
 
        String coin = entity.getCoin();
        if (coin != null) {
            stmt.bindString(4, coin);
        }
 
        String tips = entity.getTips();
        if (tips != null) {
            stmt.bindString(5, tips);
        }
 
        String lv = entity.getLv();
        if (lv != null) {
            stmt.bindString(6, lv);
        }
 
        String auth = entity.getAuth();
        if (auth != null) {
            stmt.bindString(7, auth);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns the raw TEXT key with no parsing, or null when the ID column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public AvatarFrame readEntity(Cursor cursor, int offset) {
        // For example, an ID column of "42" gives id 42 and a NULL column gives 0; text that is
        // not an integer makes Integer.parseInt throw NumberFormatException.
        AvatarFrame entity = new AvatarFrame( //
            cursor.isNull(offset + 0) ? 0 : Integer.parseInt(cursor.getString(offset + 0)), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // src
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // coin
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // tips
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lv
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // auth
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AvatarFrame entity, int offset) {
        // Overwrites every field of the existing entity, setting null for NULL columns and 0 for a
        // NULL id, using the same parsing rules as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? 0 : Integer.parseInt(cursor.getString(offset + 0)));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSrc(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCoin(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTips(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLv(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAuth(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final String updateKeyAfterInsert(AvatarFrame entity, long rowId) {
        // The rowId argument is ignored because the TEXT primary key comes from the entity's own
        // id, not from SQLite's row id.
        return String.valueOf(entity.getId());
    }
    
    @Override
    public String getKey(AvatarFrame entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return String.valueOf(entity.getId());
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AvatarFrame entity) {
        // Always true because an int id always holds a value, so an id of 0, which a NULL column
        // also reads back as, is treated as the real key "0".
        return true;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update and refresh calls on entities of this DAO.
        return true;
    }
    
}
