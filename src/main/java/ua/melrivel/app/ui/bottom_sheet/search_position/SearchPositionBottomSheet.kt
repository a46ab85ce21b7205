/*
 * Runs a position picker as a bottom sheet. show() creates it with a target fragment, a request
 * code and a position to prefill. onCreateDialog sizes the sheet once it is shown. onViewCreated
 * connects the input to an RxJava 1 text stream that calls searchPosition, which runs an Apollo
 * query through RxJava 2 and fills the adapter. Requests in flight share one CompositeDisposable,
 * which onPause cancels. The Done key, the save button and setPosition(PositionKeyWord) all end in
 * setPosition(String), which sends the text to the target fragment's onActivityResult and
 * dismisses the sheet.
 */
package ua.melrivel.app.ui.bottom_sheet.search_position

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber
import ua.melrivel.app.GetPositionSuggestQuery
import ua.melrivel.app.R
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.databinding.SheetBottomPositionSearchBinding
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.pages.chat_wizard.datamodel.PositionKeyWord
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.Utils
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

/**
 * Position picker: the typed text is looked up in the profession suggestions, and a tapped
 * suggestion or the typed text goes back to the target fragment as the "position" string.
 */
class SearchPositionBottomSheet : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; every use after that goes through a null-safe call.
     */
    var binding: SheetBottomPositionSearchBinding? = null
    /**
     * Holds the suggestion requests in flight. getCompositeDisposable creates it when needed, and
     * onPause disposes of it and clears it.
     */
    private var disposables: CompositeDisposable? = null
    private var positionAdapter: PositionKeyWordAdapter? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Sizing waits for the show callback, so it runs once the dialog's content, including
            // the design_bottom_sheet frame, is in place.
            setOnShowListener { dialogInterface ->
                setupRatio(dialogInterface as BottomSheetDialog)
            }
        }

    /**
     * Fixes the sheet at 75% of the window height and opens it expanded.
     */
    private fun setupRatio(bottomSheetDialog: BottomSheetDialog) {
        // If the dialog has no design_bottom_sheet frame, the sheet keeps its default size and
        // state.
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        // Multiplying before dividing keeps integer precision: a 1920 px window gives 1920 * 75 /
        // 100 = 1440 px.
        layoutParams?.height = windowHeight * 75 / 100
        bottomSheet.layoutParams = layoutParams
        // Expanded, so the fixed-height sheet opens fully rather than at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * With no context yet, the metrics are never filled and the height is 0.
     */
    private val windowHeight: Int
        get() {
            val displayMetrics = DisplayMetrics()
            (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and not attached; the returned root becomes the dialog's
        // content.
        binding = DataBindingUtil.inflate(inflater, R.layout.sheet_bottom_position_search, null, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The input is prefilled with the position passed in, if any.
        val position = arguments?.getString(POSITION)
        // isEmpty covers both a missing argument and an empty one, so either way the input starts
        // blank.
        if (!TextUtils.isEmpty(position)) {
            binding?.positionInput?.setText(position)
        }
        binding?.list?.layoutManager = LinearLayoutManager(context)
        // The adapter receives this sheet as well as the context; setPosition(PositionKeyWord) is
        // the entry point that takes a row.
        positionAdapter = PositionKeyWordAdapter(context, this)
        binding?.list?.adapter = positionAdapter
        // The keyboard's Done key submits exactly as save does. Returning true consumes that
        // action; any other action returns false and gets default handling.
        binding?.positionInput?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.finishEdit(binding?.positionInput)
                // The trim removes spaces and control characters at both ends: "  Java \n" becomes
                // "Java".
                setPosition(binding?.positionInput?.text.toString().trim { it <= ' ' })
                true
            } else false
        }
        binding?.save?.setSingleOnClickListener {
            Utils.finishEdit(binding?.positionInput)
            setPosition(binding?.positionInput?.text.toString().trim { it <= ' ' })
        }
        // Edits are trimmed and debounced for 300 ms; repeats and empty terms are dropped.
        Observable.create { subscriber: Subscriber<in String> ->
            binding?.positionInput?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Each change emits the whole current text. For example, "Java" followed by
                    // "Java " trims to the same term, so distinctUntilChanged drops the second
                    // one. Only a term left unchanged for 300 ms reaches searchPosition.
                    subscriber.onNext(s.toString())
                }

                override fun afterTextChanged(s: Editable) {
                    // A cleared input empties the list, since the stream drops empty terms.
                    if (binding?.positionInput?.hasFocus() == true && s.toString().trim { it <= ' ' }.isEmpty()) {
                        // This happens only while the input has focus, so a blank text set while
                        // it is unfocused leaves the list as it was.
                        positionAdapter?.setPositions(ArrayList())
                    }
                }
            })
        }
            .map { query -> query.trim { it <= ' ' } }
            .distinctUntilChanged()
            .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .filter { query -> query.isNotEmpty() }
            .subscribe { query -> searchPosition(query) }
    }

    /**
     * Shows the names of the PROFESSION suggestions for the term; other suggestion groups are
     * left out.
     */
    fun searchPosition(term: String) {
        // The request runs on an io thread, and its result is observed on the main thread, where
        // the adapter is changed.
        val call = AplClient.getProzoraApolloClient()
            .query(GetPositionSuggestQuery(term, 20, Input.absent()))
        // Kept in the shared composite so onPause cancels a request in flight before its results
        // reach the list.
        getCompositeDisposable().add(
            Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val positions = ArrayList<PositionKeyWord>()
                    // Only the first PROFESSION group is read. If there is no data or no such
                    // group, positions stays empty and the list is cleared.
                    response.data?.vacancySearchSuggestsV2()?.vacancySearchSuggests?.list()
                        ?.firstOrNull { it.type().rawValue() == "PROFESSION" }
                        ?.suggests()
                        ?.forEach { suggest ->
                            val keyWord = PositionKeyWord()
                            keyWord.position = suggest.name()
                            keyWord.isChecked = false
                            positions.add(keyWord)
                        }
                    // The highlight uses the input's current text, which may have changed since
                    // the request was made for term.
                    positionAdapter?.setHighlightSymbols(UiUtils.getTextFromEditText(binding?.positionInput))
                    positionAdapter?.setPositions(positions)
                }, { throwable ->
                    Timber.e("searchPosition %s", throwable.message)
                })
        )
    }

    override fun onPause() {
        // Cleared so the next search after resuming gets a fresh composite.
        disposables?.dispose()
        disposables = null
        super.onPause()
    }

    private fun getCompositeDisposable(): CompositeDisposable {
        // A disposed CompositeDisposable immediately disposes of anything added to it, so a new
        // one replaces it.
        if (disposables == null || disposables!!.isDisposed) disposables = CompositeDisposable()
        return disposables!!
    }

    /**
     * Unwraps a picked row into its position text.
     */
    fun setPosition(position: PositionKeyWord) {
        setPosition(position.position)
    }

    /**
     * Sends the position to the target fragment under its request code; the sheet is dismissed
     * even without a target.
     */
    fun setPosition(position: String?) {
        // The result carries only the "position" extra; a null position is put as null.
        val intent = Intent()
        intent.putExtras(Bundle().apply { putString(POSITION, position) })
        // The result is delivered by calling the target directly. Without a target nothing is
        // sent, but the sheet still closes.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        dismiss()
    }

    companion object {
        private const val POSITION = "position"

        /**
         * requestCode defaults to Const.REQUEST_SEARCH_POSITION_BOTTOM_SHEET. A caller that passes
         * its own code gets that code back in onActivityResult.
         */
        fun show(fragmentManager: FragmentManager?, fragment: Fragment, position: String, requestCode: Int = Const.REQUEST_SEARCH_POSITION_BOTTOM_SHEET) {
            val sheet = SearchPositionBottomSheet()
            sheet.setTargetFragment(fragment, requestCode)
            sheet.arguments = Bundle().apply { putString(POSITION, position) }
            sheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
            // With no fragment manager nothing is shown. The tag is still null here because the
            // sheet has not been added yet.
            fragmentManager?.let { sheet.show(it, sheet.tag) }
        }
    }
}
