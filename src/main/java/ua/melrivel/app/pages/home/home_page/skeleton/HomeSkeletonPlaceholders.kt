/*
 * Draws the rounded grey boxes, in the skeleton background colour, that stand in for the home page
 * while it loads. Each box applies padding first, then its size, then the background. The padding
 * is therefore blank space outside the painted area. Only ItemPlaceholder takes a caller modifier,
 * and it applies that modifier before its own padding.
 */
package ua.melrivel.app.pages.home.home_page.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ua.melrivel.app.compose.MelrivelColors

/*
 * The grey blocks HomeSkeleton is built from: the page title, the CV card and the shortcut tiles.
 */

@Composable
fun TitlePlaceholder() {
    // The start padding is 20 dp and the end padding is 130 dp, which shortens the bar from the
    // right. On a 360 dp wide parent the bar is 210 dp wide.
    Box(
        modifier = Modifier
            .padding(start = 20.dp, top = 20.dp, end = 130.dp)
            .fillMaxWidth()
            .height(30.dp)
            .background(MelrivelColors.skeletonBackground, RoundedCornerShape(5.dp))
    )
}

@Composable
fun CardPlaceholder() {
    // Because the padding comes before fillMaxWidth, the card is 40 dp narrower than its parent,
    // for example 320 dp on a 360 dp parent, and 160 dp tall.
    Box(
        modifier = Modifier
            .padding(20.dp)
            .fillMaxWidth()
            .height(160.dp)
            .background(MelrivelColors.skeletonBackground, RoundedCornerShape(5.dp))
    )
}

@Composable
fun ItemPlaceholder(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so whatever placement it adds sits outside the 20 dp
    // padding and the fixed 140 by 100 dp box.
    Box(
        modifier = modifier
            .padding(20.dp)
            .size(width = 140.dp, height = 100.dp)
            .background(MelrivelColors.skeletonBackground, RoundedCornerShape(5.dp))
    )
}
