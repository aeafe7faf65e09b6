/*
 * Hosts the monthly target screen by inflating its layout through view binding and setting it as
 * content. FragmentCard casts its host activity to this class.
 */
package com.brilelor.oneapp.feature.monthly_target

import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity

import com.brilelor.oneapp.databinding.ActivityTargetBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TargetActivity : Hilt_TargetActivity() {

    private lateinit var binding: ActivityTargetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTargetBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
    }
}
