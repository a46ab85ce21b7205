/*
 * Mutable holder for an edited subscription: id, keywords, optional rubric, city, company.
 */
package ua.melrivel.app.pages.account.subscriptions.model

import java.util.HashMap

class InputEditSubscription(
    var id: String,
    var keywords: HashMap<String, String>,
    var rubricId: Int?,
    var cityId: Int?,
    var companyId: Int? = null,
    var isCompany: Boolean?,
)
