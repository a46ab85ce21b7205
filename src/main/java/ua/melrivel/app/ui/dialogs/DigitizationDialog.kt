/*
 * A non-cancelable progress dialog that hands a file Uri to AdamViewModel for digitization and
 * waits for one of two outcomes. show() is the entry point: it packs the Uri and a close-stack
 * flag into the arguments. onViewCreated fetches the view model, attaches observers, and only then
 * starts the work. Success opens BarActivity at the "/cv" route with the resume id and file name,
 * and failure shows a toast; both then dismiss.
 */
package ua.melrivel.app.ui.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.pages.cv.adam.AdamViewModel

class DigitizationDialog : DialogFragment() {

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance and its
     * LiveData.
     */
    private var viewModel: AdamViewModel? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.progress_dialog, container, false)
        dialog?.setCancelable(false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val factory = ViewModelProvider.NewInstanceFactory()
        // Throws if the fragment is not attached to an activity. NewInstanceFactory needs a
        // no-argument constructor.
        viewModel = ViewModelProvider(activity!!, factory)[AdamViewModel::class.java]
        observe()
        // If the arguments hold no Uri, or there is no context, no digitization is requested from
        // here.
        arguments?.getParcelable<Uri>(URI)?.let {
            context?.let { context ->
                viewModel?.makeDigitizationFile(context, it)
            }
        }
    }

    private fun observe() {
        viewModel?.openCV?.observe(
                viewLifecycleOwner,
                Observer {
                    arguments?.also {
                        if (it.getBoolean(IS_NEED_CLOSE_STACK)) {
                            // Finishes the current activity and the ones below it in the task that
                            // share its affinity, before BarActivity is started.
                            activity?.finishAffinity()
                        }
                    }
                    val bundle = Bundle()
                    // The pair's second value is the resume id and its first value is the file
                    // name. Each is put into the bundle only when it is non-null.
                    it.second?.let { resumeId -> bundle.putInt("resumeId", resumeId) }
                    it.first?.let { adamFileName -> bundle.putString("adam_file_name", adamFileName) }
                    val intent = Intent(context, BarActivity::class.java)
                    intent.putExtra("url", "/cv")
                    intent.putExtra("params", bundle)
                    startActivity(intent)
                    dismiss()
                })

        viewModel?.showError?.observe(
                viewLifecycleOwner,
                Observer {
                    // A false value is ignored and the dialog stays open.
                    if (it) {
                        Toast.makeText(
                                requireContext(),
                                getString(R.string.file_loading_error),
                                Toast.LENGTH_LONG
                        ).show()
                        dismiss()
                    }
                }
        )
    }

    companion object {
        const val URI: String = "uri"
        const val IS_NEED_CLOSE_STACK: String = "is_close_stack"

        /**
         * data may be null, and onViewCreated then starts nothing. isNeedCloseStack defaults to
         * false, which keeps the back stack.
         */
        fun show(fragmentManager: FragmentManager, data: Uri?, isNeedCloseStack: Boolean = false) {
            val dialog = DigitizationDialog()
            val bundle = Bundle()
            bundle.putParcelable(URI, data)
            bundle.putBoolean(IS_NEED_CLOSE_STACK, isNeedCloseStack)
            dialog.arguments = bundle
            // A theme of 0 keeps the default theme for the chosen style.
            dialog.setStyle(STYLE_NO_TITLE, 0)
            dialog.show(fragmentManager, "tag")
        }
    }
}
