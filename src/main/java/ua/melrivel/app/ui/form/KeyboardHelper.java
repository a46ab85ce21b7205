/*
 * Asks an implementer to hide the on-screen keyboard.
 */
package ua.melrivel.app.ui.form;

public interface KeyboardHelper {
	void hideSoftKeyboard();
}
