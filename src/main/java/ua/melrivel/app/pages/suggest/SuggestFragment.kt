/*
 * Shows a search screen that suggests keywords as the user types, with the stored last searches as
 * a fallback. Text changes from the input go through an Rx pipeline that trims the text, waits 300
 * ms for typing to pause, drops repeats and empty values, and then asks the presenter for
 * suggests. The presenter answers through the SuggestContract.View methods, which show progress,
 * the suggest list, or the last searches. Picking a suggest or a last search, or pressing the
 * search key, builds a result Intent with the keyword in double quotes. That choice is logged to
 * analytics, and the screen closes with RESULT_OK.
 */
package ua.melrivel.app.pages.suggest

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.util.CollectionUtils
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import ua.melrivel.app.R
import ua.melrivel.app.VacancySearchSuggestsQuery
import ua.melrivel.app.databinding.PageSuggestBinding
import ua.melrivel.app.datamodel.search_filters.SearchFilters
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.suggest.adapters.SuggestAdapter
import ua.melrivel.app.pages.suggest.adapters.SuggestLastSearchesAdapter
import ua.melrivel.app.pages.suggest.models.Suggest
import ua.melrivel.app.pages.suggest.models.VacancySearchSuggestsItem
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.storage.db.UserDB
import ua.melrivel.app.utils.SingleClickListener
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.Utils

class SuggestFragment : Base(), SuggestContract.View {

    companion object {
        /**
         * Used both as the deeplink and, with its leading slash removed, as the analytics screen
         * name "search_suggest".
         */
        const val LINK = "/search_suggest"
        const val ARG_SUGGEST_ID: String = "suggest_id"
        const val ARG_KEYWORD = "keyWords"
        const val ARG_EVENT_CONTENT = "eventContent"
        /**
         * When this argument is false, the keyboard shows Done instead of Search and no search
         * action listener is set.
         */
        const val ARG_IS_SHOW_SEARCH: String = "isShowSEARCH"

        /**
         * Debounce window in milliseconds for the typed text.
         */
        const val TEXT_TIMEOUT: Int = 300
    }

    /**
     * Set in onCreateView; almost every method below dereferences it with !!, so they require the
     * view to exist.
     */
    internal var binding: PageSuggestBinding? = null
    private var suggestAdapter: SuggestAdapter? = null
    private var suggestLastSearchesAdapter: SuggestLastSearchesAdapter? = null
    /**
     * Last trimmed, non-empty, debounced input; searchSame filters last searches by it.
     */
    private var term: String = ""
    /**
     * Loaded once, on first access, from UserDB; it is not reloaded while the fragment lives, so
     * searches saved meanwhile are not shown.
     */
    val lastSearches: List<SearchFilters> by lazy { UserDB(context).lastSearches(context) }
    val preferencesPaperDB: SharedPreferencesPaperDB by lazy { SharedPreferencesPaperDB }
    private var eventContent: String? = null
    private var presenter: SuggestContract.SuggestPresenter? = null
    private var isShowSearch = true
    private var suggestSubscription: Subscription? = null

    override fun getTitle(): String {
        return ""
    }

