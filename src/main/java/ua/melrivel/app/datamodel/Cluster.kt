/*
 * Holds a cluster and its tags as Gson-mapped data, and rebuilds the same JSON shape by hand
 * through json, which nests each tag's own json object.
 */
package ua.melrivel.app.datamodel

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class Cluster(@SerializedName("cluster_id") val id:Int?, @SerializedName("cluster_name") val clusterName:String?, @SerializedName("tags") var tags:ArrayList<ClusterTag>?){
    val json:JsonObject
        get() {
            val res = JsonObject();
            val tagsJson = JsonArray()
            // A null tags list still yields an empty tags array.
            tags?.forEach {
                tagsJson.add(it.json)
            }
            res.addProperty("cluster_id", id)
            res.addProperty("cluster_name", clusterName)
            res.add("tags", tagsJson)

            return res
        }

}
