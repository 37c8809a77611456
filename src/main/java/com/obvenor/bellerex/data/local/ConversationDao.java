/*
 * Maps Conversation objects to rows of the eight-column CONVERSATION table for greenDAO.
 * createTable and dropTable manage the schema. The two bindValues overloads write an entity into
 * statement parameters for inserts and updates, and readKey and the readEntity overloads read rows
 * back from a cursor. Every method relies on the same order: property index i is parameter i + 1
 * and cursor column offset + i, so adding or moving a column means editing Properties, the CREATE
 * statement, both bindValues and both readEntity together. The id string is the primary key.
 */
package com.obvenor.bellerex.data.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obvenor.bellerex.data.model.Conversation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CONVERSATION".
*/
public class ConversationDao extends AbstractDao<Conversation, String> {

    public static final String TABLENAME = "CONVERSATION";

    /**
     * Properties of entity Conversation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property OwnId = new Property(1, String.class, "ownId", false, "OWN_ID");
        /**
         * msgCount, avatarFrame and level are Java ints. Their columns are INTEGER NOT NULL and
         * are read without null checks.
         */
        public final static Property MsgCount = new Property(2, int.class, "msgCount", false, "MSG_COUNT");
        public final static Property Nickname = new Property(3, String.class, "nickname", false, "NICKNAME");
        public final static Property AvatarUrl = new Property(4, String.class, "avatarUrl", false, "AVATAR_URL");
        public final static Property AvatarFrame = new Property(5, int.class, "avatarFrame", false, "AVATAR_FRAME");
        public final static Property Level = new Property(6, int.class, "level", false, "LEVEL");
        public final static Property Field = new Property(7, String.class, "field", false, "FIELD");
    }

    public ConversationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists makes the CREATE a no-op when the table already exists, instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERSATION\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"OWN_ID\" TEXT," + // 1: ownId
                "\"MSG_COUNT\" INTEGER NOT NULL," + // 2: msgCount
                "\"NICKNAME\" TEXT," + // 3: nickname
                "\"AVATAR_URL\" TEXT," + // 4: avatarUrl
                "\"AVATAR_FRAME\" INTEGER NOT NULL," + // 5: avatarFrame
                "\"LEVEL\" INTEGER NOT NULL," + // 6: level
                "\"FIELD\" TEXT);"); // 7: field
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Conversation entity) {
        // Clearing first ensures that a null text field is bound as SQL NULL, not left with the
        // previous entity's value. A null id fails the NOT NULL primary key.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String ownId = entity.getOwnId();
        if (ownId != null) {
            stmt.bindString(2, ownId);
        }
 
        // Text and int parameters are interleaved by index + 1: msgCount (index 2) is parameter 3,
        // avatarFrame is 6, level is 7, and field, the last, is 8. Ints are widened to long and
        // read back with getInt.
        stmt.bindLong(3, entity.getMsgCount());
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }
 
        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(5, avatarUrl);
        }
 
        stmt.bindLong(6, entity.getAvatarFrame());
 
        stmt.bindLong(7, entity.getLevel());
 
        String field = entity.getField();
        if (field != null) {
            stmt.bindString(8, field);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Conversation entity) {
        // Same bindings as the overload above, for the platform SQLiteStatement. The two must stay
        // in step.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String ownId = entity.getOwnId();
        if (ownId != null) {
            stmt.bindString(2, ownId);
        }
 
        stmt.bindLong(3, entity.getMsgCount());
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }
 
        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(5, avatarUrl);
        }
 
        stmt.bindLong(6, entity.getAvatarFrame());
 
        stmt.bindLong(7, entity.getLevel());
 
        String field = entity.getField();
        if (field != null) {
            stmt.bindString(8, field);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key, for example from cursor column 8 when the entity's block starts at
        // offset 8.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Conversation readEntity(Cursor cursor, int offset) {
        // Argument order must match the Conversation constructor and the column order. With offset
        // 8, msgCount comes from column 10 and field from column 15.
        Conversation entity = new Conversation( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ownId
            cursor.getInt(offset + 2), // msgCount
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nickname
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // avatarUrl
            cursor.getInt(offset + 5), // avatarFrame
            cursor.getInt(offset + 6), // level
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // field
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Conversation entity, int offset) {
        // Refreshes an existing object field by field from the row. NULL text columns become null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOwnId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMsgCount(cursor.getInt(offset + 2));
        entity.setNickname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAvatarUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAvatarFrame(cursor.getInt(offset + 5));
        entity.setLevel(cursor.getInt(offset + 6));
        entity.setField(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Conversation entity, long rowId) {
        // rowId is ignored: the key is the id string already set on the entity.
        return entity.getId();
    }
    
    @Override
    public String getKey(Conversation entity) {
        if(entity != null) {
            // A null entity gives a null key instead of an exception.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Conversation entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh stored Conversation objects.
        return true;
    }
    
}
