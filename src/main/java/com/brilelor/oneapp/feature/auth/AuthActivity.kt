/*
 * Shows the authentication screen by inflating activity_auth. Extending the Hilt-generated base
 * lets Hilt inject dependencies during super.onCreate.
 */
package com.brilelor.oneapp.feature.auth

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brilelor.oneapp.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthActivity : Hilt_AuthActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
    }
}
