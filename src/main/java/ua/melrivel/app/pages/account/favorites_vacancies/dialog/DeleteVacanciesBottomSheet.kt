/*
 * Bottom-sheet dialog that asks the user to confirm deleting favorite vacancies. show creates the
 * sheet, stores the callback, applies the bottom-sheet theme and displays it. The delete button
 * runs the callback and then closes the sheet, while cancel only closes it.
 */
package ua.melrivel.app.pages.account.favorites_vacancies.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ua.melrivel.app.R
import ua.melrivel.app.databinding.DeleteFavoritesVacanciesBottomSheetBinding
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class DeleteVacanciesBottomSheet: BottomSheetDialogFragment() {

	var binding: DeleteFavoritesVacanciesBottomSheetBinding? = null
	/**
	 * Set by show before display; if it is null, the delete button only dismisses.
	 */
	var listener: (() -> Unit)? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = DeleteFavoritesVacanciesBottomSheetBinding.inflate(inflater, container, false)
		return binding?.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding?.cancelButton?.setSingleOnClickListener {
			dismiss()
		}

		// The callback runs before dismiss, so the caller acts while the sheet is still attached.
		binding?.deleteButton?.setSingleOnClickListener {
			listener?.invoke()
			dismiss()
		}
	}

	companion object {

		fun show(fragmentManager: FragmentManager, listener: () -> Unit) {
			val nextFragment = DeleteVacanciesBottomSheet().apply {
				this.listener = listener
			}

			// The style is set before show, so it is already applied when the dialog is created.
			nextFragment.setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
			nextFragment.show(fragmentManager, nextFragment.tag)
		}
	}
}
