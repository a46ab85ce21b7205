/*
 * Routes the result of the questionnaire-answers mutation into ApplyViewModel live values, chosen
 * by the apply type given at construction. The response itself is never inspected.
 */
package ua.melrivel.app.pages.account.apply_v2

import android.content.Context
import com.apollographql.apollo.api.Response
import ua.melrivel.app.GiveAnswersToVacancyQuestionnaireMutation
import ua.melrivel.app.datamodel.ApplySuccessModelV2
import ua.melrivel.app.promote.Analytics

internal class SendVacancyAnswersResponseHandler(
    private val applyType: ApplyViewModel.ApplyType,
    private val body: ApplySuccessModelV2?,
    private val viewModel: ApplyViewModel,
    private val addAlert: Boolean,
    private val bodyEmpty: ApplySuccessModelV2?,
    private val context: Context,
) : Function1<Response<GiveAnswersToVacancyQuestionnaireMutation.Data>, Unit> {
    override fun invoke(it: Response<GiveAnswersToVacancyQuestionnaireMutation.Data>) {
        // ATTACH and PROF publish the success body paired with the alert flag only when body is
        // non-null; a null body emits nothing.
        if (applyType == ApplyViewModel.ApplyType.ATTACH && body != null) {
            viewModel.attachApplySuccess.value = Pair(body, addAlert)
        } else if (applyType == ApplyViewModel.ApplyType.PROF && body != null) {
            viewModel.regularApplySuccess.value = Pair(body, addAlert)
        } else if (applyType == ApplyViewModel.ApplyType.EMPTY_RESUME) {
            viewModel.applyWitNoCVAnalytics.value = addAlert
            if (bodyEmpty != null && bodyEmpty.isFirstApply)
                Analytics(context).event("firstApply", "NO_CV")
            viewModel.gaEcommerceTransaction.value = bodyEmpty
        }
    }
}
