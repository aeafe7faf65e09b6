/*
 * Shared Compose pieces: a FontFamily that maps Roboto font resources to weights and styles, and a
 * top bar with a back icon and a title. The ExtraBold weight reuses the roboto_bold file, so
 * ExtraBold text renders with the bold font. The title uses fontFamily at 18sp bold, and tapping
 * the icon calls popBackStack on the NavController the caller passes in.
 */
package com.brilelor.oneapp.common

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.brilelor.oneapp.R

/**
 * The app's font for Compose screens: Roboto from res/font, in the weights the screens use.
 */
val fontFamily = FontFamily(
    Font(R.font.roboto_light, FontWeight.Light),
    Font(R.font.roboto_regular, FontWeight.Normal),
    Font(R.font.roboto_italic, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.roboto_medium, FontWeight.Medium),
    Font(R.font.roboto_bold, FontWeight.Bold),
    Font(R.font.roboto_bold, FontWeight.ExtraBold)
)

/**
 * Top bar of the Compose screens: a back button that pops the navigation stack, then the title.
 */
@Composable
fun AppBar(title: String, navController: NavController) {
    // Background and content colors come from the app's color resources; the content color also
    // tints the title and the icon unless they set their own.
    TopAppBar(
        title = {
            Text(
                text = title,
                fontFamily = fontFamily,
                style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)
            )
        },
        navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) {
                // "Back" is the text accessibility services read for the icon, and the icon is
                // drawn at a fixed 24dp whatever the drawable's own size.
                Icon(
                    painter = painterResource(R.drawable.back_arrow),
                    contentDescription = "Back",
                    modifier = Modifier.size(24.dp)
                )
            }
        },
        backgroundColor = colorResource(R.color.colorWhite),
        contentColor = colorResource(R.color.colorBlack)
    )
}
