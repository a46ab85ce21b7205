/*
 * Adds two flags to the inherited profession and city fields; both start false.
 */
package ua.melrivel.app.pages.home.recomended.models

class UserProfileModel : ProfilesItem() {
    var isChecked = false
    var isAll = false
}
