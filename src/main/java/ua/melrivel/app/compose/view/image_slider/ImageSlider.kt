/*
 * Shows a fixed-height horizontal pager with a dot indicator beneath it. The pager state holds the
 * current page. The dot row reads that state, so the highlighted dot follows each swipe without
 * extra wiring. The caller supplies only the slide count and a lambda that draws one slide.
 */
package ua.melrivel.app.compose.view.image_slider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ua.melrivel.app.compose.MelrivelColors

/**
 * Pages through `images` slides horizontally; content draws the slide at the given index. With
 * more than one slide a row of dots below marks the current one.
 */
@Composable
fun ImageSlider(
    images: Int,
    content: @Composable (index: Int) -> Unit
) {
    // The page count is passed as a lambda, so the pager reads the current `images` value. With 0
    // images the pager has no pages and the slider shows only empty space.
    val pagerState = rememberPagerState { images }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The height is fixed at 200 dp whatever the content, and each slide is centred in a box
        // that fills that height.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
        ) { page ->
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                content(page)
            }
        }
        // One slide needs no indicator, so the dot row appears only from two slides up.
        if (images > 1) {
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.Center
            ) {
                // Draws one 6 dp dot per slide. For example, with 3 slides and currentPage 1, the
                // second dot takes the primary colour and the other two take the disabled colour.
                repeat(images) { index ->
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 3.dp)
                            .size(6.dp)
                            .clip(CircleShape)
                            .background(
                                if (index == pagerState.currentPage) MelrivelColors.primary
                                else MelrivelColors.colorControlDisabled
                            )
                    )
                }
            }
        }
    }
}
