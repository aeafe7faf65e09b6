/*
 * Gives Hilt the app's Room database, built from the application context under the file name
 * one_app and scoped as a singleton so callers share one instance.
 */
package com.brilelor.oneapp.di

import android.content.Context
import androidx.room.Room
import com.brilelor.oneapp.data.db.OneAppDB
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class DatabaseModule {

    @Provides
    @Singleton
    fun getDb(@ApplicationContext context: Context): OneAppDB{
        return Room.databaseBuilder(
            context,
            OneAppDB::class.java, "one_app"
        )
            .build()
    }
}
