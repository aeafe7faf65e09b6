/*
 * Single callback whose File argument may be null.
 */
package com.brilelor.oneapp.common

import java.io.File

interface OnImageLoadedListener {
    fun onResult(file: File?)
}
