package ua.melrivel.app.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import ua.melrivel.app.databinding.ProgressDialogBinding

/**
 * A dialog that only shows a progress indicator while a request runs. The caller dismisses it;
 * back and outside taps do not.
 */
class ProgressDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isCancelable = false
        return ProgressDialogBinding.inflate(inflater, container, false).root
    }
}
