/*
 * Stores string values in the private preferences file OneApp, including an auth token and a block
 * id. Missing keys read back as empty strings.
 */
package com.brilelor.oneapp.common

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SecurePrefs @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Looked up again on every access rather than cached.
     */
    private val sharedPrefs: SharedPreferences
        get() {
            return context.getSharedPreferences("OneApp", Context.MODE_PRIVATE)
        }

    var token: String
        get() = sharedPrefs.getString("auth_token", "") ?: ""
        set(value) {
            sharedPrefs.edit().putString("auth_token", value).apply()
        }

    fun setString(value: String, key: String) {
        sharedPrefs.edit().putString(key, value).apply()
    }

    fun getString(key: String): String {
        return sharedPrefs.getString(key, "") ?: ""
    }

    fun clearPrefs() {
        // The editor applies clear() before the put, whatever the call order, so auth_token ends
        // up stored as an empty string.
        sharedPrefs.edit().apply {
            putString("auth_token", "")
            clear()
        }.apply()
    }
    var blockID: String
        get() = sharedPrefs.getString("block_id", "") ?: ""
        set(value) {
            sharedPrefs.edit().putString("block_id", value).apply()
        }
}
