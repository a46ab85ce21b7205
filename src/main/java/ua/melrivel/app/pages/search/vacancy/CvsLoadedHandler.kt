/*
 * Handles the user's loaded CVs on the vacancy screen. It works out whether any profile CV has
 * active level 1, 2 or 3, saves that flag to preferences and to Firebase, stores the model on the
 * view model, and switches the screen between one-click apply and a plain apply button.
 * isLoadedCVs is posted last, after the rest of the view-model state has been set.
 */
package ua.melrivel.app.pages.search.vacancy

import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.account.apply_cv.model.ApplyCvsModel
import ua.melrivel.app.storage.SharedPreferencesPaperDB

internal class CvsLoadedHandler(private val callbacks: Base.Callbacks, private val viewModel: VacancyViewModel) : (ApplyCvsModel) -> Unit{
    override fun invoke(model: ApplyCvsModel) {
        var hasApproved = false
        val allProfs = model.allProfs
        // A null allProfs leaves hasApproved false, so the user is recorded as having no approved
        // CV.
        if (allProfs != null) {
            for (prof in allProfs) {
                if (prof.activeLevelId == 1
                    || prof.activeLevelId == 2
                    || prof.activeLevelId == 3
                ) {
                    hasApproved = true
                }
            }
        }
        SharedPreferencesPaperDB.setIsHaveCv(hasApproved)
        // The user property is sent as the string "true" or "false".
        callbacks.analytics.firebase().setUserProperty("hasResume", hasApproved.toString())

        viewModel.applyCvsModel = model
        viewModel.isShowCreateResume = viewModel.applyCvsModel.showCreateResume

        // Profile CVs and attachments are merged only to test whether any exist; for example, zero
        // profiles and one attachment still shows one-click apply.
        val list = mutableListOf<Any?>()
        if(viewModel.applyCvsModel.applyCvProfs.isNotEmpty()) {
            list.addAll(viewModel.applyCvsModel.applyCvProfs)
        }
        if(viewModel.applyCvsModel.applyCvAttaches.isNotEmpty()) {
            list.addAll(viewModel.applyCvsModel.applyCvAttaches)
        }
        if (list.isNotEmpty()) {
            viewModel.showOneClickApply()
            // A resume is preselected only when none is chosen yet, and only when allResumes is
            // non-null.
            if (viewModel.resumeLiveData.value == null) {
                viewModel.applyCvsModel.allResumes?.get(0)?.let { viewModel.setResume(it) }
            }
        } else {
            viewModel.showApplyButton()
        }
        viewModel.isLoadedCVs.postValue(true)
    }
}
