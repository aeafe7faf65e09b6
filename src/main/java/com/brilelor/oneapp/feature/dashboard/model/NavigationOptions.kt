/*
 * Pairs an integer icon id with an option text; instances compare by identity.
 */
package com.brilelor.oneapp.feature.dashboard.model

class NavigationOptions (
        val iconId: Int,
        val option: String
        )
