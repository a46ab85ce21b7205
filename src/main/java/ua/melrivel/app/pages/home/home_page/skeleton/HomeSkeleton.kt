/*
 * Draws a full-screen loading placeholder for the home page: a title and a card placeholder
 * stacked at the top, then three rows of item placeholders. The first two rows put one item at
 * each edge, and the last row centres a single item. All of this is done with weighted spacers
 * rather than fixed gaps.
 */
package ua.melrivel.app.pages.home.home_page.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun HomeSkeleton() {

    // The Surface paints the theme's surface colour behind the whole placeholder layout.
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            TitlePlaceholder()
            CardPlaceholder()
            // The weighted Spacer takes all the width left after both unweighted items are
            // measured, which pushes the second item to the right edge.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
                ItemPlaceholder(modifier = Modifier.wrapContentSize())
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                )
                ItemPlaceholder(modifier = Modifier.wrapContentSize())
            }

            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
                ItemPlaceholder(modifier = Modifier.wrapContentSize())
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                )
                ItemPlaceholder(modifier = Modifier.wrapContentSize())
            }

            // Two spacers of equal weight split the leftover width evenly, so the lone item sits
            // in the middle.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                )
                ItemPlaceholder(modifier = Modifier.wrapContentSize())
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                )
            }
        }
    }
}
