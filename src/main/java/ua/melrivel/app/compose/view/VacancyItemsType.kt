package ua.melrivel.app.compose.view

/**
 * Marks the Int that tells which list a vacancy item is shown in; VacancyItemView hands it back
 * through VacancyItemsClickListener.openVacancy.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class VacancyItemsType
