/*
 * A fragment for choosing a search keyword. It lists saved past searches while the input is empty
 * and server suggestions while the user types, and hands the choice back by writing to the
 * activity-scoped NewFilterViewModel. Keystrokes go from a TextWatcher into an Rx pipeline, which
 * asks SuggestPresenter for suggestions. The presenter answers through the View callbacks
 * showProgress, hideProgress, setSuggests and emptySuggests. A suggestion tap, the IME search key
 * and a past-search tap each end by setting the view model's state to MAIN_VIEW and replacing its
 * filterModel.
 */
package ua.melrivel.app.pages.search.filter_v2.suggest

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
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.util.CollectionUtils
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import ua.melrivel.app.R
import ua.melrivel.app.VacancySearchSuggestsQuery
import ua.melrivel.app.databinding.PageSuggestV2Binding
import ua.melrivel.app.datamodel.search_filters.SearchFilters
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.search.filter_v2.NewFilterViewModel
import ua.melrivel.app.pages.suggest.SuggestContract
import ua.melrivel.app.pages.suggest.SuggestPresenter
import ua.melrivel.app.pages.suggest.adapters.SuggestAdapter
import ua.melrivel.app.pages.suggest.adapters.SuggestLastSearchesAdapter
import ua.melrivel.app.pages.suggest.models.Suggest
import ua.melrivel.app.pages.suggest.models.VacancySearchSuggestsItem
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.storage.db.UserDB
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.Utils

class SuggestFragmentV2 : Base(), SuggestContract.View {

    /**
     * Sent as the content field of every analytics event; it stays null when the ARG_EVENT_CONTENT
     * argument is absent.
     */
    private var eventContent: String? = null
    private var suggestAdapter: SuggestAdapter? = null
    private var suggestLastSearchesAdapter: SuggestLastSearchesAdapter? = null
    private var presenter: SuggestContract.SuggestPresenter? = null
    lateinit var binding: PageSuggestV2Binding
    /**
     * Last non-empty debounced term; searchSame uses it to pick the past searches that match what
     * was typed.
     */
    private var term = ""
    /**
     * Scoped to the host activity, so whatever this fragment writes here is read by the other
     * filter screens of that activity.
     */
    private val viewModel: NewFilterViewModel by activityViewModels()

    /**
     * Loaded once on first access and cached for the fragment's life. It reads context, so the
     * first access must happen while the fragment is attached.
     */
    val lastSearches: List<SearchFilters>  by lazy { UserDB(context).lastSearches(context)  }
    val preferencesPaperDB: SharedPreferencesPaperDB by lazy { SharedPreferencesPaperDB  }

    /**
     * Defaults to true, and only the ARG_IS_SHOW_SEARCH argument can turn it off. When it is off,
     * the IME key shows Done and no search listener is set.
     */
    private var isShowSearch = true

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.page_suggest_v2, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the isShowSearch check below, or the argument could not disable the
        // search action.
        getArguments(arguments)
        presenter = SuggestPresenter(this)
        showKeyboard()

