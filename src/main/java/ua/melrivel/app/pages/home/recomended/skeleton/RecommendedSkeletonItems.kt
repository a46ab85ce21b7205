/*
 * Draws fixed-size rounded grey boxes for the recommendation skeletons: grid cards, tag chips and
 * full-width list cards, plus a 16 dp vertical gap. Each box applies padding before its size and
 * background, so the padding stays blank.
 */
package ua.melrivel.app.pages.home.recomended.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ua.melrivel.app.compose.MelrivelColors

/*
 * The grey blocks the recommendation skeletons are built from.
 */

/**
 * A vacancy card of the two-column recommendation grid.
 */
@Composable
fun RecomendedVacancyItem() {
    // Only the start and top are padded, so each card carries its 16 dp gap on the left. Two cards
    // in a row take 352 dp.
    Box(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp)
            .size(width = 160.dp, height = 120.dp)
            .background(MelrivelColors.skeletonBackground, RoundedCornerShape(5.dp))
    )
}

/**
 * A profile tag chip.
 */
@Composable
fun RecomendedVacancyTagItem() {
    // The 15 dp radius is half the 30 dp height, so both ends are fully round.
    Box(
        modifier = Modifier
            .padding(end = 8.dp)
            .size(width = 90.dp, height = 30.dp)
            .background(MelrivelColors.skeletonBackground, RoundedCornerShape(15.dp))
    )
}

/**
 * A full-width vacancy card of the guest list.
 */
@Composable
fun VacancyItem() {
    // The 16 dp padding on each side makes the card 32 dp narrower than its parent.
    Box(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .fillMaxWidth()
            .height(140.dp)
            .background(MelrivelColors.skeletonBackground, RoundedCornerShape(5.dp))
    )
}

@Composable
fun Spacer16() {
    Spacer(modifier = Modifier.height(16.dp))
}
