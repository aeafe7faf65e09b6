/*
 * Holds a progress flag, starting false, that BaseActivity observes, and a message holder with no
 * initial value.
 */
package com.brilelor.oneapp.common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

open class BaseViewModel @Inject constructor() : ViewModel() {

    val isProgress = MutableLiveData(false)
    val msgLD = MutableLiveData<String>()

}
