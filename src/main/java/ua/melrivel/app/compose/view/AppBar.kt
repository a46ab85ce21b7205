/*
 * Two composable top bars share one layout: a 60 dp TopAppBar with no elevation and zero content
 * padding, holding a colored Row whose first child is a back button. The red bar shows only that
 * button on the primary color. The white bar adds a bold title in the primary color on the light
 * background. Each bar takes two names for its back callback: the later one defaults to the
 * earlier and then replaces it, so whichever the caller passes reaches the button.
 */
package ua.melrivel.app.compose.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues

import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.text.CustomStyledText

/**
 * If both callbacks are passed, onBackPress wins; passing only onBackClick still works because
 * onBackPress defaults to it.
 */
@Composable
fun TopAppBarRed(onBackClick: () -> Unit = {}, onBackPress: () -> Unit = onBackClick) {
    // The company page names the back action onBackPress.
    val onBackClick = onBackPress
    // Zero content padding lets the colored Row below reach both edges of the bar.
    TopAppBar(
        modifier = Modifier
            .height(60.dp),
        elevation = 0.dp,
        contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)
    ) {
        // Each child sets its own vertical alignment, which overrides the Top alignment here.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(MelrivelColors.primary),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A 48 dp square tap area, centered vertically, that calls the chosen back callback.
            IconButton(
                onClick = onBackClick,
                modifier = Modifier
                    .padding(end = 4.dp)
                    .align(Alignment.CenterVertically)
                    .width(48.dp)
                    .height(48.dp)
            ) {
            }
        }
    }
}

/**
 * navigateAction takes precedence over onBackClick in the same way.
 */
@Composable
fun TopAppBarWhite(title: String = "", onBackClick: () -> Unit = {}, navigateAction: () -> Unit = onBackClick) {
    // The apply form names the back action navigateAction.
    val onBackClick = navigateAction
    TopAppBar(
        modifier = Modifier
            .height(60.dp),
        elevation = 0.dp,
        contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(MelrivelColors.lightBG),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            IconButton(
                onClick = onBackClick,
                modifier = Modifier
                    .padding(end = 4.dp)
                    .align(Alignment.CenterVertically)
                    .width(48.dp)
                    .height(48.dp)
            ) {
            }
            // The title starts 10 dp after the button's 4 dp end padding.
            CustomStyledText(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .align(Alignment.CenterVertically),
                text = title,
                style = ComposeTextStyle().regularBold,
                color = MelrivelColors.primary
            )
        }
    }
}
