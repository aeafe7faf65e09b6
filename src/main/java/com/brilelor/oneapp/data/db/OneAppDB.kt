package com.brilelor.oneapp.data.db

import androidx.room.RoomDatabase

/**
 * The app's Room database ("one_app", built by DatabaseModule). No screen stores anything in it yet,
 * so it declares no tables.
 */
abstract class OneAppDB : RoomDatabase()
