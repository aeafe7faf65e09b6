package com.brilelor.oneapp.feature.dashboard.fragment.refer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.brilelor.oneapp.common.fontFamily

// Content of the "share community app" button
internal val shareCommunityButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        "Share Community App",
        fontWeight = FontWeight.ExtraBold,
        fontFamily = fontFamily,
        style = TextStyle(fontSize = 18.sp)
    )
}
