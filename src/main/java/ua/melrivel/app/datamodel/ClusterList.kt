/*
 * Wraps the clusters list that Gson reads from a clusters field.
 */
package ua.melrivel.app.datamodel

import com.google.gson.annotations.SerializedName

data class ClusterList(@SerializedName("clusters") val clusters: List<Cluster>?){
}
