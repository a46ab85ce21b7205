/*
 * Defines a reusable composable lambda for a lazy list item that draws the page heading.
 */
package ua.melrivel.app.pages.notifications

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ua.melrivel.app.R
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.text.CustomStyledText

// Title item shown at the top of the notification centre list
internal val notificationsTitleItem: @Composable LazyItemScope.() -> Unit = @Composable {
    // The text is resolved from string resources, and the padding adds 20 dp on every side.
    CustomStyledText(Modifier.padding(20.dp), stringResource(R.string.notification_centre_page_title), ComposeTextStyle().h2Bold)
}
