/*
 * The row layouts a question can take, as returned by getItemViewType.
 */
package ua.melrivel.app.pages.account.apply_v2.extensions

enum class QuestionType {
    VIEW_TYPE_CHECKBOX_ITEM,
    VIEW_TYPE_RADIO_ITEM,
    VIEW_TYPE_LANGUAGE_ITEM,
    VIEW_TYPE_EXPERIENCE_ITEM,
    VIEW_TYPE_ESSAY_ITEM
}
