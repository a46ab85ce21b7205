/*
 * Contract for something that handles a back-button press.
 */
package ua.melrivel.app.interfaces;

public interface OnBackPressedListener {

	void onBackPressed();
}