    override fun deeplink(): String {
        return LINK
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.page_suggest, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the isShowSearch check below, or the argument would be ignored and the
        // default true used.
        getArguments(arguments)
        presenter = SuggestPresenter(this)
        showKeyboard()
        if (isShowSearch) {
            // On the Search key, the keyboard is closed and the current text is returned as the
            // result, bypassing suggests.
            binding!!.suggestInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Utils.finishEdit(binding!!.suggestInput)
                    binding!!.suggestInput.clearFocus()
                    saveKeywordFromInput(UiUtils.getTextFromEditText(binding!!.suggestInput))
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        } else {
            binding!!.suggestInput.imeOptions = EditorInfo.IME_ACTION_DONE
        }

        binding!!.back.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                callbacks.router.popOrClose()
            }
        })
        // Clearing the input also fires the TextWatcher with empty text; the explicit
        // getLastSearch call covers the case where the input has no focus.
        binding!!.closeContainer.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                binding!!.suggestInput.text = null
                binding!!.closeContainer.visibility = View.GONE
                showKeyboard()
                getLastSearch()
            }
        })
        // The TextWatcher is added when subscribe is called below, and each change emits the whole
        // current text, not just the edited part.
        val suggestObservable: Observable<String> = Observable.create { subscriber ->
            binding!!.suggestInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    subscriber.onNext(s.toString())
                }

                override fun afterTextChanged(s: Editable) {
                    // Only a focused input reacts: empty text brings back last searches, non-empty
                    // text shows the clear button.
                    if (binding!!.suggestInput.hasFocus() && TextUtils.isEmpty(s.toString())) {
                        getLastSearch()
                    }
                    if (binding!!.suggestInput.hasFocus() && !TextUtils.isEmpty(s.toString())) {
                        binding!!.closeContainer.visibility = View.VISIBLE
                    }
                }
            })
        }
        // Request suggests for the trimmed input once typing pauses
        suggestSubscription = suggestObservable
            .map { obj: String -> obj.trim { it <= ' ' } }
            .debounce(
                TEXT_TIMEOUT.toLong(),
                TimeUnit.MILLISECONDS
            )
            .distinctUntilChanged()
            .filter { term: String -> term.isNotEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { term: String? ->
                this.term = term!!
                // Example: typing "java" and then "java " yields "java" twice after trimming, so
                // distinctUntilChanged passes only the first and one request is made.
                getSuggest(term)
            }

        // Adapters must exist before getLastSearch, which uses suggestLastSearchesAdapter with !!.
        // The keyword argument is set last because setText feeds the pipeline and so can start a
        // suggest request.
        initAdapter()
        getLastSearch()
        getArgumentsKeyword(arguments)
    }

    private fun getArgumentsKeyword(arguments: Bundle?) {
        arguments?.let {
            if (it.containsKey(ARG_KEYWORD)) {
                binding!!.suggestInput.setText(it.getString(ARG_KEYWORD))
            }
        }
    }

    /**
     * eventContent stays null when the argument is absent; it is passed as-is to every analytics
     * event.
     */
    private fun getArguments(arguments: Bundle?) {
        if (arguments != null && arguments.containsKey(ARG_EVENT_CONTENT)) {
            eventContent = arguments.getString(ARG_EVENT_CONTENT)
        }
        arguments?.let {
            if (it.containsKey(ARG_IS_SHOW_SEARCH)) {
                isShowSearch = it.getBoolean(ARG_IS_SHOW_SEARCH)
            }
        }
    }

    /**
     * Focuses the input, forces the soft input mode to visible while attached to an activity, and
     * toggles the keyboard.
     */
    private fun showKeyboard() {
        binding!!.suggestInput.requestFocus()
        activity?.let {
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

    /**
     * Called from onDestroy; binding is never reset in onDestroyView, so the !! calls still find
     * the views.
     */
    private fun hideKeyBoard() {
        binding!!.suggestInput.clearFocus()
        activity?.let {
            activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }
        Utils.finishEdit(binding!!.suggestInput)
    }

    /**
     * Hides the last searches before the request so they do not stay over the results.
     */
    private fun getSuggest(term: String) {
        binding!!.lastSearchesContainer.visibility = View.GONE
        presenter!!.getSuggest(term)
    }

    private fun initAdapter() {
        suggestAdapter = SuggestAdapter(requireContext(), this)
        binding!!.suggestList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding!!.suggestList.adapter = suggestAdapter

        suggestLastSearchesAdapter = SuggestLastSearchesAdapter(requireContext(), this)
        binding!!.lastSearchesList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding!!.lastSearchesList.adapter = suggestLastSearchesAdapter
    }

    /**
     * With stored searches, only the last searches list is shown. Without them, the suggest list
     * is hidden and the empty view shown, while lastSearchesContainer keeps its current
     * visibility.
     */
    fun getLastSearch() {
        if (!CollectionUtils.isEmpty(lastSearches)) {
            binding!!.emptySuggestContainer.visibility = View.GONE
            binding!!.lastSearchesContainer.visibility = View.VISIBLE
            binding!!.suggestList.visibility = View.GONE
            suggestLastSearchesAdapter!!.setLastSearches(lastSearches)
        } else {
            binding!!.suggestList.visibility = View.GONE
            binding!!.emptySuggestContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Reports the screen to analytics on each resume, not only on the first show.
     */
    override fun onResume() {
        super.onResume()
        // Screen name is the link without its leading slash
        callbacks.analytics.screen(LINK.substring(1))
    }

    override fun onPause() {
        // Pending presenter work is cleared on each pause. A request cut off this way is not
        // re-sent on resume, because distinctUntilChanged only passes a term again after the text
        // changes.
        presenter?.clearDisposable()
        super.onPause()
    }

    override fun onDestroyView() {
        // Stops the text pipeline, whose subscriber touches binding, once the view is gone.
        suggestSubscription?.unsubscribe()
        super.onDestroyView()
    }

    override fun onDestroy() {
        hideKeyBoard()
        super.onDestroy()
    }

    override fun showProgress() {
        binding!!.progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding!!.progress.visibility = View.GONE
    }

    /**
     * Highlighting uses the raw input text, while matching last searches use the trimmed term.
     * Those searches are deduplicated by keyword before being passed along.
     */
    override fun setSuggests(suggests: List<VacancySearchSuggestsItem>) {
        binding!!.suggestList.visibility = View.VISIBLE
        binding!!.emptySuggestContainer.visibility = View.GONE
        binding?.lastSearchesContainer?.visibility = View.GONE
        suggestAdapter?.setHighlightSymbols(UiUtils.getTextFromEditText(binding!!.suggestInput))
        suggestAdapter?.setSuggests(suggests, clearDoubles(searchSame(lastSearches)))
    }

    /**
     * Keeps entries whose keywords contain term as a case-sensitive substring: with term "dev",
     * "android dev" is kept and "Dev ops" is dropped. An empty list is returned unchanged.
     */
    private fun searchSame(list: List<SearchFilters>): List<SearchFilters> {
        val result: List<SearchFilters>
        if (list.isNotEmpty()) {
            val tmp = ArrayList<SearchFilters>(list.size)

            for (filters in list) {
                if (filters.keywords.contains(term)) {
                    tmp.add(filters)
                }
            }
            result = tmp
            return result
        } else {
            return list
        }
    }

    /**
     * Deduplicates by keyword, and a later duplicate replaces an earlier one: ["java", "kotlin",
     * "java"] gives two entries. The output order follows HashMap iteration, not the input order.
     */
    private fun clearDoubles(list: List<SearchFilters>): List<SearchFilters> {
        var listOutput: List<SearchFilters> = list
        if (list.isNotEmpty()) {
            val hm: HashMap<String, SearchFilters> = HashMap<String, SearchFilters>()
            for (filters in list) {
                // Only keywords are copied from the source entry into the new model.
                val model = SearchFilters(null)
                model.keywords = filters.keywords
                hm[filters.keywords] = model
            }
            val setRes: MutableCollection<SearchFilters> = hm.values
            listOutput = setRes.toList()
        }
        return listOutput
    }

    /**
     * With no suggests, the screen falls back to the last searches or the empty view.
     */
    override fun emptySuggests() {
        getLastSearch()
    }

    override fun setLastSearch(searchFilters: SearchFilters) {
        setKeywordFromLastSearches(searchFilters)
    }

    override fun setSuggest(suggest: VacancySearchSuggestsQuery.Suggest, eventLabel: Suggest.SuggestType) {
        saveSuggest(suggest, eventLabel)
    }

    /**
     * A suggest named Driver gives the keyword "\"Driver\"" plus the suggest id. An empty name
     * gives an empty keyword and no id, and analytics then gets the unquoted empty value.
     */
    private fun saveSuggest(suggest: VacancySearchSuggestsQuery.Suggest, eventLabel: Suggest.SuggestType) {
        Utils.finishEdit(binding!!.suggestInput)
        var keyword: String? = suggest.name()
        val suggestId = suggest.id()
        val intent = Intent()
        if (!TextUtils.isEmpty(keyword)) {
            keyword = "\"" + keyword + "\""
            intent.putExtra(ARG_KEYWORD, keyword)
            intent.putExtra(ARG_SUGGEST_ID, suggestId)
        } else {
            intent.putExtra(ARG_KEYWORD, "")
        }
        callbacks.analytics.firebaseBundle(
            "search_suggest",
            "suggest",
            "search",
            eventLabel.value,
            eventContent,
            keyword
        )
        closeSuggestWithResult(intent)
    }

    /**
     * Same quoting as for suggests, but no id is sent, and the analytics label is fixed for a
     * search typed without a suggest.
     */
    private fun saveKeywordFromInput(keyWord: String) {
        var keyWord: String? = keyWord
        val intent = Intent()
        if (!TextUtils.isEmpty(keyWord)) {
            keyWord = "\"" + keyWord + "\""
            intent.putExtra(ARG_KEYWORD, keyWord)
        } else {
            intent.putExtra(ARG_KEYWORD, "")
        }
        callbacks.analytics.firebaseBundle(
            "search_suggest",
            "suggest",
            "search",
            "Search without suggest",
            eventContent,
            keyWord
        )
        closeSuggestWithResult(intent)
    }

    private fun setKeywordFromLastSearches(filters: SearchFilters) {
        Utils.finishEdit(binding!!.suggestInput)
        saveKeywordFromInput(filters)
    }

    /**
     * Besides the quoted keyword, this sends the whole SearchFilters written to a Bundle under
     * "params" and the flag "from_suggest", so the caller can restore every filter of that search.
     */
    private fun saveKeywordFromInput(filters: SearchFilters) {
        val args = Bundle()
        filters.writeTo(args)
        val intent = Intent()
        var keyWord: String? = filters.keywords
        if (!TextUtils.isEmpty(keyWord)) {
            keyWord = "\"" + keyWord + "\""
            intent.putExtra(ARG_KEYWORD, keyWord)
        } else {
            intent.putExtra(ARG_KEYWORD, "")
        }
        intent.putExtra("params", args)
        intent.putExtra("from_suggest", true)
        callbacks.analytics.firebaseBundle(
            "search_suggest",
            "suggest",
            "search",
            "You've searched before",
            eventContent,
            keyWord
        )
        closeSuggestWithResult(intent)
    }

    /**
     * Every exit through a selection uses RESULT_OK; only the back button closes without a result.
     */
    private fun closeSuggestWithResult(i: Intent) {
        callbacks.router.closeWithResult(Activity.RESULT_OK, i)
    }
}
