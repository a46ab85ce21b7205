/*
 * A skill tag that Gson reads from tag_name and tag_id, plus a local flag.
 */
package ua.melrivel.app.pages.cv.skill_page

import com.google.gson.annotations.SerializedName

class SkillTag(@field:SerializedName("tag_name") val name: String, @field:SerializedName("tag_id") val id: Int) {
    var isFromCluster = false
}
