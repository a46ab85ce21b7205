/*
 * Draws one city entry as a horizontal row: a pin icon, the city's name stretched across the free
 * width, and a trailing action icon whose picture depends on isList. Only the trailing icon passes
 * taps to the caller's onClick, and the preview shows the edit-pencil variant with a default City.
 */
package ua.melrivel.app.pages.chat_wizard.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.pages.cv.trainigs_page.City
import ua.melrivel.app.utils.extencion.onClick

@Preview
@Composable
private fun CityPreview() {
    CityItemView(City(), false) { }
}

/**
 * isList defaults to true, so callers that omit it get the remove icon.
 */
@Composable
fun CityItemView(city: City, isList: Boolean = true, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .onClick { }
            .padding(top = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(painter = painterResource(id = R.drawable.ic_icon_pin_maps_navigation), null)
        // Weight 1f gives the text all width left after both icons, which pushes the trailing icon
        // to the row's end.
        CustomStyledText(
            modifier = Modifier
                .padding(start = 10.dp)
                .weight(1f),
            text = city.city,
            style = ComposeTextStyle().regular,
            color = MelrivelColors.black
        )
        // True isList shows the remove icon and false shows the edit pencil, but both run the same
        // onClick.
        Image(painter = painterResource(id = if(isList)R.drawable.ic_remove else R.drawable.ic_gray_edit_pencil), null, modifier = Modifier.onClick(onClick))
    }
}
