/*
 * Two composables draw swipe action cards that differ only in background color. Each is an empty
 * Card, full width, with 5dp rounded corners and 10dp outer padding, and passes taps to the
 * caller's lambda through the project's onClick modifier.
 */
package ua.melrivel.app.compose.view.swipe_view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.utils.extencion.onClick

@Composable
fun SwipeDislikeView(onClick: () -> Unit = {}) {
	Card(
		modifier = Modifier
			.padding(10.dp)
			.fillMaxWidth()
			.onClick { onClick() },
		shape = RoundedCornerShape(5.dp),
		backgroundColor = MelrivelColors.colorPrimaryDark
	) {
	}
}

@Composable
fun SwipeApplyView(onClick: () -> Unit = {}) {
	Card(
		modifier = Modifier
			.padding(10.dp)
			.fillMaxWidth()
			.onClick { onClick() },
		shape = RoundedCornerShape(5.dp),
		backgroundColor = MelrivelColors.color_greens_3_bc_372
	) {
	}
}