        if (isShowSearch) {
            // The search key submits the raw typed text without waiting for suggestions, and
            // returning true consumes the event.
            binding.suggestInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyBoard()

                    val inputKeywords = UiUtils.getTextFromEditText(binding.suggestInput)
                    saveKeywordFromInput(inputKeywords)
                    return@setOnEditorActionListener true
                }
                false
            }
        } else
            binding.suggestInput.imeOptions = EditorInfo.IME_ACTION_DONE

        // The subscription below is the only one, so exactly one watcher is attached to the input.
        val textChangeObservable = Observable.create { subscriber: Subscriber<in String> ->
            binding.suggestInput.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                                               after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    subscriber.onNext(s.toString())

                }

                override fun afterTextChanged(s: Editable) {
                    // Clearing the field while it has focus switches back to past searches. The
                    // debounced pipeline drops empty strings, so this is the only place that
                    // reacts to an empty field.
                    if (binding.suggestInput.hasFocus() && TextUtils.isEmpty(s.toString())) {
                        getLastSearch()
                    }
                }
            })
        }

        // Input is trimmed, deduplicated and debounced for TEXT_TIMEOUT ms (300). Typing "java"
        // then "java " emits "java" once, so one lookup runs only after 300 ms without a
        // keystroke.
        val operator = textChangeObservable
                .map { it.trim { it <= ' ' } }
                .distinctUntilChanged()
                .debounce(TEXT_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
        // Empty terms are dropped after the debounce. Results are moved to the main thread because
        // RxJava 1 debounce emits on its computation scheduler, and getSuggest touches views.
        operator
                .filter { a -> !a.isEmpty() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { term ->
                    this.term = term
                    getSuggest(term)
                }

        // The adapters must exist before getLastSearch, which dereferences
        // suggestLastSearchesAdapter with !!.
        initAdapter()
        getLastSearch()
        // Runs last because setText fires the watcher, so a preset keyword goes through the same
        // debounce and lookup as typed text. Quotes are stripped because the keywords this screen
        // returns are quoted, so "\"java\"" comes back as java.
        getArgumentsKeyword(arguments)
    }

    private fun getArgumentsKeyword(arguments: Bundle?) {
        arguments?.takeIf { it.containsKey(ARG_KEYWORD) }?.let {
            binding.suggestInput.setText(it.getString(ARG_KEYWORD)?.replace("\"", ""))
        }
    }

    private fun getArguments(arguments: Bundle?) {
        arguments?.takeIf { it.containsKey(ARG_EVENT_CONTENT) }?.let {
            eventContent = it.getString(ARG_EVENT_CONTENT)
        }

        arguments?.takeIf { it.containsKey(ARG_IS_SHOW_SEARCH) }?.let {
            isShowSearch = it.getBoolean(ARG_IS_SHOW_SEARCH)
        }
    }

    private fun showKeyboard() {
        binding.suggestInput.requestFocus()
        // ALWAYS_VISIBLE keeps the soft keyboard open for the focused input when the window is
        // shown.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

    private fun hideKeyBoard() {
        binding?.suggestInput?.clearFocus()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        Utils.finishEdit(binding.suggestInput)
    }

    /**
     * Hides the past-search list so only suggestion results show. presenter is set in
     * onViewCreated before any term can arrive, which is what makes the !! hold.
     */
    private fun getSuggest(term: String) {
        binding.lastSearchesContainer.visibility = View.GONE
        presenter!!.getSuggest(term)
    }

    private fun initAdapter() {
        suggestAdapter = SuggestAdapter(requireContext(), this)
        binding.suggestList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.suggestList.adapter = suggestAdapter
        suggestLastSearchesAdapter = SuggestLastSearchesAdapter(
                requireContext(), this)
        binding.lastSearchesList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.lastSearchesList.adapter = suggestLastSearchesAdapter
    }

    /**
     * With history, the history list is shown and both the suggestions and the empty placeholder
     * are hidden. Without history, the placeholder is shown and lastSearchesContainer keeps
     * whatever visibility it had.
     */
    internal fun getLastSearch() {
        if (!CollectionUtils.isEmpty(lastSearches)) {
            binding.emptySuggestContainer.visibility = View.GONE
            binding.lastSearchesContainer.visibility = View.VISIBLE
            binding.suggestList.visibility = View.GONE
            suggestLastSearchesAdapter!!.setLastSearches(lastSearches)
        } else {
            binding.suggestList.visibility = View.GONE
            binding.emptySuggestContainer.visibility = View.VISIBLE
        }
    }

    override fun onPause() {
        // Only the presenter's pending work is cleared here; the text-change subscription stays
        // active.
        presenter?.clearDisposable()
        super.onPause()
    }

    override fun onDestroy() {
        hideKeyBoard()
        super.onDestroy()
    }

    override fun getTitle(): String {
        return ""
    }

    override fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progress.visibility = View.GONE
    }

    /**
     * Shows server suggestions together with the past searches whose keywords contain term, one
     * per keyword. For example, term "java" with history "java dev", "java dev", "python" adds a
     * single "java dev".
     */
    override fun setSuggests(suggests: List<VacancySearchSuggestsItem>) {
        binding.suggestList.visibility = View.VISIBLE
        binding.emptySuggestContainer.visibility = View.GONE
        binding?.lastSearchesContainer?.visibility = View.GONE
        suggestAdapter?.setHighlightSymbols(UiUtils.getTextFromEditText(binding.suggestInput))
        suggestAdapter?.setSuggests(suggests, clearDoubles(searchSame(lastSearches)))
    }

    private fun searchSame(list: List<SearchFilters>): List<SearchFilters> {

        if (list.isEmpty()) return list

        // The match is case-sensitive. While term is still "" before the first debounced emission,
        // every entry matches.
        return list.filter { it.keywords.contains(term, false) }
    }

    private fun clearDoubles(list: List<SearchFilters>): List<SearchFilters> {
        if (list.isEmpty()) return list

        // one entry per keyword, keeping only the keyword itself
        val map = HashMap<String, SearchFilters>()
        for (elem in list) {
            // The copy keeps only keywords, so the other filter values of a past search are not
            // passed to the adapter. In the HashMap the later duplicate wins and the history order
            // is lost.
            val item = SearchFilters(null)
            item.keywords = elem.keywords
            map[elem.keywords] = item
        }
        return map.values.toList()
    }

    override fun emptySuggests() {
        getLastSearch()
    }

    override fun setLastSearch(searchFilters: SearchFilters) {
        setKeywordFromLastSearches(searchFilters)
    }

    override fun setSuggest(suggest: VacancySearchSuggestsQuery.Suggest, eventLabel: Suggest.SuggestType) {
        saveSuggest(suggest, eventLabel)
    }

    private fun saveSuggest(suggest: VacancySearchSuggestsQuery.Suggest, eventLabel: Suggest.SuggestType) {
        Utils.finishEdit(binding.suggestInput)

        // A non-empty name is wrapped in quotes, so Java becomes "\"Java\"", and is sent with the
        // suggestion id. An empty name sends an empty keyword and no id.
        var name = suggest.name()
        val id = suggest.id()

        val data = Intent()
        if (!TextUtils.isEmpty(name)) {
            name = "\"" + name + "\""
            data.putExtra(ARG_KEYWORD, name)
            data.putExtra(ARG_SUGGEST_ID, id)
        } else data.putExtra(ARG_KEYWORD, "")

        // The event label comes from the suggestion type, which separates kinds of suggestion in
        // analytics.
        callbacks.getAnalytics().firebaseBundle("search_suggest", "suggest", "search",
                eventLabel.value, eventContent, name)

        closeSuggestWithResult(data)
    }

    /**
     * Typed text is quoted in the same way as a suggestion name, and empty input yields an empty
     * keyword.
     */
    private fun saveKeywordFromInput(text: String) {
        var keywords = text
        val data = Intent()
        if (!TextUtils.isEmpty(keywords)) {
            keywords = "\"" + keywords + "\""
            data.putExtra(ARG_KEYWORD, keywords)
        } else {
            data.putExtra(ARG_KEYWORD, "")
        }
        callbacks.getAnalytics().firebaseBundle("search_suggest", "suggest", "search",
                "Search without suggest", eventContent, keywords)

        closeSuggestWithResult(data)
    }

    private fun setKeywordFromLastSearches(searchFilters: SearchFilters) {
        Utils.finishEdit(binding.suggestInput)
        saveKeywordFromInput(searchFilters)
    }

    /**
     * A past search keeps its whole saved filter rather than only its keywords. Its keywords are
     * quoted the same way for the analytics event.
     */
    private fun saveKeywordFromInput(searchFilters: SearchFilters) {
        val bundle = Bundle()
        searchFilters.writeTo(bundle)

        val data = Intent()
        var keywords = searchFilters.keywords

        if (!TextUtils.isEmpty(keywords)) {
            keywords = "\"" + keywords + "\""
            data.putExtra(ARG_KEYWORD, keywords)
        } else {
            data.putExtra(ARG_KEYWORD, "")
        }

        data.putExtra("params", bundle)
        data.putExtra("from_suggest", true)

        callbacks.getAnalytics().firebaseBundle("search_suggest", "suggest", "search",
                "You've searched before", eventContent, keywords)

        // Unlike the other paths, this sets filterModel to the saved SearchFilters object itself
        // and does not go through closeSuggestWithResult.
        viewModel.state?.value = NewFilterViewModel.FilterStates.MAIN_VIEW
        viewModel.filterModel?.value = searchFilters
    }

    /**
     * The new SearchFilters is built only from the Intent extras, which hold ARG_KEYWORD and, for
     * suggestions, ARG_SUGGEST_ID. Any filters set before this screen are not carried over.
     */
    private fun closeSuggestWithResult(it: Intent) {
        viewModel.state?.value = NewFilterViewModel.FilterStates.MAIN_VIEW
        viewModel.filterModel?.value = SearchFilters(it.extras)
    }

    override fun deeplink(): String {
        return LINK
    }

    companion object {
        /**
         * Used both as the incoming argument that presets the input and as the extra key for the
         * returned keyword.
         */
        const val ARG_KEYWORD = "keyWords"
        const val ARG_SUGGEST_ID = "suggest_id"
        const val ARG_EVENT_CONTENT = "eventContent"
        const val ARG_IS_SHOW_SEARCH = "isShowSEARCH"

        /**
         * Debounce window in milliseconds, applied to the trimmed and deduplicated input.
         */
        const val TEXT_TIMEOUT = 300
        const val LINK = "/search_suggest"
    }
}
