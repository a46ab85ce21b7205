package ua.melrivel.app.ui.recycler

/**
 * Declares no members, so implementing it adds no code.
 */
interface ListItem // marker interface for list items
