/*
 * Lets the user pick a position keyword by typing or by tapping a suggestion. It then closes the
 * page through the router, putting the chosen text under the "position" extra, or closes with a
 * cancel result from the back button. Before any input, and whenever a request is unsuccessful or
 * the field is emptied, the list shows entries from a local dictionary in the current language.
 * Each text change queries the keyword autocomplete API and can replace the list with its results.
 * A counter shared by the watcher and its callbacks lets only the newest response touch the list.
 */
package ua.melrivel.app.pages.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonArray

import retrofit2.Response

import ua.melrivel.app.R
import ua.melrivel.app.adapters.AutoCompleteCityKeywordAdapter
import ua.melrivel.app.api.Api
import ua.melrivel.app.pages.Base
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.Utils

class AutocompletePositionPage : Base() {

    var autocompleteList: RecyclerView? = null
    var adapter: AutoCompleteCityKeywordAdapter? = null
    private var inputAutocomplete: EditText? = null
    private var inputToolbarContent: CardView? = null
    /**
     * Incremented on every text change; a response whose captured value no longer matches it is
     * ignored. For example, typing "ab" sends requests 1 and 2, so if request 1 answers after
     * request 2, its result is dropped.
     */
    private var autocompleteRequestSeq = 0

    init {
        layout_2 = R.layout.page_autocomplete_position
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        inputAutocomplete = UiUtils.findView(view, R.id.input_edit_text)
        inputToolbarContent = UiUtils.findView(view, R.id.input_content)
        // When focused, the card is white with normal text colors; when unfocused, the card is
        // translucent with white text and a faint hint.
        inputAutocomplete?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                context?.let {
                    inputToolbarContent?.setCardBackgroundColor(ContextCompat.getColor(it, R.color.white))
                    inputAutocomplete?.setTextColor(ContextCompat.getColor(it, R.color.text))
                    inputAutocomplete?.setHintTextColor(ContextCompat.getColor(it, R.color.lightest_text))
                }
            } else {
                context?.let {
                    inputToolbarContent?.setCardBackgroundColor(ContextCompat.getColor(it, R.color.transparent_white_75))
                    inputAutocomplete?.setTextColor(ContextCompat.getColor(it, R.color.white))
                    inputAutocomplete?.setHintTextColor(ContextCompat.getColor(it, R.color.transparent_white_25))
                }
            }
        }
        inputAutocomplete?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == 6) { // done
                val intent = Intent()
                intent.putExtra("position", inputAutocomplete?.text.toString().trim { it <= ' ' })
                Utils.finishEdit(inputAutocomplete)
                callbacks.getRouter().closeWithResult(Activity.RESULT_OK, intent)
            }
            false
        }
        inputAutocomplete?.requestFocus()
        // After 200 ms this runs Utils.finishEdit and re-applies the focused colors whatever the
        // current focus state is.
        Handler().postDelayed(
            {
                Utils.finishEdit(inputAutocomplete)
                context?.let {
                    inputToolbarContent?.setCardBackgroundColor(ContextCompat.getColor(it, R.color.white))
                    inputAutocomplete?.setTextColor(ContextCompat.getColor(it, R.color.text))
                    inputAutocomplete?.setHintTextColor(ContextCompat.getColor(it, R.color.lightest_text))
                }
            }, 200
        )
        autocompleteList = UiUtils.findView(view, R.id.autocomplete_list)
        UiUtils.findView<ImageView>(view, R.id.back).setOnClickListener(this)
        autocompleteList?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = AutoCompleteCityKeywordAdapter(context, this).apply { isKeyword(true) }
        autocompleteList?.adapter = adapter
        // Fills the list with local entries before anything is typed.
        getPositionFromAssets()

        inputAutocomplete?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Each text change sends its own request with no debounce. Only the latest
                // request's response is applied.
                val requestSeq = ++autocompleteRequestSeq
                Api.get().autocompleteKeyword(charSequence.toString(), "None").enqueue(object : RetryCallback<JsonArray>() {
                    override fun onSuccess(response: Response<JsonArray>) {
                        if (requestSeq != autocompleteRequestSeq) return
                        // An unsuccessful response, or a field that was cleared, restores the
                        // local list. A successful response with zero items leaves the current
                        // list as it is.
                        if (response.isSuccessful && charSequence.isNotEmpty()) {
                            if (response.body()?.size() != 0) {
                                autocompleteList?.visibility = View.VISIBLE
                                // The second argument is false for API results and true for local
                                // entries.
                                adapter?.setItems(response.body(), false)
                            }
                        } else {
                            getPositionFromAssets()
                        }
                    }
                })
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
    }

    override fun deeplink(): String {
        return LINK
    }

    override fun getTitle(): String? {
        return null
    }

    private fun getPositionFromAssets() {
        // Each dictionary element is an object keyed by the string from
        // DictionaryUtils.getLanguage(), and the value under that key is collected. A missing key
        // yields null, which Gson's JsonArray stores as JsonNull.
        val countries = DictionaryUtils.getInstance(context, "zapros.json")?.values(10)
        val array = JsonArray()
        val currentLanguage: String = DictionaryUtils.getLanguage()
        // A missing or empty dictionary hides the list instead of showing an empty one.
        if ((countries?.size() ?: 0) > 0) {
            for (i in 0 until (countries?.size() ?: 0)) {
                val jsonObject = countries?.get(i)?.asJsonObject
                array.add(jsonObject?.get(currentLanguage))
            }
            autocompleteList?.visibility = View.VISIBLE
            adapter?.setItems(array, true)
            adapter?.notifyDataSetChanged()
        } else {
            autocompleteList?.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Back returns RESULT_CANCELED with no intent, so the caller receives no "position"
            // extra.
            R.id.back -> callbacks.getRouter().closeWithResult(Activity.RESULT_CANCELED, null)
            // Suggestion rows carry their text in the view tag, which is trimmed the same way as
            // typed input.
            R.id.item_keyword_autocomplete -> {
                val intent = Intent()
                intent.putExtra("position", v.tag.toString().trim { it <= ' ' })
                callbacks.getRouter().closeWithResult(Activity.RESULT_OK, intent)
            }
            else -> super.onClick(v)
        }
    }

    companion object {
        const val LINK = "/auto_complete_position"
    }
}
