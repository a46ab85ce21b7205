/*
 * Draws a 60 dp toolbar with no elevation or content padding, filled by a primary-coloured row
 * that holds a back button and a rounded card used as the search entry. The caller's two callbacks
 * go straight to these two elements, and both default to doing nothing, so the bar can be placed
 * without wiring either.
 */
package ua.melrivel.app.compose.view

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.utils.extencion.onClick

@Composable
fun SuggestHomeTopToolbar(
    onBackClick: () -> Unit = {},
    onSearchClick: () -> Unit = {},
) {
    TopAppBar(
        modifier = Modifier.height(60.dp),
        elevation = 0.dp,
        contentPadding = PaddingValues(0.dp)
    ) {
        // The row fills the whole bar so that its background covers it. Its top alignment applies
        // to the card, while the button overrides it to sit centred.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(MelrivelColors.primary),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The button has no content, so it draws nothing of its own. Its 30 dp square and its
            // horizontal padding set where the card starts.
            IconButton(
                onClick = onBackClick,
                modifier = Modifier
                    .padding(start = 9.5.dp, end = 10.dp, top = 0.dp, bottom = 1.dp)
                    .then(Modifier.align(Alignment.CenterVertically).width(30.dp).height(30.dp))
            ) {}

            // The click handler is remembered with onSearchClick as its key, so a new lambda is
            // built only when the caller passes a different callback.
            Card(
                modifier = Modifier
                    .padding(start = 0.dp, end = 10.dp, top = 10.dp, bottom = 10.dp)
                    .onClick(remember(onSearchClick) {
                        {
                            Bundle().apply {
                                putString("eventContent", "settings_search")
                            }
                            // The caller's search action runs as the last step of each click on
                            // the card.
                            onSearchClick()
                        }
                    }),
                shape = RoundedCornerShape(5.dp),
                border = null
            ) {}
        }
    }
}
