package ua.melrivel.app.ui.bottom_sheet.education_name;

/**
 * A school of the school-name picker; the same entry the wizard's education step lists.
 */
public class EducationName extends ua.melrivel.app.pages.chat_wizard.datamodel.EducationName {
}
