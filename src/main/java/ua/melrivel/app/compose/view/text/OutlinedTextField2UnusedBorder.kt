/*
 * Stores the border inputs when the object is built, then draws them through
 * TextFieldDefaults.BorderBox each time the instance is called as a composable.
 */
package ua.melrivel.app.compose.view.text

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape

// Draws the outlined border of OutlinedTextField2 with the default border thicknesses.
internal class OutlinedTextField2UnusedBorder(
	private val enabled: Boolean,
	private val isError: Boolean,
	private val interactionSource: MutableInteractionSource,
	private val colors: TextFieldColors,
	private val shape: Shape
) {

	/**
	 * The opt-in is needed because Material marks BorderBox as experimental API.
	 */
	@OptIn(ExperimentalMaterialApi::class)
	@Composable
	operator fun invoke() {
		TextFieldDefaults.BorderBox(enabled, isError, interactionSource, colors, shape)
	}
}
