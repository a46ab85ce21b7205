/*
 * String keys shared by the chat wizard code. Readers and writers must use the same constant,
 * because the value is the literal key text.
 */
package ua.melrivel.app.pages.chat_wizard;

public class Constant {
    public static final String KEY_IS_SHOW_ATTACH_ADAM = "is_show_attach_adam";
    public static final String KEY_APPLY_SUCCESS_MODEL = "apply_success_model";
    public static final String KEY_APPLY_ATTACH_FILE = "attach_file";
    public static final String KEY_APPLY_ATTACH_FILE_NAME = "attach_file_name";
    public static final String IS_FROM_REGISTER = "isFromRegistration";
}
