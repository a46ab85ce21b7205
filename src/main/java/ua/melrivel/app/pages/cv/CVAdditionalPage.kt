/*
 * Edits one additional-info section of a resume, which is a title plus a description, and either
 * creates a new entry or updates one passed in through the arguments. onViewCreated wires the
 * listeners and, when a target entry arrives, fills the fields from it. Description text from
 * typing or from the formatter screen is kept in htmlText, which save() and the emptiness checks
 * read. save() validates both fields, copies them into the Additional object, then sends an Apollo
 * add or update mutation on an IO thread and handles the reply on the main thread. Pending
 * subscriptions sit in a CompositeDisposable that is cleared with the view.
 */
package ua.melrivel.app.pages.cv

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.databinding.PageEditcvAdditionalBinding
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.pages.cv.main.bottom_sheet.SuccessInputInfoBottomSheet
import ua.melrivel.app.pages.cv.main.bottom_sheet.SuccessInputInfoViewModel
import ua.melrivel.app.pages.cv.model.Additional
import ua.melrivel.app.resume.AddResumeAdditionalMutation
import ua.melrivel.app.resume.UpdateResumeAdditionalMutation
import ua.melrivel.app.type.ProfResumeAddAdditionalInfoInput
import ua.melrivel.app.type.ProfResumeAdditionalInfoInput
import ua.melrivel.app.type.ProfResumeUpdateAdditionalInfoInput
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class CVAdditionalPage : BaseCVFragment() {

    companion object {
        /**
         * Analytics labels: ADD_OWN is sent after a successful add, OWN_MORE after a successful
         * update.
         */
        const val EVENT_LABEL_ADD_OWN = "add_own"
        const val EVENT_LABEL_OWN_MORE = "own_more"
        const val LINK = "cv_additional"
    }

    /**
     * Nulled in onDestroyView, so every access goes through ?. and does nothing once the view is
     * gone.
     */
    private var binding: PageEditcvAdditionalBinding? = null
    /**
     * Found through UiUtils.findView rather than the binding, and it is the reference that
     * validation and save() read the title from.
     */
    private var title: EditText? = null
    private var descriptionContainer: View? = null
    /**
     * Stays null until onViewCreated sets it from the "target_additional" argument or to a new
     * Additional(). Its id later decides between the add and update mutations.
     */
    private var additional: Additional? = null
    /**
     * Null until the text watcher, fillData or the formatter result assigns it. Because save() and
     * the checks call toString() on it, null becomes the text "null".
     */
    private var htmlText: String? = null
    private val disposables = CompositeDisposable()

    /**
     * Scoped to the activity so the bottom sheet can read the same resumeData. lazy caches the
     * first result, so a first access while detached leaves it null for good.
     */
    private val dialogViewModel: SuccessInputInfoViewModel? by lazy {
        activity?.run {
            ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[SuccessInputInfoViewModel::class.java]
        }
    }

    override fun getTitle(): String = getString(R.string.additional_title)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PageEditcvAdditionalBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Clearing before the binding is dropped stops pending mutation callbacks from navigating
     * after the view is gone. clear() leaves the container usable if the view is created again.
     */
    override fun onDestroyView() {
        disposables.clear()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this, onCreateOptionsMenu is not called and the check item never appears.
        setHasOptionsMenu(true)

        binding?.save?.setSingleOnClickListener {
            save()
        }
        binding?.cancel?.setSingleOnClickListener {
            // Cancel uses popOrClose, while the toolbar home item uses popPage.
            callbacks.router.popOrClose()
        }

        title = UiUtils.findView(view, R.id.additional_title) as EditText?

        binding?.infoButton?.setSingleOnClickListener {
            // The snapshot takes the current inputs with id and resumeId set to 0. It is placed in
            // the shared view model before the sheet opens so the sheet can read it.
            dialogViewModel?.resumeData?.value = Additional(
                id = 0,
                title = binding?.additionalTitle?.text.toString(),
                description = binding?.descriptionInput?.text.toString(),
                resumeId = 0,
            )
            SuccessInputInfoBottomSheet.show(childFragmentManager)
        }

        // Gaining focus hides the title error. Losing focus re-validates both fields, so leaving
        // the title can also flag an empty description.
        title?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding?.additionalTitleLayout?.error = null
                binding?.additionalTitleLayout?.isErrorEnabled = false
            } else showErrorToEmptyFields()
        }

        binding?.descriptionInput?.setOnFocusChangeListener { _, focused ->
            if (focused) {
                binding?.descriptionInputLayout?.error = null
                binding?.descriptionInputLayout?.isErrorEnabled = false
            } else showErrorToEmptyFields()
        }

        // Keep the scroll view from stealing touches while the description is being scrolled
        binding?.descriptionInput?.setOnTouchListener { _, event ->
            binding?.scrollView?.requestDisallowInterceptTouchEvent(true)
            // ACTION_UP releases the scroll view again. Returning false lets the EditText handle
            // the touch as usual.
            if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                binding?.scrollView?.requestDisallowInterceptTouchEvent(false)
            }
            false
        }

        descriptionContainer = UiUtils.findView(view, R.id.description_container)
        // The fragment itself receives clicks on the description container.
        descriptionContainer?.setOnClickListener(this)

        // handle arguments
        arguments?.let {
            if (it.containsKey("target_additional")) {
                // Cast as nullable, so a missing or null value leaves additional null and the
                // new-entry branch below runs.
                additional = arguments?.getSerializable("target_additional") as Additional?
            }
        }

        // Registered before fillData runs, so the setText there also passes through this watcher.
        binding?.descriptionInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // unused
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // unused
            }

            override fun afterTextChanged(editable: Editable?) {
                // Every edit copies the whole input into htmlText and hides the description error.
                htmlText = editable.toString()
                binding?.descriptionInputLayout?.isErrorEnabled = false
            }
        })

        // A fresh entry starts with empty fields. An existing one has its title and description
        // loaded.
        if (additional == null) {
            additional = Additional()
        } else {
            fillData()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.white_check, menu)
    }

    /**
     * The check item saves and home pops the page. Any other item goes to the superclass.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.menu_check -> {
                save()
                return true
            }
            android.R.id.home -> {
                callbacks.router.popPage()
                return true
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * The current htmlText goes out as the editable content. The edited text comes back in
     * onActivityResult under the same request code.
     */
    private fun openFormatterPage() {
        val args = Bundle()
        args.putString("title", getString(R.string.additional_title))
        args.putString("content", htmlText)
        args.putString("hint", getString(R.string.please_add_text))

        modalActivity(BarActivity::class.java, "formatter_text", args, Const.REQUEST_OPEN_FORMATTER_TEXT)
    }

    override fun deeplink(): String {
        return LINK
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // RESULT_OK with extras replaces htmlText with "html_text" and writes it into the input.
        // RESULT_OK without extras hides the description layout. Any other result code changes
        // nothing.
        if (requestCode == Const.REQUEST_OPEN_FORMATTER_TEXT) { // formatter
            if (resultCode == Activity.RESULT_OK) {
                val args = data?.extras
                if (args != null) {
                    htmlText = args.getString("html_text")
                    loadDataToDescWebView()
                } else {
                    binding?.descriptionInputLayout?.visibility = View.GONE
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun fillData() {
        title?.setText(additional?.title)
        // A null or empty description skips loading and leaves htmlText as it was.
        if (!TextUtils.isEmpty(additional?.description)) {
            htmlText = additional?.description
            loadDataToDescWebView()
        } else {
            // With no saved description, the input is shown empty so one can be entered.
            binding?.descriptionInput?.visibility = View.VISIBLE
        }
    }

    /**
     * Writes htmlText into the description EditText. The watcher then assigns the same text back
     * to htmlText.
     */
    private fun loadDataToDescWebView() {
        htmlText?.let {
            binding?.descriptionInput?.setText(it)
        }
        binding?.descriptionInputLayout?.isErrorEnabled = false
    }

    /**
     * Nothing is sent unless the trimmed title is non-empty and isEmptyDescription() is false.
     * Otherwise both error hints are shown.
     */
    private fun save() {
        if (!TextUtils.isEmpty(title?.text.toString().trim())
            && !isEmptyDescription()
        ) {
            additional?.let {
                it.title = title?.text.toString()
                // htmlText.toString() is used here, so the stored description is the same text the
                // emptiness check accepted.
                it.description = htmlText.toString()
                it.resumeId = viewModel.resume.value?.resumeId
            }

            // A null id means the entry has never been saved, so it is added. Any other id updates
            // that entry.
            if (additional?.id == null) {
                // The add input wraps the single entry in a list. The resume id is converted with
                // toString(), so a missing id is sent as "null".
                val mutationReply =
                    AplClient.getProzoraApolloClient().mutate(
                        AddResumeAdditionalMutation.builder()
                            .input(
                                ProfResumeAddAdditionalInfoInput.builder()
                                    .resumeId(
                                        viewModel.resume.value?.resumeId.toString()
                                    )
                                    .additionalInfo(
                                        listOf(
                                            ProfResumeAdditionalInfoInput.builder()
                                                .description(additional?.description ?: "")
                                                .name(additional?.title ?: "")
                                                .build()
                                        )
                                    )
                                    .build()
                            )
                            .build()
                    ).let { Rx2Apollo.from(it) }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

                // On success it logs analytics and leaves the page. An error is only logged, and
                // the page stays open with the inputs intact.
                disposables.add(mutationReply.subscribe(
                    { (_, data) ->
                        sendAnalytics("cv_builder", "cv_builder",
                            "additional", EVENT_LABEL_ADD_OWN, null, null)
                        callbacks.router.popOrClose()
                    },
                    { err ->
                        Timber.e("addNewLanguage " + err.message)
                    }
                ))
            } else {
                // Update sends the entry id as a string next to the resume id, with one entry
                // object rather than a list.
                val mutationReply =
                    AplClient.getProzoraApolloClient().mutate(
                        UpdateResumeAdditionalMutation.builder()
                            .input(
                                ProfResumeUpdateAdditionalInfoInput.builder()
                                    .resumeId(
                                        viewModel.resume.value?.resumeId.toString()
                                    )
                                    .additionalInfoId(additional?.id.toString())
                                    .additionalInfo(
                                        ProfResumeAdditionalInfoInput.builder()
                                            .description(additional?.description ?: "")
                                            .name(additional?.title ?: "")
                                            .build()
                                    )
                                    .build()
                            )
                            .build()
                    ).let { Rx2Apollo.from(it) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

                disposables.add(mutationReply.subscribe(
                    { (_, data) ->
                        sendAnalytics("cv_builder", "cv_builder",
                            "additional", EVENT_LABEL_OWN_MORE, null, null)
                        callbacks.router.popOrClose()
                    },
                    { err ->
                        Timber.e("UpdateResumeAdditionalMutation " + err.message)
                    }
                ))
            }
        } else {
            showErrorToEmptyFields()
        }
    }

    /**
     * The two checks run independently, so both errors can show at once. The title is trimmed, so
     * "   " counts as empty.
     */
    private fun showErrorToEmptyFields() {
        if (TextUtils.isEmpty(title?.text.toString().trim())) {
            title?.hint = getString(R.string.section_title)
            binding?.additionalTitleLayout?.error = getString(R.string.enter_name_of_section)
            binding?.additionalTitleLayout?.isErrorEnabled = true
        }
        if (isEmptyDescription()) {
            binding?.descriptionInputLayout?.hint = getString(R.string.add_text_for_this_block)
            binding?.descriptionInputLayout?.error = getString(R.string.add_desc_of_section)
            binding?.descriptionInputLayout?.isErrorEnabled = true
        }
    }

    /**
     * Trimmed text that is empty, exactly "<br>", or "null" counts as empty. For example, a null
     * htmlText becomes "null" and " <br> " trims to "<br>", so both are empty, while "<br><br>" is
     * not.
     */
    private fun isEmptyDescription(): Boolean = htmlText.toString().trim().isEmpty() ||
            htmlText.toString().trim() == "<br>" ||
            htmlText.toString().trim() == "null"
}
