/*
 * Maps Account objects to rows of the ACCOUNT table for greenDAO. createTable and dropTable manage
 * the schema. The two bindValues overloads copy an entity's fields into statement parameters for
 * inserts and updates, and readKey and both readEntity overloads rebuild values from a cursor. All
 * of them share one column order: property index i is statement parameter i + 1 and cursor column
 * offset + i, so a column change must be made in every place at once. Rows are keyed by the
 * username string, not by SQLite's rowid.
 */
package com.obvenor.bellerex.data.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obvenor.bellerex.data.model.Account;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ACCOUNT".
*/
public class AccountDao extends AbstractDao<Account, String> {

    public static final String TABLENAME = "ACCOUNT";

    /**
     * Properties of entity Account.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks username as the primary key column.
         */
        public final static Property Username = new Property(0, String.class, "username", true, "USERNAME");
        public final static Property Password = new Property(1, String.class, "password", false, "PASSWORD");
        public final static Property PhoneCode = new Property(2, String.class, "phoneCode", false, "PHONE_CODE");
        public final static Property AccountType = new Property(3, int.class, "accountType", false, "ACCOUNT_TYPE");
        public final static Property LastLoginTime = new Property(4, long.class, "lastLoginTime", false, "LAST_LOGIN_TIME");
    }

    public AccountDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing on an existing table instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ACCOUNT\" (" + //
                "\"USERNAME\" TEXT PRIMARY KEY NOT NULL ," + // 0: username
                "\"PASSWORD\" TEXT," + // 1: password
                "\"PHONE_CODE\" TEXT," + // 2: phoneCode
                "\"ACCOUNT_TYPE\" INTEGER NOT NULL," + // 3: accountType
                "\"LAST_LOGIN_TIME\" INTEGER NOT NULL);"); // 4: lastLoginTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACCOUNT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Account entity) {
        // Clearing first means a skipped null field stays unbound, which SQLite treats as NULL,
        // rather than keeping the previous entity's value on the reused statement. A null username
        // therefore fails the NOT NULL primary key.
        stmt.clearBindings();
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(1, username);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(2, password);
        }
 
        String phoneCode = entity.getPhoneCode();
        if (phoneCode != null) {
            stmt.bindString(3, phoneCode);
        }
 
        // Parameters are 1-based, so accountType, property index 3, goes to parameter 4. The int
        // is widened to long here and read back with getInt.
        stmt.bindLong(4, entity.getAccountType());
 
        stmt.bindLong(5, entity.getLastLoginTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Account entity) {
        stmt.clearBindings();
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(1, username);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(2, password);
        }
 
        String phoneCode = entity.getPhoneCode();
        if (phoneCode != null) {
            stmt.bindString(3, phoneCode);
        }
 
        stmt.bindLong(4, entity.getAccountType());
 
        stmt.bindLong(5, entity.getLastLoginTime());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, for example cursor column 5 when
        // offset is 5.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Account readEntity(Cursor cursor, int offset) {
        // The int and long columns are read without a null check because the table declares them
        // NOT NULL. With offset 5, lastLoginTime comes from column 9.
        Account entity = new Account( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // username
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // password
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // phoneCode
            cursor.getInt(offset + 3), // accountType
            cursor.getLong(offset + 4) // lastLoginTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Account entity, int offset) {
        // Overwrites every field of an existing object with the row's values. Text columns that
        // are NULL become null.
        entity.setUsername(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPassword(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPhoneCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAccountType(cursor.getInt(offset + 3));
        entity.setLastLoginTime(cursor.getLong(offset + 4));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Account entity, long rowId) {
        // rowId is ignored because the key is the username the entity already carries.
        return entity.getUsername();
    }
    
    @Override
    public String getKey(Account entity) {
        if(entity != null) {
            return entity.getUsername();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Account entity) {
        return entity.getUsername() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh existing Account objects.
        return true;
    }
    
}
