/*
 * Three password-change states; ordinals follow declaration order.
 */
package ua.melrivel.app.pages.account.user_profile.models

enum class ChangePasswordState {
    START,
    CONIRM,
    SET_PASSWORD
}
