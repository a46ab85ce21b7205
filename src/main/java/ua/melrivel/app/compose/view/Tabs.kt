/*
 * Draws a fixed-size, bordered segmented switch with one tab per string in list, which defaults to
 * two currency signs. The selected index lives in a MutableState the caller can pass, so tapping a
 * tab writes the new index where the caller can read it. The selected tab is filled dark with
 * white text; the others stay transparent with dark text.
 */
package ua.melrivel.app.compose.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.text.CustomStyledText

@Composable
fun Tabs(
    selectedIndexState: MutableState<Int> = mutableStateOf(0),
    backgroundColor: Color = MelrivelColors.white,
    list: List<String> = listOf("₴", "$"),
    modifier: Modifier = Modifier,
    // The CV builder names the selected index state values.
    values: MutableState<Int> = selectedIndexState,
) {
    // The state used is values, which falls back to selectedIndexState; this local shadows that
    // parameter.
    val selectedIndexState = values
    // remember keeps the first MutableState seen, so a different state object passed on a later
    // recomposition is ignored.
    var selectedIndex by remember { selectedIndexState }
    // The empty indicator removes the default underline, leaving the fill as the only selection
    // mark.
    TabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier
            .border(BorderStroke(1.dp, MelrivelColors.colorControlBlack), RoundedCornerShape(5.dp))
            .width(100.dp)
            .height(40.dp),
        backgroundColor = backgroundColor,
        indicator = {}
    ) {
        list.forEachIndexed { index, title ->
            val isSelected = selectedIndex == index
            val tabModifier = when {
                // Only outer edges are rounded so the fill follows the 5.dp border: with two tabs,
                // index 0 rounds its start corners and index 1 its end corners; a single tab
                // rounds all four.
                isSelected -> Modifier
                    .clip(
                        RoundedCornerShape(
                            topStart = if (index == 0) 5.dp else 0.dp,
                            bottomStart = if (index == 0) 5.dp else 0.dp,
                            topEnd = if (index == list.lastIndex) 5.dp else 0.dp,
                            bottomEnd = if (index == list.lastIndex) 5.dp else 0.dp
                        )
                    )
                    .background(MelrivelColors.colorControlBlack)
                else -> Modifier
                    .clip(RoundedCornerShape(topStart = 5.dp, bottomStart = 5.dp))
                    .background(MelrivelColors.transparent)
            }
            // onClick writes into the shared state, which recomposes and moves the fill to the
            // tapped tab.
            Tab(
                selected = index == selectedIndex,
                onClick = { selectedIndex = index },
                modifier = tabModifier,
                text = {
                    val textColor = if (isSelected) {
                        MelrivelColors.white
                    } else {
                        MelrivelColors.colorControlBlack
                    }
                    CustomStyledText(
                        text = title,
                        style = ComposeTextStyle().regular,
                        color = textColor
                    )
                },
            )
        }
    }
}
