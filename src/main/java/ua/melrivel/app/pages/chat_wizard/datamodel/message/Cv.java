/*
 * Has no fields, so toString always returns the fixed text Cv{}.
 */
package ua.melrivel.app.pages.chat_wizard.datamodel.message;

public class Cv {
    @Override
    public String toString() {
        return "Cv{" +
                "}";
    }
}
