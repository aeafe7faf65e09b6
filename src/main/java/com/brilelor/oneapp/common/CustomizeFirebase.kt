/*
 * Attaches custom keys to Crashlytics crash reports and ignores empty input; a later call replaces
 * the key's earlier value, so the last number or name set is the one reported.
 */
package com.brilelor.oneapp.common

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

class CustomizeFirebase {

    companion object {
        fun setUserNum(mobile: String) {
            if(mobile.isNotEmpty()){
                Firebase.crashlytics.setCustomKey("UserNum", "num - $mobile")
            }
        }

        fun setFileName(name: String) {
            if(name.isNotEmpty()){
                Firebase.crashlytics.setCustomKey("ClassName", "$name")
            }
        }
    }
}
