/*
 * Builds the swipe handler for the vacancy list. A right swipe logs a Firebase apply event, opens
 * the apply form with the vacancy's data and rebinds the row. A left swipe passes the vacancy id
 * to the view model as a dislike and sends dislike analytics. While a row is dragged, onChildDraw
 * paints a coloured background, an icon and a label for each direction, then lets the default
 * drawing move the row. Each row's itemView.tag must hold a Vacancy.
 */
package ua.melrivel.app.pages.search.vacancy

import android.graphics.Canvas
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.R
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.adapters.VacancyAdapter
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.search.search_page.RecyclerViewSwipeDecorator
import ua.melrivel.app.promote.Analytics

/**
 * Written as an extension so it can reach the fragment's context, viewModel, getString and
 * sendAnalytics.
 */
internal fun VacancyFragment.getItemTouchHelper(callbacks: Base.Callbacks, adapter: VacancyAdapter?): ItemTouchHelper {
    // Drag directions are 0, so rows cannot be reordered; only left and right swipes are handled.
    return ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            if (direction == ItemTouchHelper.RIGHT) {
                // The cast throws if the tag is missing or is not a Vacancy.
                val vacancy = viewHolder.itemView.tag as Vacancy
                val log = Bundle()
                log.putString(
                    "eventCategory", "vacancy"
                )
                log.putString(
                    "eventAction", "apply_swipe"
                )
                // The label is stored as an Int here, while the left-swipe analytics get the id as
                // a String.
                log.putInt("eventLabel", vacancy.id)
                log.putString(
                    "eventContent", adapter?.eventContent
                )
                // If the fragment is detached and context is null, the event is skipped, but the
                // apply form still opens.
                context?.let {
                    Analytics(it).firebase()
                        .logEvent("vacancy_apply", log)
                }
                val applyBundle = Bundle()
                // The vacancy writes its own fields into the bundle that the apply form receives.
                vacancy.saveTo(applyBundle)
                callbacks.router.open(NoBarActivity::class.java, "/apply_form", applyBundle)
                // Rebinding the swiped row draws it back in the list instead of leaving it swiped
                // off screen.
                adapter?.notifyItemChanged(viewHolder.adapterPosition)
            }
            if (direction == ItemTouchHelper.LEFT) {
                val vacancy = viewHolder.itemView.tag as Vacancy
                // The dislike is passed to the view model by id alone; this callback does not
                // notify the adapter.
                viewModel.dislikeListVacancy(vacancy.id)
                // The arguments map to event name, category, action, label (the id as text) and
                // content "swipe".
                sendAnalytics(
                    "vacancy_dislike", "vacancy", "dislike",
                    vacancy.id.toString(), "swipe"
                )
            }
        }

        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            // Each call to context!! throws if the fragment is detached while a row is being
            // drawn.
            RecyclerViewSwipeDecorator.Builder(
                c,
                recyclerView,
                viewHolder,
                dX,
                dY,
                actionState,
                isCurrentlyActive
            )
                .addSwipeLeftBackgroundColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.color_reds_d_93_a_3_b
                    )
                )
                .addSwipeLeftActionIcon(R.drawable.ic_white_vac_dislike)
                .addSwipeLeftLabel(getString(R.string.recom_vacancy_new_dislike))
                .addLeftTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.white
                    )
                )
                .addSwipeRightBackgroundColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.color_greens_3_bc_372
                    )
                )
                .addSwipeRightActionIcon(R.drawable.ic_apply_white)
                .addSwipeRightLabel(getString(R.string.only_apply_text))
                .addRightTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.white
                    )
                )
                .create()
                .decorate()
            // Runs after the decoration so the default drawing moves the row by dX over the
            // painted background.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    })
}
