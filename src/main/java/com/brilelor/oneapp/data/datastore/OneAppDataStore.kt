/*
 * Wraps one preferences DataStore that holds the app's session and onboarding keys. The file-level
 * preferences() extension hands out a single DataStore per file path, and every injected
 * OneAppDataStore reads and writes through it. Each getter maps the store's data Flow to one key,
 * so a collector gets the current value and every later change. Writes are suspending
 * transactional edits. clearDataStore removes every key, after which each getter emits null.
 */
package com.brilelor.oneapp.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.brilelor.oneapp.common.Constants
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/** One DataStore per preferences file, whichever OneAppDataStore instance uses it. */
private val stores = HashMap<String, DataStore<Preferences>>()

/**
 * DataStore forbids two active instances on one file in a process. The map, locked on itself,
 * makes every caller reuse the first instance created for a path.
 */
private fun Context.preferences(): DataStore<Preferences> {
    // The file lies in the app's datastore directory, named from Constants.FILE_NANE, so every
    // context gives the same path.
    val file = preferencesDataStoreFile(Constants.FILE_NANE)
    return synchronized(stores) {
        stores.getOrPut(file.absolutePath) { PreferenceDataStoreFactory.create { file } }
    }
}

/**
 * The app's stored session and onboarding state (DataStore preferences). Readers get a Flow that
 * emits null while a key is unset.
 */
class OneAppDataStore @Inject constructor(@ApplicationContext context: Context) {

    /**
     * Every instance gets the shared store, so a write through one instance reaches the Flows of
     * all the others.
     */
    private val store = context.applicationContext.preferences()

    /**
     * The map runs on a change to any key, so a collector may receive the same value again when
     * some other key changes.
     */
    fun getString(key: Preferences.Key<String>): Flow<String?> = store.data.map { it[key] }

    fun getInt(key: Preferences.Key<Int>): Flow<Int?> = store.data.map { it[key] }

    fun getBoolean(key: Preferences.Key<Boolean>): Flow<Boolean?> = store.data.map { it[key] }

    /**
     * Suspends until the value is written to the file; the three put functions differ only in key
     * type.
     */
    suspend fun putString(key: Preferences.Key<String>, value: String) {
        store.edit { it[key] = value }
    }

    suspend fun putInt(key: Preferences.Key<Int>, value: Int) {
        store.edit { it[key] = value }
    }

    suspend fun putBoolean(key: Preferences.Key<Boolean>, value: Boolean) {
        store.edit { it[key] = value }
    }

    /**
     * Empties the whole file, including the JWT and FCM tokens and all onboarding state.
     */
    suspend fun clearDataStore() {
        store.edit { it.clear() }
    }

    companion object {
        /**
         * These strings are the stored entry names. Renaming one makes reads miss values already
         * saved under the old name.
         */
        val jwtToken = stringPreferencesKey("jwtToken")
        val fcmToken = stringPreferencesKey("fcmToken")
        val name = stringPreferencesKey("name")
        val designation = stringPreferencesKey("designation")
        val onBoardingMode = stringPreferencesKey("onBoardingMode")
        val obCompleteStatus = stringPreferencesKey("obCompleteStatus")
        val obCompleteStatusDay = stringPreferencesKey("obCompleteStatusDay")
        val countryId = stringPreferencesKey("countryId")
        val addressProofs = stringPreferencesKey("addressProofs")
        val userProfileData = stringPreferencesKey("userProfileData")
        val userShortProfileData = stringPreferencesKey("userShortProfileData")
        val saarthiService = stringPreferencesKey("saarthiService")
        val campainId = stringPreferencesKey("campainId")
        val saveTime = stringPreferencesKey("saveTime")
        val filePath = stringPreferencesKey("filePath")
        /**
         * obStepCount and consent are the only non-string keys; they are read with getInt and
         * getBoolean.
         */
        val obStepCount = intPreferencesKey("obStepCount")
        val consent = booleanPreferencesKey("consent")
    }
}
