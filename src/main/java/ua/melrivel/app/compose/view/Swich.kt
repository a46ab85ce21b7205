/*
 * Draws a two-state toggle: a rounded track whose color follows the checked and enabled flags,
 * holding a white square thumb that slides between the left and right inner edges. A tap flips the
 * caller's MutableState only while enabled. The new value then drives both the track color and the
 * animated thumb alignment from animateAlignmentAsState.
 */
package ua.melrivel.app.compose.view

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.utils.extencion.onClick

@Composable
fun ComposeSwitch(
    width: Dp = 36.dp,
    height: Dp = 20.dp,
    checkedTrackColor: Color = MelrivelColors.colorControlBlack,
    uncheckedTrackColor: Color = MelrivelColors.colorControlOff,
    cornerSize: Dp = 5.dp,
    thumbSize: Dp = 16.dp,
    isChecked: MutableState<Boolean> = mutableStateOf(false),
    isEnable: Boolean = true,
    // The screens also name the state checked, checkedState or isSelected and the flag isEnabled;
    // each alias defaults to the one before it.
    checked: MutableState<Boolean> = isChecked,
    checkedState: MutableState<Boolean> = checked,
    isSelected: MutableState<Boolean> = checkedState,
    isEnabled: Boolean = isEnable,
) {
    // The isEnabled alias wins, and it falls back to isEnable when it is not passed.
    val isEnable = isEnabled
    val interactionSource = remember { MutableInteractionSource() }
    // remember keeps the first state object it receives, so a different MutableState passed on a
    // later recomposition is not picked up, though changes to the kept one still are.
    val checkedState = remember { isSelected }
    // Checked targets bias 1 (right edge) and unchecked targets -1 (left edge), and the thumb
    // animates between them.
    val thumbBias by animateAlignmentAsState(if(checkedState.value) 1f else -1f)
    Box(
        modifier = Modifier
            .size(width, height)
            .background(
                if (isEnable) {
                    if (checkedState.value) checkedTrackColor else uncheckedTrackColor
                } else {
                    // A disabled switch shows this color whatever the checked value is.
                    MelrivelColors.colorControlDisabled
                },
                RoundedCornerShape(cornerSize)
            )
            .onClick {
                // Writing the shared state lets the caller observe the toggle and triggers the
                // recomposition that moves the thumb.
                if(isEnable) checkedState.value = !checkedState.value
            },
        contentAlignment = Alignment.Center
    ) {
        // With the defaults the padded area is 32dp wide, so the 16dp thumb travels 16dp and sits
        // 2dp from each side edge and from the top and bottom.
        Box(
            modifier = Modifier
                .padding(start = 2.dp, end = 2.dp)
                .fillMaxSize(),
            contentAlignment = thumbBias
        ) {
            // Thumb
            Column(
                modifier = Modifier
                    .size(thumbSize)
                    .background(MelrivelColors.white, RoundedCornerShape(5.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {}
        }
    }
}

// Animates the horizontal bias between -1 (left) and 1 (right).
@Composable
private fun animateAlignmentAsState(
    targetBiasValue: Float
): State<BiasAlignment> {
    val bias by animateFloatAsState(targetBiasValue)
    // A vertical bias of 0 keeps the thumb centered vertically while only the horizontal bias
    // animates.
    return derivedStateOf { BiasAlignment(horizontalBias = bias, verticalBias = 0f) }
}
