/*
 * Provides one shared database chain through Dagger. The open helper opens the bellerex.db file,
 * its writable Database backs a single DaoMaster, and every DAO is reached through that master's
 * one session.
 */
package com.obvenor.bellerex.data.local;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import org.greenrobot.greendao.database.Database;

/**
 * Dagger module of the greenDAO chain: Context, open helper, Database, DaoSession.
 */
@dagger.Module
public class DbModule {

    private static final String DATABASE_NAME = "bellerex.db";

    @Provides
    @Singleton
    DaoMaster.DevOpenHelper provideDevOpenHelper(Context context) {
        // DevOpenHelper drops and recreates all tables when the schema version rises, so stored
        // rows do not survive such an upgrade.
        return new DaoMaster.DevOpenHelper(context, DATABASE_NAME);
    }

    @Provides
    @Singleton
    Database provideDatabase(DaoMaster.DevOpenHelper helper) {
        return helper.getWritableDb();
    }

    @Provides
    @Singleton
    DaoSession provideDaoSession(Database database) {
        return new DaoMaster(database).newSession();
    }
}
