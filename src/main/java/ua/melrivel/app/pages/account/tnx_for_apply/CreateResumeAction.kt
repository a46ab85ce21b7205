/*
 * Callable action that requests resume creation from the attachment, doing nothing when the
 * fragment lacks a context.
 */
package ua.melrivel.app.pages.account.tnx_for_apply

class CreateResumeAction(private val fragment: ThanksForApplyFragment, private val viewModel: ThanksForApplyViewModel) : () -> Unit {
    override fun invoke() {
        val context = fragment.context ?: return
        viewModel.requestCreateResumeFromAttach(context)
    }
}
