package ua.melrivel.app.pages.search.filter_v2.view.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.text.CustomStyledText

/**
 * Reading the shared state's value here means that when the caller writes to that same state, the
 * check mark is redrawn.
 */
/*
 * The screens name the text text or title and the mark's state isChecked, checked (a state) or
 * selected (a value); each alias defaults to the one before it.
 */

@Composable
fun CheckedText(
	text: String = "",
	isChecked: MutableState<Boolean> = mutableStateOf(false),
	modifier: Modifier = Modifier,
	title: String = text,
	checked: MutableState<Boolean> = isChecked,
) {
	val displayText = title
	// The state passed on the first composition is kept across recompositions
	val isChecked = remember { checked }
	Row(verticalAlignment = Alignment.CenterVertically) {
		// The caller's modifier goes on the text, not the row. Weight 1f lets the text take all
		// the width the icon leaves, so the mark sits at the end.
		CustomStyledText(
			models = displayText,
			modifier = modifier.weight(weight = 1f),
			style = ComposeTextStyle().regular,
			color = MelrivelColors.colorTextPrimary
		)
		// The icon is drawn only when the value is true. When false, the row holds only the text.
		when (isChecked.value) {
			true -> Image(
				modifier = Modifier,
				painter = painterResource(id = R.drawable.ic_done_red),
				contentDescription = ""
			)
			else -> {}
		}
	}
}

@Composable
fun CheckedText(
	text: String = "",
	isChecked: Boolean = false,
	modifier: Modifier = Modifier,
	title: String = text,
	selected: Boolean = isChecked,
) {
	val displayText = title
	// The value is kept across recompositions until the caller passes a new one
	val isChecked = remember(selected) { mutableStateOf(selected) }
	Row(verticalAlignment = Alignment.CenterVertically) {
		CustomStyledText(
			models = displayText,
			modifier = modifier.weight(weight = 1f),
			style = ComposeTextStyle().regular,
			color = MelrivelColors.colorTextPrimary
		)
		when (isChecked.value) {
			true -> Image(
				modifier = Modifier,
				painter = painterResource(id = R.drawable.ic_done_red),
				contentDescription = ""
			)
			else -> {}
		}
	}
}
