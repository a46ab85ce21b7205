package ua.melrivel.app.pages.chat_wizard.datamodel;

/**
 * An education level of the wizard's level step; the same dictionary entry the level picker
 * shows.
 */
public class EducationLevel extends ua.melrivel.app.ui.bottom_sheet.education_level.EducationLevel {
}
