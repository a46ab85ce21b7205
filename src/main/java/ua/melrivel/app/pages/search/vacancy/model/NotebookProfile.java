package ua.melrivel.app.pages.search.vacancy.model;

/**
 * The employer's (notebook's) profile that VacancyContract.View receives; no caller reads a field
 * of it.
 */
public class NotebookProfile {
}
