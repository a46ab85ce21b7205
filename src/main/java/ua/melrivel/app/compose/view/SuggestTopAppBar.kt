/*
 * Draws a flat, 60 dp top bar in the primary colour with a square back button on the left and a
 * rounded card beside it that triggers the search callback. Each action can be supplied under
 * either of two parameter names, and the body reads whichever one wins.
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
fun SuggestTopAppBar(
    onBackClick: () -> Unit = {},
    onSearchClick: () -> Unit = {},
    // The thanks-for-apply screen names the actions onClickBack and onClickSuggest.
    onClickBack: () -> Unit = onBackClick,
    onClickSuggest: () -> Unit = onSearchClick,
) {
    // The local values shadow the parameters so the body uses the resolved callbacks. Because
    // onClickBack defaults to onBackClick, passing only onBackClick = f yields f, while passing
    // both makes onClickBack win.
    val onBackClick = onClickBack
    val onSearchClick = onClickSuggest
    // Zero elevation and zero content padding let the Row fill the full 60 dp bar, so its primary
    // background covers the bar edge to edge.
    TopAppBar(
        modifier = Modifier.height(60.dp),
        elevation = 0.dp,
        contentPadding = PaddingValues(0.dp),
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(MelrivelColors.primary),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // The Row aligns its children to the top, so this 48 dp button overrides that with
                // vertical centring inside the 60 dp height.
                IconButton(
                    onClick = { onBackClick() },
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .align(Alignment.CenterVertically)
                        .width(48.dp)
                        .height(48.dp)
                ) {
                }

                // The 10 dp top and bottom padding leaves the card 40 dp tall within the bar.
                Card(
                    modifier = Modifier
                        .padding(top = 10.dp, end = 10.dp, bottom = 10.dp)
                        .onClick(remember(onSearchClick) {
                            {
                                Bundle().putString("eventContent", "settings_search")
                                // The lambda is remembered with onSearchClick as its key, so the
                                // same instance is passed to onClick until the callback itself
                                // changes.
                                onSearchClick()
                            }
                        }),
                    shape = RoundedCornerShape(5.dp),
                ) {

                }
            }
        },
    )
}
