/*
 * Maps ArticleLike objects to the two-column ARTICLE_LIKE table for greenDAO. createTable and
 * dropTable manage the schema. bindValues puts articleId and ownId into statement parameters 1 and
 * 2, and readKey and both readEntity overloads take them from cursor columns offset and offset +
 * 1. articleId is the primary key, so there is at most one row per article, and inserting an
 * articleId already stored collides with that row.
 */
package com.obvenor.bellerex.data.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obvenor.bellerex.data.model.ArticleLike;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ARTICLE_LIKE".
*/
public class ArticleLikeDao extends AbstractDao<ArticleLike, String> {

    public static final String TABLENAME = "ARTICLE_LIKE";

    /**
     * Properties of entity ArticleLike.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag makes articleId the key column. ownId may be NULL.
         */
        public final static Property ArticleId = new Property(0, String.class, "articleId", true, "ARTICLE_ID");
        public final static Property OwnId = new Property(1, String.class, "ownId", false, "OWN_ID");
    }

    public ArticleLikeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS and is a no-op
        // on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ARTICLE_LIKE\" (" + //
                "\"ARTICLE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: articleId
                "\"OWN_ID\" TEXT);"); // 1: ownId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ARTICLE_LIKE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ArticleLike entity) {
        // A reused statement could still hold values from the last entity. Clearing makes skipped
        // null fields bind as SQL NULL, so a null articleId fails the NOT NULL primary key.
        stmt.clearBindings();
 
        String articleId = entity.getArticleId();
        if (articleId != null) {
            stmt.bindString(1, articleId);
        }
 
        String ownId = entity.getOwnId();
        if (ownId != null) {
            stmt.bindString(2, ownId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ArticleLike entity) {
        stmt.clearBindings();
 
        String articleId = entity.getArticleId();
        if (articleId != null) {
            stmt.bindString(1, articleId);
        }
 
        String ownId = entity.getOwnId();
        if (ownId != null) {
            stmt.bindString(2, ownId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads just the key from the first column of the entity's block. With offset 4 that is
        // cursor column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public ArticleLike readEntity(Cursor cursor, int offset) {
        // Arguments are in column order: articleId at offset + 0, ownId at offset + 1. A NULL
        // column becomes null.
        ArticleLike entity = new ArticleLike( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // articleId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // ownId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ArticleLike entity, int offset) {
        // Overwrites both fields of the given object rather than creating a new one.
        entity.setArticleId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOwnId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final String updateKeyAfterInsert(ArticleLike entity, long rowId) {
        // The key is the articleId on the entity, so the SQLite rowId passed in has no use here.
        return entity.getArticleId();
    }
    
    @Override
    public String getKey(ArticleLike entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getArticleId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ArticleLike entity) {
        return entity.getArticleId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh stored ArticleLike objects.
        return true;
    }
    
}
