/*
 * Captures the generic type List<DistrictResponse> so Gson deserializes each element as
 * DistrictResponse.
 */
package ua.melrivel.app.pages.search.filter_page

import com.google.gson.reflect.TypeToken
import ua.melrivel.app.pages.search.filter_page.models.DistrictResponse

class DistrictListToken internal constructor() : TypeToken<List<DistrictResponse>>()
