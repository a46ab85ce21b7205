package ua.melrivel.app.utils

/**
 * Holds a center id, its channel link and a string-resource id for the channel name.
 */
class TelegramProperty(val centerId: Int, val telegramLink: String, val name: Int) {
}
