package com.brilelor.oneapp.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/**
 * The implementation of OneAppDB that Room's builder looks up by name, in the form Room's
 * annotation processor gives it; no processor runs in this build, as with the Hilt classes. It
 * opens the one_app file at version 1, with no tables besides Room's own identity table.
 */
public final class OneAppDB_Impl extends OneAppDB {
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }
    }, "one_app-v1-no-tables", "one_app-v1-no-tables");
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(callback).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0));
  }

  /** There are no tables to empty. */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
  }
}
