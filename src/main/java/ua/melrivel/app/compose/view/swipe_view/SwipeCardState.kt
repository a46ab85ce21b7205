/*
 * Lists three swipe card states, with DEFAULT declared first so its ordinal is 0.
 */
package ua.melrivel.app.compose.view.swipe_view

enum class SwipeCardState {
	DEFAULT,
	LEFT,
	RIGHT;
}
