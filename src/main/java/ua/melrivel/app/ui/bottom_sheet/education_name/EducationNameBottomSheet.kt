/*
 * Shows a bottom sheet where the user types an education name, looks up matching universities
 * through a GraphQL autocomplete query, lists the matches, and sends the chosen or typed name back
 * to a target fragment. show() builds the sheet with the starting name in its arguments and
 * registers the target fragment. onViewCreated fills the input, attaches the list adapter and
 * turns text edits into a debounced RxJava 1 stream that calls searchEducationName. Each search
 * runs an Apollo query with RxJava 2 and feeds the adapter on the main thread, tracked in a
 * CompositeDisposable that is disposed in onPause and onDestroyView. Both setEducationName
 * overloads report through the target's onActivityResult and then dismiss.
 */
package ua.melrivel.app.ui.bottom_sheet.education_name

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

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx2.Rx2Apollo
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

import ua.melrivel.app.GetUniversityAutocompeteQuery
import ua.melrivel.app.R
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.databinding.SheetBottomEducationNameBinding
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.Utils
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class EducationNameBottomSheet : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and never cleared, so code here dereferences it with !! from
     * onViewCreated on.
     */
    var binding: SheetBottomEducationNameBinding? = null
    private var disposables: CompositeDisposable? = null
    /**
     * Kept so onDestroyView can stop the text-change stream.
     */
    private var textSubscription: Subscription? = null
    private var educationNameAdapter: EducationNameAdapter? = null

    /**
     * Sizing waits for the show event because setupRatio looks up the sheet container inside the
     * shown dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener { dialogInterface ->
                setupRatio(dialogInterface as BottomSheetDialog)
            }
        }

    /**
     * Fixes the sheet container to 75% of the window height and opens it expanded rather than at
     * its peek height. If the container is not found, the dialog is left unchanged.
     */
    private fun setupRatio(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = bottomSheetDialogDefaultHeight
        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Multiplying before dividing keeps integer precision: a 1999 px window gives 75 * 1999 / 100
     * = 1499 px.
     */
    private val bottomSheetDialogDefaultHeight: Int
        get() = 75 * windowHeight / 100

    private val windowHeight: Int
        get() {
            val displayMetrics = DisplayMetrics()
            // Requires the fragment's context to be an Activity; when detached the context is null
            // and the !! throws.
            val activity = context as Activity?
            activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and attachToRoot false, so the dialog fragment attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.sheet_bottom_education_name, null, false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The input is filled only when the argument holds a non-empty name. This happens before
        // the text watcher below is registered, so the starting text does not trigger a search.
        if (arguments != null && arguments!!.containsKey(EDUCATION_NAME) && !TextUtils.isEmpty(
                arguments!!.getString(EDUCATION_NAME)
            )
        ) {
            binding!!.educationNameInput.setText(arguments!!.getString(EDUCATION_NAME))
        }
        binding!!.educationNameList.layoutManager = LinearLayoutManager(context)
        educationNameAdapter = EducationNameAdapter(context, this)
        binding!!.educationNameList.adapter = educationNameAdapter
        // The IME Done action submits the trimmed free text as the result, the same as the done
        // button. trim { it <= ' ' } strips spaces and control characters.
        binding!!.educationNameInput.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    Utils.finishEdit(binding!!.educationNameInput)
                    setEducationName(binding!!.educationNameInput.text.toString().trim { it <= ' ' })
                    return@setOnEditorActionListener true
                }
                else -> return@setOnEditorActionListener false
            }
        }
        binding?.doneButton?.setSingleOnClickListener {
            Utils.finishEdit(binding!!.educationNameInput)
            setEducationName(binding!!.educationNameInput.text.toString().trim { it <= ' ' })
        }
        // Every text change is emitted, then trimmed. distinctUntilChanged drops edits that trim
        // to the same term, such as "abc" followed by "abc ". Debouncing on the main thread emits
        // a term only after 300 ms without changes, and empty terms are filtered out, so typing
        // "Kyi" quickly sends one search for "Kyi".
        textSubscription = Observable.create { subscriber: Subscriber<in String> ->
            binding!!.educationNameInput.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    subscriber.onNext(s.toString())
                }

                override fun afterTextChanged(s: Editable) {
                    // The focus check limits the empty-term search to edits made while the field
                    // has focus.
                    if (binding!!.educationNameInput.hasFocus()) {
                        // A cleared input is searched directly, since the debounced stream drops empty terms
                        if (s.toString().trim { it <= ' ' }.isEmpty()) {
                            searchEducationName(s.toString().trim { it <= ' ' })
                        }
                    }
                }

            })
        }
            .map { query -> query.trim { it <= ' ' } }
            .distinctUntilChanged()
            .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .filter { query -> query.isNotEmpty() }
            .subscribe { query -> searchEducationName(query) }
    }

    /**
     * Asks for at most 20 universities matching the term. When the response data is null, or its
     * list is null or empty, the adapter is not updated and the previous list stays shown.
     */
    fun searchEducationName(term: String) {
        val apolloClient = AplClient.getProzoraApolloClient()
        val observable = Rx2Apollo.from<GetUniversityAutocompeteQuery.Data>(
            apolloClient.query(
                GetUniversityAutocompeteQuery(
                    20,
                    term
                )
            )
        )
        // The query runs on the io scheduler and results come back on the main thread, where the
        // adapter and binding are touched. Adding the request to the composite lets onPause and
        // onDestroyView cancel it while it is in flight.
        getCompositeDisposable().add(
            observable.subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer<Response<GetUniversityAutocompeteQuery.Data>> { (_, data) ->
                        if (data != null) {
                            try {
                                if (!CollectionUtils.isEmpty(data.universities())) {
                                    val universities: MutableList<EducationName> = ArrayList()
                                    for (universityAutocomplete in data.universities()!!) {
                                        // Entries with an empty name are skipped. Each kept entry
                                        // starts unchecked.
                                        if (!TextUtils.isEmpty(universityAutocomplete.name())) {
                                            val educationName = EducationName()
                                            educationName.isChecked = false
                                            educationName.educationName = universityAutocomplete.name()
                                            // If the id is null or cannot be converted, the
                                            // exception is caught below, and the whole batch is
                                            // dropped without updating the adapter.
                                            educationName.id = universityAutocomplete.id()!!.toInt()
                                            universities.add(educationName)
                                        }
                                    }
                                    setEducationsUniversities(universities)
                                }
                            } catch (e: Exception) {
                            }
                        }
                    },
                    Consumer { throwable ->
                        Timber.e("getUniversityAutocomplete " + throwable.message)
                    })
        )
    }

    /**
     * Passes the current input text to the adapter through setHighlightSymbols before handing over
     * the new names.
     */
    private fun setEducationsUniversities(educationName: List<EducationName>?) {
        educationNameAdapter!!.setHighlightSymbols(
            UiUtils.getTextFromEditText(
                binding!!.educationNameInput
            )
        )
        educationNameAdapter!!.setEducationNames(educationName)
    }

    /**
     * Only search requests are disposed here; the text stream keeps running. A search after resume
     * works because getCompositeDisposable creates a new composite.
     */
    override fun onPause() {
        clearDisposable()
        super.onPause()
    }

    /**
     * Ends the text stream and any pending search together with the view.
     */
    override fun onDestroyView() {
        textSubscription?.unsubscribe()
        textSubscription = null
        clearDisposable()
        super.onDestroyView()
    }

    /**
     * A disposed CompositeDisposable disposes anything added to it at once, so a fresh one is made
     * whenever the old one is null or disposed.
     */
    private fun getCompositeDisposable(): CompositeDisposable {
        if (disposables == null || disposables!!.isDisposed) disposables = CompositeDisposable()
        return disposables!!
    }

    /**
     * Nulling the field after disposing lets getCompositeDisposable build a replacement on the
     * next search.
     */
    fun clearDisposable() {
        if (disposables != null && !disposables!!.isDisposed) {
            disposables!!.dispose()
            disposables = null
        }
    }

    /**
     * Returns the selected entry's name with RESULT_OK and REQUEST_EDUCATION_NAME_BOTTOM_SHEET.
     * Without a target fragment the sheet just dismisses. onActivityResult is called directly on
     * the target, not routed through the framework.
     */
    fun setEducationName(educationName: EducationName) {
        if (targetFragment != null) {
            val intent = Intent()
            val bundle = Bundle()
            bundle.putString(EDUCATION_NAME, educationName.educationName)
            intent.putExtras(bundle)
            targetFragment!!.onActivityResult(
                Const.REQUEST_EDUCATION_NAME_BOTTOM_SHEET,
                Activity.RESULT_OK,
                intent
            )
        }
        dismiss()
    }

    /**
     * Same delivery as the EducationName overload, used for free text from the Done action and the
     * done button. The name may be null or empty.
     */
    fun setEducationName(educationName: String?) {
        if (targetFragment != null) {
            val intent = Intent()
            val bundle = Bundle()
            bundle.putString(EDUCATION_NAME, educationName)
            intent.putExtras(bundle)
            targetFragment!!.onActivityResult(
                Const.REQUEST_EDUCATION_NAME_BOTTOM_SHEET,
                Activity.RESULT_OK,
                intent
            )
        }
        dismiss()
    }

    companion object {
        /**
         * The same key names the starting value in the arguments and the result extra in the
         * returned Intent.
         */
        private const val EDUCATION_NAME = "educationName"
        /**
         * The style is set before show() so the bottom sheet theme applies to the dialog. The tag
         * of a fragment that has not been added yet is null, so the sheet is shown with no tag.
         */
        fun show(fragmentManager: FragmentManager, fragment: Fragment, university: String) {
            val educationNameBottomSheet = EducationNameBottomSheet()
            educationNameBottomSheet.setTargetFragment(
                fragment,
                Const.REQUEST_EDUCATION_NAME_BOTTOM_SHEET
            )
            val bundle = Bundle()
            bundle.putString(EDUCATION_NAME, university)
            educationNameBottomSheet.arguments = bundle
            educationNameBottomSheet.setStyle(
                DialogFragment.STYLE_NORMAL,
                R.style.AppBottomSheetDialogTheme
            )
            educationNameBottomSheet.show(fragmentManager, educationNameBottomSheet.tag)
        }
    }
}
