package com.brilelor.oneapp.data.db

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * The app's Room database ("one_app", built by DatabaseModule). No screen stores anything in it yet,
 * so it declares no tables. Room's builder loads its implementation, OneAppDB_Impl.
 */
@Database(version = 1, exportSchema = false)
abstract class OneAppDB : RoomDatabase()
