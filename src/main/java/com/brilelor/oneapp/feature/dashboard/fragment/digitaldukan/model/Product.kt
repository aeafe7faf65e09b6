/*
 * Every field has a default, so Product() builds with no arguments, and isSharable starts as true.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.digitaldukan.model

data class Product(
    var cta_path: String = "",
    var id: Int = -1,
    var image_path: String = "",
    var position: Int = -1,
    var isSharable: Boolean = true,
    var product_name: String = ""
)
