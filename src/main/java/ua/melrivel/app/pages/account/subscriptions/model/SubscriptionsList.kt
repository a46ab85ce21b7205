/*
 * Answers queries over a list of seeker subscriptions by type, never changing the list.
 * getRecomended filters recommendation profiles and sorts them with the private weight comparator.
 * It then finds, by recommendation id, the JOB_RECOMMENDATION and JOB_INSTANT subscriptions that
 * make up each Recomend.
 */
package ua.melrivel.app.pages.account.subscriptions.model

import ua.melrivel.app.fragment.SeekerSubscriptions
import ua.melrivel.app.pages.account.subscriptions.SubscriptionsViewModel
import ua.melrivel.app.type.SubscriptionTypeEnum

class SubscriptionsList(
    val subscriptionsList : ArrayList<SeekerSubscriptions>
) {
    // Active or top recommendation profiles, heaviest first, each paired with its recommendation and instant subscriptions
    fun getRecomended() = subscriptionsList.filter{ it.profile() != null && it.type() == SubscriptionsViewModel.recommendationsType && (it.profile()?.fragments()?.seekerRecommendation()?.isTop() == true || (it.isActiveProfile ?: it.isActive)) }
        .sortedWith(
            RecomendedComparator()).map { e ->
            val id = e.profile()?.fragments()?.seekerRecommendation()?.id()
            // first throws NoSuchElementException when no JOB_INSTANT entry shares this id; a null
            // id matches entries whose recommendation id is also null.
            val jobInstant = subscriptionsList.first{ it.type() == SubscriptionTypeEnum.JOB_INSTANT && it.profile()?.fragments()?.seekerRecommendation()?.id() == id}
            Recomend(
                subscriptionsList.first{ it.type() == SubscriptionTypeEnum.JOB_RECOMMENDATION && it.profile()?.fragments()?.seekerRecommendation()?.id() == id},
                jobInstant)
        }


    /**
     * Sorts by weight descending, with weights 5 and 2 giving -1 so 5 comes first; a missing
     * profile, recommendation or weight counts as 0.
     */
    private class RecomendedComparator : Comparator<SeekerSubscriptions?> {
        override fun compare(p0: SeekerSubscriptions?, p1: SeekerSubscriptions?): Int {
            return if ((p0?.profile()?.fragments()?.seekerRecommendation()?.weight()?.toInt() ?: 0) < (p1?.profile()?.fragments()?.seekerRecommendation()?.weight()?.toInt() ?: 0)) 1 else if ((p0?.profile()?.fragments()?.seekerRecommendation()?.weight()?.toInt() ?: 0) > (p1?.profile()?.fragments()?.seekerRecommendation()?.weight()?.toInt() ?: 0)) -1 else 0
        }

    }

    /**
     * Keeps list order; an empty types list yields an empty result.
     */
    fun getSubscriptionListByType(types: List<SubscriptionTypeEnum>) = subscriptionsList.filter{
        it.type() in types
    }
    fun getSubscriptionListByType(type: SubscriptionTypeEnum) = subscriptionsList.filter{
        it.type() == type
    }
    /**
     * Returns the first match in list order, or null when none has this type.
     */
    fun getSubscriptionByType(type: SubscriptionTypeEnum) = subscriptionsList.firstOrNull{
        it.type() == type
    }
}
