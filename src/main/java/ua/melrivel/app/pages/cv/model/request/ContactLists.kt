package ua.melrivel.app.pages.cv.model.request

import ua.melrivel.app.pages.cv.main.models.ContactUiModel
import ua.melrivel.app.pages.cv.main.models.PortfolioUiModel

/**
 * The call form getContacts(contact) / getPortfolio(contact) of the Contact? extensions in
 * ResumeResponse.kt, as the PDF screen writes them.
 */
fun getContacts(contact: Contact?): ArrayList<ContactUiModel> = contact.getContacts()

fun getPortfolio(contact: Contact?): ArrayList<PortfolioUiModel> = contact.getPortfolio()
