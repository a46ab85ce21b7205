/*
 * Shows a list of rubrics loaded from "rubric.json" by DictionaryAdapter and acts on the one the
 * user taps. Whether "all_rubrics" is among the page arguments decides the mode, stored in
 * isAllRubrics during onViewCreated. In that mode a tap or the all-rubrics row ends the screen
 * with a result. Otherwise a tap opens a search screen. A tapped item goes through RequestBuilder
 * into a Bundle, and search reads isAllRubrics to pick between the two routes.
 */
package ua.melrivel.app.pages.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonElement
import com.google.gson.JsonParser

import ua.melrivel.app.R
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.adapters.DictionaryAdapter
import ua.melrivel.app.pages.Base
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class RubricsPage : Base() {
    /**
     * Holds the SharedPreferencesPaperDB object, which withRubric reads the search city from.
     */
    private var preferencesPaperDB: SharedPreferencesPaperDB? = null
    private var allRubricsContainer: View? = null
    private var allRubrics: TextView? = null
    /**
     * Stays false unless onViewCreated finds the "all_rubrics" key, and search branches on it.
     */
    private var isAllRubrics = false

    override fun getTitle(): String {
        return getString(R.string.search_rubrics_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferencesPaperDB = SharedPreferencesPaperDB
        allRubricsContainer = UiUtils.findView(view, R.id.allRubricsContainer)
        allRubrics = UiUtils.findView(view, R.id.allRubrics)
        // Returns at once with all_rubrics true and parent_id 0, without building a request.
        allRubrics?.setSingleOnClickListener {
            val returnIntent = Intent()
            val bundle = Bundle()
            bundle.putBoolean("all_rubrics", true)
            bundle.putInt("parent_id", 0)
            returnIntent.putExtras(bundle)
            callbacks.router.closeWithResult(Activity.RESULT_OK, returnIntent)
        }
        // Only the key's presence is checked, not its value. With null arguments nothing here
        // runs, so the container keeps its layout visibility and isAllRubrics stays false.
        if (arguments != null) {
            if (arguments!!.containsKey("all_rubrics")) {
                isAllRubrics = true
                if (allRubricsContainer != null) {
                    (allRubricsContainer!!).visibility = View.VISIBLE
                }
                callbacks.titler.setTitle(getString(R.string.all_rubric_label))
            } else {
                if (allRubricsContainer != null) {
                    (allRubricsContainer!!).visibility = View.GONE
                }
            }
        }
        initRubrics(view)
    }

    private fun initRubrics(view: View) {
        val rubrics: RecyclerView = UiUtils.findView(view, R.id.rubrics)
        rubrics.isFocusable = false
        rubrics.isNestedScrollingEnabled = true
        rubrics.isNestedScrollingEnabled = false
        rubrics.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // Every tap builds a fresh request from the tapped JSON element and hands it to search.
        // The counter flag is set before the adapter is attached.
        DictionaryAdapter(context, "rubric.json", 0) { data ->
            trackEvent("category")
            val requestBuilder: RequestBuilder = RequestBuilder()
            search(requestBuilder.withRubric(data).build())
        }.let {
            it.setNeedShowCounter(true)
            rubrics.adapter = it

        }
    }

    /**
     * In picker mode the "parentId" string is parsed back to JSON and its "id" is returned, so a
     * parentId of {"id":12,...} gives parent_id 12. Otherwise the whole Bundle goes to
     * "/search_ab_test".
     */
    private fun search(params: Bundle) {
        if (isAllRubrics) {
            val returnIntent = Intent()
            val bundle = Bundle()
            bundle.putBoolean("all_rubrics", true)
            bundle.putInt(
                "parent_id",
                JsonParser.parseString(params.getString("parentId")).asJsonObject["id"].asInt
            )
            returnIntent.putExtras(bundle)
            callbacks.router.closeWithResult(Activity.RESULT_OK, returnIntent)
        } else {
            callbacks.router.open(NoBarActivity::class.java, "/search_ab_test", params)
        }
    }

    override fun deeplink(): String {
        return LINK
    }

    /**
     * Each instance owns its own Bundle, and build hands back that same Bundle rather than a copy.
     */
    private inner class RequestBuilder {
        var requestParams: Bundle = Bundle()

        fun build(): Bundle {
            return requestParams
        }

        /**
         * The whole item is stored as JSON text under parentId and its integer "id" under
         * show_subrubrics. The item must be a JSON object with a numeric "id", or the Gson
         * accessors throw. City is added only when searchCityFromJson is non-null, as its toString
         * text.
         */
        fun withRubric(item: JsonElement): RequestBuilder {
            if (preferencesPaperDB?.searchCityFromJson != null) {
                requestParams.putString(
                    "city", preferencesPaperDB?.searchCityFromJson.toString()
                )
            }
            requestParams.putString("parentId", item.toString())
            requestParams.putInt("show_subrubrics", item.asJsonObject["id"].asInt)
            return this
        }
    }

    init {
        // Set in the initializer, so it is in place before any lifecycle callback runs.
        layout_2 = R.layout.page_rubrics
    }

    companion object {
        /**
         * The path that deeplink reports for this page.
         */
        const val LINK = "/rubrics"
    }
}
