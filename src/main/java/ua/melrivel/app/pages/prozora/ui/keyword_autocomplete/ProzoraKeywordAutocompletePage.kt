/*
 * Shows a keyword input that asks the presenter for autocomplete suggestions once typing pauses,
 * and hands the chosen keyword back to the caller through the router. Typed text passes through a
 * debounced TextWatcher to the presenter's getKeywordAutocomplete, and the presenter answers
 * through the View contract methods showProgress, hideProgress and setKeywordList. One adapter and
 * list serve both the fetched suggestions and the stored last searches, and the header is visible
 * only while last searches are listed. setKeyword closes the page with RESULT_OK and the keyword
 * under KEYWORD_PARAM, while the back button closes it with RESULT_CANCELED and no data.
 */
package ua.melrivel.app.pages.prozora.ui.keyword_autocomplete

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ua.melrivel.app.R
import ua.melrivel.app.databinding.PageProzoraAutocompleteBinding
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.prozora.ui.keyword_autocomplete.adapters.ProzoraAutocompleteKeywordAdapter
import ua.melrivel.app.storage.db.UserDB
import ua.melrivel.app.utils.Utils
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class ProzoraKeywordAutocompletePage : Base(),
    ProzoraKeywordAutocompleteContract.View,
    CoroutineScope {

    companion object {
        /**
         * KEYWORD_PARAM is the key both for the incoming argument that prefills the input and for
         * the extra in the result intent; DEBOUNCE_TIME is in milliseconds.
         */
        const val LINK = "/prozora_keyword_autocomplete"
        const val KEYWORD_PARAM = "keyWord"
        const val DEBOUNCE_TIME = 300L
    }

    private var binding: PageProzoraAutocompleteBinding? = null
    private var presenter: ProzoraKeywordAutocompleteContract.ProzoraKeywordAutocompletePresenter? = null
    private var keyWordAdapter: ProzoraAutocompleteKeywordAdapter? = null

    /**
     * The context is only the main dispatcher, with no Job, so each launch starts its own
     * coroutine on the UI thread.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PageProzoraAutocompleteBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun getTitle(): String = getString(R.string.about_app)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The prefill happens before the TextWatcher is attached below, so a prefilled keyword
        // does not by itself trigger a suggestion request.
        if (arguments?.containsKey(KEYWORD_PARAM) == true) {
            binding?.prozoraAutocompleteInput?.setText(arguments?.getString(KEYWORD_PARAM))
        }
        presenter = ProzoraKeywordAutocompletePresenter(this)

        binding?.prozoraAutocompleteInput?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding?.prozoraAutocompleteInputContent?.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding?.prozoraAutocompleteInput?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text))
                binding?.prozoraAutocompleteInput?.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.lightest_text))
            } else {
                binding?.prozoraAutocompleteInputContent?.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent_white_75))
                binding?.prozoraAutocompleteInput?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding?.prozoraAutocompleteInput?.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.transparent_white_25))
            }
        }

        binding?.prozoraAutocompleteInput?.addTextChangedListener(object : TextWatcher {
            // Holds the last trimmed text scheduled for a request; typing "cat " after "cat" trims
            // to the same value and returns early, so no duplicate request is made.
            var searchFor = ""
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                val searchText = text.toString().trim()
                if (searchText == searchFor) return

                searchFor = searchText

                // Debounce: only request suggestions if the text did not change during the delay
                launch {
                    delay(DEBOUNCE_TIME)
                    // With "ca" typed at 0 ms and "cat" at 100 ms, the first coroutine wakes at
                    // 300 ms, finds searchFor is "cat" and skips, and the second fetches "cat" at
                    // 400 ms. Blank text also reaches the presenter as an empty string.
                    if (searchText == searchFor)
                        presenter?.getKeywordAutocomplete(searchText)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Runs only while the input has focus and the text is blank after trimming spaces
                // and control characters, putting the last searches back in the list at once.
                if (binding?.prozoraAutocompleteInput?.hasFocus()!! && s.toString().trim { it <= ' ' }.isEmpty()) {
                    val prozoraKeys = getLastSearchesForProffSuggest()
                    if (prozoraKeys.isNotEmpty()) {
                        keyWordAdapter?.setKeywordList(prozoraKeys)

                        binding?.headerLastSearches?.visibility = View.VISIBLE
                        binding?.prozoraAutocompleteKeywordList?.visibility = View.VISIBLE
                    } else {
                        binding?.prozoraAutocompleteKeywordList?.visibility = View.GONE
                        binding?.headerLastSearches?.visibility = View.GONE
                    }
                }
            }
        })


        // Returning false leaves the editor action unconsumed, so the default IME handling still
        // runs after the keyword is returned.
        binding?.prozoraAutocompleteInput?.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The trimmed text is returned as is, even when it is empty.
                setKeyword(binding?.prozoraAutocompleteInput?.text.toString().trim())
            }
            false
        }

        // The adapter is given this page, and the list starts empty until the last searches or
        // suggestions are set below.
        keyWordAdapter = ProzoraAutocompleteKeywordAdapter(this)
        binding?.prozoraAutocompleteKeywordList?.setAdapter(keyWordAdapter)
        val mLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.prozoraAutocompleteKeywordList?.layoutManager = mLayoutManager

        binding?.prozoraAutocompleteBack?.setSingleOnClickListener {
            callbacks.router.closeWithResult(Activity.RESULT_CANCELED, null)
        }
        // Focuses the input and opens the keyboard, which also makes the focus listener apply the
        // focused colours.
        showKeyboard()

        // The last searches are shown on open whether or not a keyword was prefilled; with none
        // stored, both the list and its header are hidden.
        val prozoraKeys = getLastSearchesForProffSuggest()
        if (prozoraKeys.isNotEmpty()) {
            keyWordAdapter?.setKeywordList(prozoraKeys)

            binding?.headerLastSearches?.visibility = View.VISIBLE
            binding?.prozoraAutocompleteKeywordList?.visibility = View.VISIBLE
        } else {
            binding?.prozoraAutocompleteKeywordList?.visibility = View.GONE
            binding?.headerLastSearches?.visibility = View.GONE
        }
    }

    private fun showKeyboard() {
        binding?.prozoraAutocompleteInput?.requestFocus()
        Utils.showKeyBoard(binding?.prozoraAutocompleteInput)
    }

    override fun deeplink(): String = LINK


    override fun onDestroy() {
        // The presenter is told first, while the page is still in place.
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun showProgress() {
        binding?.progress?.visibility = View.VISIBLE
    }


    override fun hideProgress() {
        binding?.progress?.visibility = View.GONE
    }

    override fun setKeywordList(keywordList: List<String>) {
        // The header is hidden and the list is shown, so fetched suggestions
        // replace the last searches in the same list.
        binding?.headerLastSearches?.visibility = View.GONE
        binding?.prozoraAutocompleteKeywordList?.visibility = View.VISIBLE
        keyWordAdapter?.setKeywordList(keywordList)
    }

    fun setKeyword(keyWord: String) {
        // Editing is ended on the input before the page closes with the result.
        Utils.finishEdit(binding?.prozoraAutocompleteInput)
        val returnIntent = Intent()
        returnIntent.putExtra(KEYWORD_PARAM,keyWord)
        callbacks.router.closeWithResult(Activity.RESULT_OK, returnIntent)
    }

    /**
     * Builds the list from the keywords field of each stored last search, in the order UserDB
     * returns them, and returns a new mutable copy.
     */
    private fun getLastSearchesForProffSuggest(): List<String> {
        val keysArray = arrayListOf<String>()
        UserDB(context).lastSearches(context).forEach { keysArray.add(it.keywords) }
        return keysArray.toMutableList()
    }
}
