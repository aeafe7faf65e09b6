/*
 * Holds the icon, title and view resource IDs for one navigation card.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.utility

class NavigationOptions(
    val iconId: Int,
    val tittleId: Int,
    val viewID: Int
)
