package ua.melrivel.app.pages.search.company.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.text.CustomStyledText

/**
 * Row content for the subscribe button: envelope icon, then the label 10dp to its right in white
 * bold text. Must be placed inside a Row, since it is a RowScope lambda.
 */
val companyPageLambda1: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.ic_email_closed),
        contentDescription = ""
    )
    CustomStyledText(
        modifier = Modifier.padding(start = 10.dp),
        text = stringResource(id = R.string.company_subscribe_button),
        style = ComposeTextStyle().regularBold,
        color = MelrivelColors.white,
    )
}
/**
 * Only this icon gets a white tint filter; the other buttons draw their drawables unchanged. The
 * label is a fixed string, not a string resource.
 */
val companyPageLambda2: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.ic_facebook_white),
        contentDescription = "",
        colorFilter = ColorFilter.tint(color = MelrivelColors.white)
    )
    CustomStyledText(
        modifier = Modifier.padding(start = 10.dp),
        text = "Facebook",
        style = ComposeTextStyle().regularBold,
        color = MelrivelColors.white,
    )
}

/**
 * Same layout as the other buttons: icon, 10dp gap, white bold label.
 */
val companyPageLambda3: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.ic_linkedin_white),
        contentDescription = ""
    )
    CustomStyledText(
        modifier = Modifier.padding(start = 10.dp),
        text = "LinkedIn",
        style = ComposeTextStyle().regularBold,
        color = MelrivelColors.white,
    )
}

val companyPageLambda4: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.ic_instagram_white),
        contentDescription = ""
    )
    CustomStyledText(
        modifier = Modifier.padding(start = 10.dp),
        text = "Instagram",
        style = ComposeTextStyle().regularBold,
        color = MelrivelColors.white,
    )
}
