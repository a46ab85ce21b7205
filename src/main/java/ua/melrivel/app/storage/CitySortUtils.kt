/*
 * Declares an empty class with no members, state or behavior.
 */
package ua.melrivel.app.storage

class CitySortUtils
