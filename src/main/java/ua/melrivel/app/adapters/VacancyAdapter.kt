/*
 * Feeds a RecyclerView with vacancy cards and, optionally, one promo row that links to Telegram
 * bots. The list comes from the vacancies property, whose setter redraws every row. getItemCount,
 * getItemViewType, onBindViewHolder and positionOf share one mapping: the promo row sits at
 * adapter position 2, and every vacancy from index 2 on moves down one row. The flags set through
 * the setter methods decide which controls each card shows, and they only take effect on the next
 * bind. Card actions go out to the VacancyItemsClickListener, the shared row click listener and
 * the router in callbacks, while view and favourite state is read from ViewsCache.
 */
package ua.melrivel.app.adapters

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.util.regex.Pattern
import ua.melrivel.app.R
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.api.URL
import ua.melrivel.app.databinding.BlockSearchTelegramBotBinding
import ua.melrivel.app.databinding.ItemVacancyBinding
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.datamodel.VacancyList
import ua.melrivel.app.interfaces.VacancyItemsClickListener
import ua.melrivel.app.pages.Base
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.storage.cache.ViewsCache
import ua.melrivel.app.utils.SingleClickListener
import ua.melrivel.app.utils.Utils
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

open class VacancyAdapter(context: Context?, private val callbacks: Base.Callbacks) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	companion object {
		/**
		 * View type ids returned by getItemViewType and checked in onCreateViewHolder;
		 * PUBLICATION_TYPE_BUSINESS is instead compared with Vacancy.publicationType to hide the
		 * logo.
		 */
		private const val VACANCY_NEW = 1
		private const val TELEGRAAM_BOT = 2
		const val PUBLICATION_TYPE_BUSINESS = 5
	}

	var inflater: LayoutInflater = LayoutInflater.from(context)
	/**
	 * Sent with apply clicks only when non-empty, and sent as the content of the first promo
	 * button's analytics event.
	 */
	var eventContent: String? = null
	var vacancyType: String? = null
	/**
	 * Analytics content for the second promo button; it is open so a subclass can report a
	 * different value.
	 */
	open var telegramEventContent: String = "thanks"
	private var isNeedShowDislike = false
	private var isNeedShowRestoreDislike = false
	internal var isFromFavorite = false
	private var listener: SingleClickListener? = null
	private var isNeedShowFavorite = true
	private var isShowTelegramBotItem = false
	/**
	 * Null means nothing has loaded yet, which isLoaded and hasVacancies tell apart from an empty
	 * list. Each assignment redraws the whole list.
	 */
	var vacancies: VacancyList? = null
		set(value) {
			field = value
			notifyDataSetChanged()
		}
	private var isNeedShowDistance = false

	/**
	 * Receives the dislike, restore and favourite actions; while it is null those taps do nothing.
	 */
	internal var vacancyItemsClickListener: VacancyItemsClickListener? = null
	private val preferencesPaperDB = SharedPreferencesPaperDB

	fun setOnVacancyItemsClickListener(vacancyItemsClickListener: VacancyItemsClickListener?) {
		this.vacancyItemsClickListener = vacancyItemsClickListener
	}

	fun setInShowTelegramBotItem(isShow: Boolean) {
		this.isShowTelegramBotItem = isShow
	}

	/**
	 * The shared row listener is attached once, when the holder is created, so setOnClickListener
	 * must be called before the first rows are built. Holders that already exist keep the old
	 * listener.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		if (viewType == TELEGRAAM_BOT) {
			val container = BlockSearchTelegramBotBinding.inflate(inflater, parent, false)
			return TelegramBotHolder(container, container.root)
		} else {
			val container = ItemVacancyBinding.inflate(inflater, parent, false)
			val holder = VacancyNewHolder(container)
			holder.itemView.setOnClickListener(listener)
			return holder
		}

	}

	inner class TelegramBotHolder(val binding: BlockSearchTelegramBotBinding, view: View) :
		RecyclerView.ViewHolder(view) {
		/**
		 * Both buttons log an analytics event first and then open their link with ACTION_VIEW, so
		 * the link opens in whatever app handles it.
		 */
		fun fill() {
			binding.telegramUkraineButton.setSingleOnClickListener {
				Analytics(itemView.context).firebaseBundle(
					"promo_link",
					"promo_link",
					"telegram_bot_robotaNow",
					"https://t.me/example_jobs_bot",
					eventContent
				)
				itemView.context.startActivity(
					Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_jobs_bot"))
				)
			}
			binding.telegramRemoteButton.setSingleOnClickListener {
				openTelegramBot("https://t.me/example_jobs_remote", itemView.context)
			}
		}

		internal fun openTelegramBot(url: String, context: Context?) {
			Analytics(context!!).firebaseBundle(
				"promo_link",
				"promo_link",
				"telegram_channel_robotaNow",
				url,
				telegramEventContent
			)
			itemView.context.startActivity(
				Intent(Intent.ACTION_VIEW, Uri.parse(url))
			)
		}
	}

	inner class VacancyNewHolder(val binding: ItemVacancyBinding) :
		RecyclerView.ViewHolder(binding.root) {
		/**
		 * Rebinds every view on each call, because a recycled holder still carries the state of
		 * the card it showed before. Each visibility is set in both directions for the same
		 * reason.
		 */
		fun fill(vacancy: Vacancy) {
			// The tag lets the shared row listener from onCreateViewHolder find out which vacancy
			// was tapped.
			itemView.tag = vacancy

			if (isNeedShowFavorite) {
				binding.vacancyFavorite.visibility = View.VISIBLE
			} else {
				binding.vacancyFavorite.visibility = View.GONE
			}
			// An anonymous vacancy always shows the anonymous-company text, whether or not it has
			// a name. A named one shows the name, and a card with neither hides the title.
			if (!TextUtils.isEmpty(vacancy.companyName)) {
				if (vacancy.isAnonimus) {
					binding.companyTitle.text = itemView.context.getText(R.string.anonymus_company)
				} else {
					binding.companyTitle.text = vacancy.companyName
				}
				binding.companyTitle.visibility = View.VISIBLE
			} else if (vacancy.isAnonimus) {
				binding.companyTitle.text = itemView.context.getText(R.string.anonymus_company)
				binding.companyTitle.visibility = View.VISIBLE
			} else {
				binding.companyTitle.visibility = View.GONE
			}
			if (isNeedShowDislike) {
				binding.dislike.visibility = View.VISIBLE
			} else {
				binding.dislike.visibility = View.GONE
			}
			if (isNeedShowRestoreDislike) {
				binding.restoreDislikedVacancy.visibility = View.VISIBLE
			} else {
				binding.restoreDislikedVacancy.visibility = View.GONE
			}
			binding.dislike.setOnClickListener(object : SingleClickListener() {
				override fun onClicked(v: View) {
					dislikeClickListener(vacancy.id)
				}
			})
			binding.restoreDislikedVacancy.setOnClickListener(object : SingleClickListener() {
				override fun onClicked(v: View) {
					restoreDislikeClickListener(vacancy.id)
				}
			})
			// The warning starts hidden on each bind. dislikeClickListener shows it, and both of
			// its buttons turn the preference off, so later dislikes skip the warning.
			binding.dislikeWarningContainer.visibility = View.GONE
			binding.dislikeCancel.setSingleOnClickListener {
				preferencesPaperDB.isNeedShowDislikeWarning = false
				binding.dislikeWarningContainer.visibility = View.GONE
			}
			binding.dislikeHideVac.setOnClickListener(object : SingleClickListener() {
				override fun onClicked(v: View) {
					binding.dislikeWarningContainer.visibility = View.GONE
					preferencesPaperDB.isNeedShowDislikeWarning = false
					dislikeClickListener(vacancy.id)
				}
			})
			// On the favourites screen every card is drawn as favourited, whatever the value of
			// isFav.
			if (!vacancy.isFav && !isFromFavorite) {
				binding.vacancyFavorite.setImageResource(R.drawable.ic_red_fav_default)
			} else {
				binding.vacancyFavorite.setImageResource(R.drawable.ic_red_fav_pressed)
			}
			// On the favourites screen a tap deletes the entry. Elsewhere the tap toggles: it
			// removes the vacancy when isFav is set and adds it otherwise.
			binding.vacancyFavorite.setOnClickListener(object : SingleClickListener() {
				override fun onClicked(v: View) {
					if (isFromFavorite) {
						deleteFromFavoritesClickListener(vacancy.id)
					} else if (vacancy.isFav) {
						vacancyItemsClickListener?.removeVacancyFromFavorites(vacancy.id)
					} else {
						vacancyItemsClickListener?.addVacancyFavorite(vacancy.id)
					}
				}
			})
			// A new horizontal adapter is built on each bind, so the badges always match the
			// current vacancy.
			if (vacancy.badges != null && vacancy.badges.size > 0) {
				binding.vacancyBadgesList.layoutManager = LinearLayoutManager(
					itemView.context,
					RecyclerView.HORIZONTAL,
					false
				)
				binding.vacancyBadgesList.isNestedScrollingEnabled = true
				val adapter = VacancyListBadgesAdapter(itemView.context, vacancy.badges)
				binding.vacancyBadgesList.adapter = adapter
				binding.vacancyBadgesContainer.visibility = View.VISIBLE
			} else {
				binding.vacancyBadgesContainer.visibility = View.GONE
			}

			binding.vacancyTitle.text = vacancy.name
			// Hot vacancies show the hot marker in place of the date.
			if (!vacancy.isHot) {
				binding.date.visibility = View.VISIBLE
			} else {
				binding.date.visibility = View.GONE
			}
			binding.date.text = vacancy.dateTxt
			if (vacancy.isHot) {
				binding.vacancyStatusHot.visibility = View.VISIBLE
			} else {
				binding.vacancyStatusHot.visibility = View.GONE
			}
			if (vacancy.isRemote) {
				binding.vacancyStatusRemote.visibility = View.VISIBLE
			} else {
				binding.vacancyStatusRemote.visibility = View.GONE
			}

			// Applied takes priority over viewed. A vacancy counts as viewed if ViewsCache has it,
			// or if it carries a lastViewDate from the server. In that second case it is also
			// recorded in ViewsCache, so later checks find it locally.
			if (vacancy.isApply) {
				vacancyApplied(vacancy)
			} else {
				if (ViewsCache.isViewed(vacancy.id)) {
					vacancyViewed(vacancy)
				} else {
					if (!TextUtils.isEmpty(vacancy.lastViewDate)) {
						ViewsCache.view(itemView.context, vacancy.id)
						vacancyViewed(vacancy)
					} else {
						binding.vacancyMainContainer.alpha = 1f
						binding.isViewedContainer.visibility = View.GONE
					}
				}
				binding.isAppliedStatusContainer.visibility = View.GONE
				binding.sendCv.visibility = View.VISIBLE
			}
			// This runs after the applied/viewed step, so for a closed vacancy vacancyClose hides
			// the markers that step just showed.
			if (vacancy.vacancyState == Const.STATE_VACANCY_CLOSE) {
				vacancyClose()
			} else {
				binding.vacancyClose.visibility = View.GONE
			}
			setSalarySpan(vacancy)

			if (isNeedShowDistance) {
				if (vacancy.distanceText != null && vacancy.distanceText.isNotEmpty()) {
					// Distances given in metres up to 200 are shown as "nearby"
					try {
						// The first pattern only checks that the text holds a number followed by
						// the metre unit. The second one then takes the first run of digits in the
						// whole text. So "150 м." becomes the nearby text and "350 м." stays as
						// written.
						val patternNumber = Pattern.compile(("(\\d+) м."))
						val numberDist = Pattern.compile(("\\d+"))
						val mNumber = patternNumber.matcher(vacancy.distanceText)
						val mNumberDist = numberDist.matcher(vacancy.distanceText)
						if (mNumber.find() && mNumberDist.find()) {
							val dist = mNumberDist.group()
							if (dist.toInt() <= 200) {
								binding.vacancyDistance.text =
									itemView.context.getString(R.string.vacancy_near_distance)
							} else {
								binding.vacancyDistance.text = vacancy.distanceText
							}
						} else {
							binding.vacancyDistance.text = vacancy.distanceText
						}
					} catch (e: Exception) {
						binding.vacancyDistance.text = vacancy.distanceText
					}
					binding.vacancyDistance.visibility = View.VISIBLE
					// The city is hidden only when a distance is actually shown.
					binding.city.visibility = View.GONE
				} else {
					binding.vacancyDistance.visibility = View.GONE
				}
			} else {
				if (vacancy.hasCity()) {
					binding.city.text = vacancy.city
					binding.city.visibility = View.VISIBLE
				} else {
					binding.city.visibility = View.GONE
				}
				binding.vacancyDistance.visibility = View.GONE
			}

			val logo = vacancy.logo
			// The logo is hidden for business publications, for a null or empty logo and for
			// anonymous vacancies. Otherwise it loads through Glide with a placeholder.
			if (vacancy.publicationType == PUBLICATION_TYPE_BUSINESS || logo == null || itemView.context == null) {
				binding.companyLogo.visibility = View.GONE
			} else {
				if (logo.isEmpty() || vacancy.isAnonimus) {
					binding.companyLogo.visibility = View.GONE
				} else {
					binding.companyLogo.visibility = View.VISIBLE
					Glide.with(itemView.context)
						.load(URL.logoImage(vacancy.logo))
						.apply(
							RequestOptions()
								.priority(Priority.HIGH)
								.centerInside()
								.placeholder(R.drawable.ic_company_medium_placeholder)
								.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
						)
						.into(binding.companyLogo)
				}
			}

			if (!TextUtils.isEmpty(vacancy.banner)) {
				binding.vacancyBanner.visibility = View.VISIBLE
				Glide.with(itemView.context)
					.load(vacancy.banner)
					.apply(
						RequestOptions()
							.priority(Priority.HIGH)
							.placeholder(R.drawable.ic_company_medium_placeholder)
							.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
					)
					.into(binding.vacancyBanner)
			} else {
				binding.vacancyBanner.visibility = View.GONE
			}

			// Logs the apply click, copies the vacancy into a bundle and opens the apply form
			// route in NoBarActivity. fast_apply is always false for this path.
			binding.sendCv.setSingleOnClickListener {
				val params = Bundle()
				params.putString("eventCategory", "vacancy")
				params.putString("eventAction", "apply_click")
				params.putInt("eventLabel", vacancy.id)
				if (!TextUtils.isEmpty(eventContent)) {
					params.putString("eventContent", eventContent)
				}
				params.putBoolean("fast_apply", false)
				Analytics(itemView.context).firebase().logEvent("vacancy_apply", params)
				val bundle = Bundle()
				vacancy.saveTo(bundle)
				callbacks.router.open(NoBarActivity::class.java, "/apply_form", bundle)
			}

			// Runs on every bind, so a row that is recycled or refreshed with notifyItemChanged
			// logs vacancy_show again.
			sendSeenAnalytics(vacancy.id)
		}

		private fun sendSeenAnalytics(id: Int) {
			callbacks.analytics.firebaseBundle(
				"vacancy_show",
				"vacancy_show",
				vacancyType,
				id.toString(),
				""
			)
		}

		/**
		 * Builds the salary line from up to two parts. The amount is the single salary if
		 * hasSalary(), otherwise a "from - to" range, but only when both ends are non-zero. The
		 * amount is drawn in black and the comment in the tooltip colour. Both parts are joined
		 * with a space, or the one that exists is shown alone.
		 */
		private fun setSalarySpan(vacancy: Vacancy) {
			var amount: String? = null
			if (vacancy.hasSalary()) {
				// Example: if formattedAmount returns "15 000", amount becomes "15 000 ₴ ", and
				// the trailing space sits before the comment when both parts are joined.
				amount = Utils.formattedAmount(vacancy.salary) + " ₴ "
			} else if (vacancy.salaryFrom != 0 && vacancy.salaryTo != 0) {
				amount =
					Utils.formattedAmount(vacancy.salaryFrom) + " - " + Utils.formattedAmount(vacancy.salaryTo) + " ₴ "
			}
			val comment = vacancy.salaryComment
			var spAmount: SpannableString? = null
			var spanComment: SpannableString? = null
			if (amount != null && !TextUtils.isEmpty(amount)) {
				spAmount = SpannableString(amount)
				// A single empty state set matches every state, so the colour is the same whatever
				// the view state.
				val csl: ColorStateList? = ColorStateList(
					arrayOf(intArrayOf()), intArrayOf(Color.BLACK)
				)
				val textSpan =
					TextAppearanceSpan(null, Typeface.NORMAL, -1, csl, null)
				spAmount.setSpan(textSpan, 0, amount.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
			}
			if (comment != null && !TextUtils.isEmpty(comment)) {
				spanComment = SpannableString(comment)
				val csl = ColorStateList(
					arrayOf(intArrayOf()),
					intArrayOf(itemView.context.resources.getColor(R.color.tooltip_text_color))
				)
				val textSpan =
					TextAppearanceSpan(null, Typeface.NORMAL, -1, csl, null)

				spanComment.setSpan(
					textSpan,
					0,
					comment.length,
					Spanned.SPAN_INCLUSIVE_INCLUSIVE
				)
			}
			if (spAmount != null && spanComment != null) {
				val salarySpannable = TextUtils.concat(spAmount, " ", spanComment)
				binding.salary.visibility = View.VISIBLE
				binding.salary.text = salarySpannable
			} else if (spAmount == null && spanComment == null) {
				binding.salary.visibility = View.GONE
				binding.salaryComment.visibility = View.GONE
			} else if (spanComment != null) {
				binding.salary.visibility = View.VISIBLE
				binding.salary.text = spanComment
			} else {
				binding.salary.visibility = View.VISIBLE
				binding.salary.text = spAmount
			}
		}

		/**
		 * Dims the card, shows the applied status and hides the viewed marker and the send button.
		 */
		private fun vacancyApplied(vacancy: Vacancy) {
			binding.isAppliedStatusContainer.visibility = View.VISIBLE
			binding.vacancyMainContainer.alpha = 0.5f
			binding.isAppliedDate.text = itemView.context.getString(R.string.u_make_apply_status)
			binding.isViewedContainer.visibility = View.GONE
			binding.sendCv.visibility = View.GONE
		}

		/**
		 * Both branches show the same text, so the viewed marker looks the same whether or not
		 * lastViewDate is set.
		 */
		private fun vacancyViewed(vacancy: Vacancy) {
			binding.vacancyMainContainer.alpha = 0.5f
			if (!TextUtils.isEmpty(vacancy.lastViewDate)) {
				binding.isViewedContainer.visibility = View.VISIBLE
				binding.isViewedDate.text =
					itemView.context.getString(R.string.lastViewDate_vacancy)
			} else {
				binding.isViewedDate.text =
					itemView.context.getString(R.string.lastViewDate_vacancy)
				binding.isViewedContainer.visibility = View.VISIBLE
			}
		}

		private fun vacancyClose() {
			binding.vacancyMainContainer.alpha = 0.5f
			binding.sendCv.visibility = View.GONE
			binding.vacancyStatusRemote.visibility = View.GONE
			binding.vacancyStatusHot.visibility = View.GONE
			binding.isViewedContainer.visibility = View.GONE
			binding.isAppliedStatusContainer.visibility = View.GONE
			binding.vacancyClose.visibility = View.VISIBLE
		}

		/**
		 * While the warning preference is on, the first tap only shows the warning; the dislike
		 * itself is sent later from the warning's hide button.
		 */
		internal fun dislikeClickListener(vacancyId: Int) {
			if (preferencesPaperDB.isNeedShowDislikeWarning) {
				binding.dislikeWarningContainer.visibility = View.VISIBLE
			} else {
				vacancyItemsClickListener?.dislikeVacancy(vacancyId)
			}
		}

		internal fun restoreDislikeClickListener(vacancyId: Int) {
			vacancyItemsClickListener?.restoreDislikedVacancy(vacancyId)
		}

		internal fun deleteFromFavoritesClickListener(vacancyId: Int) {
			vacancyItemsClickListener?.deleteVacancyFromFavorites(vacancyId)
		}

	}

	/**
	 * True only for a loaded, non-empty list.
	 */
	fun hasVacancies(): Boolean {
		if (vacancies != null && vacancies!!.count() > 0) {
			return true
		} else {
			return false
		}
	}

	fun isLoaded(): Boolean {
		return vacancies != null
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		var vacancy: Vacancy? = null
		if (holder is VacancyNewHolder) {
			// Maps the adapter position back to a vacancy index. With the bot row at 2, position 3
			// reads vacancy 2. Positions up to 2 map directly, because position 2 is never a
			// vacancy holder.
			if (vacancies?.count() ?: 0 > 0) {
				vacancy = vacancies?.get(if (isShowTelegramBotItem && position > 2) position - 1 else position)
				if (vacancy != null) {
					holder.fill(vacancy)
				}
			}
		}
		if (holder is TelegramBotHolder) {
			holder.fill()
		}
	}

	/**
	 * With the bot row enabled and more than two vacancies, position 2 gets the bot block and the
	 * vacancies from index 2 on move down one row.
	 */
	override fun getItemViewType(position: Int): Int {
		// Position 2 is only ever requested when getItemCount added the extra row, that is, when
		// there are more than two vacancies.
		if (isShowTelegramBotItem && position == 2) {
			return TELEGRAAM_BOT
		} else {
			return VACANCY_NEW
		}
	}

	override fun getItemCount(): Int {
		return if (vacancies == null) {
			0
		} else {
			// Example: 5 vacancies with the bot row enabled give 6 rows. With 2 vacancies no row
			// is added, so the bot block never shows after the last card.
			vacancies!!.count() + if (isShowTelegramBotItem && vacancies!!.count() > 2) 1 else 0
		}
	}

	/**
	 * The row that shows the vacancy at [index].
	 */
	open fun positionOf(index: Int): Int = if (isShowTelegramBotItem && index >= 2) index + 1 else index

	fun setOnClickListener(onClickListener: SingleClickListener?) {
		this.listener = onClickListener
	}

	/**
	 * Like the setters below, this only changes a flag; rows already on screen change when they
	 * are bound again.
	 */
	fun setShowDislike(isNeedShowDislike: Boolean) {
		this.isNeedShowDislike = isNeedShowDislike
	}

	fun setShowRestoreDislikedVacancies(isNeedShowRestoreDislike: Boolean) {
		this.isNeedShowRestoreDislike = isNeedShowRestoreDislike
	}

	fun setFromFavorite(isFromFavorite: Boolean) {
		this.isFromFavorite = isFromFavorite
	}

	fun setNeedShowFavorite(isNeedShowFavorite: Boolean) {
		this.isNeedShowFavorite = isNeedShowFavorite
	}

	fun showDistance(isNeedShowDistance: Boolean) {
		this.isNeedShowDistance = isNeedShowDistance
	}

	/**
	 * Scans from the end and removes only the last vacancy with this id, then redraws everything.
	 * Returns the remaining count, or 0 when nothing is loaded.
	 */
	fun deleteItem(vacancyId: Int): Int {
		var i = (vacancies?.count() ?: 0) - 1
		while (i >= 0) {
			if (vacancies?.get(i) != null) {
				if (vacancies?.get(i)!!.id == vacancyId) {
					vacancies?.remove(i)
					notifyDataSetChanged()
					break
				}
			}
			i--
		}
		return if (vacancies != null) vacancies!!.count() else 0
	}

	/**
	 * Refreshes only the rows whose vacancy ViewsCache now marks as viewed, so they are redrawn
	 * dimmed.
	 */
	fun checkViewedVacancies() {
		if (vacancies != null && vacancies!!.count() > 0) {
			val count = vacancies!!.count()
			for (i in 0 until count) {
				val vacancy = vacancies?.get(i)
				if (vacancy != null) {
					if (ViewsCache.isViewed(vacancy.id)) {
						notifyItemChanged(positionOf(i))
					}
				}
			}
		}
	}

	/**
	 * Refreshes the row of the last vacancy with this id so its favourite icon is drawn again.
	 * Does nothing if the id is absent.
	 */
	fun updateFavorite(vacancyId: Int) {
		if (vacancies != null) {
			var i = vacancies!!.count() - 1
			while (i >= 0) {
				if (vacancies!!.get(i) != null) {
					if (vacancies!!.get(i)!!.id == vacancyId) {
						notifyItemChanged(positionOf(i))
						break
					}
				}
				i--
			}
		}
	}

	/**
	 * Refreshes every row whose vacancy ViewsCache lists as a favourite. Rows that are no longer
	 * favourites are not refreshed here.
	 */
	fun updateFav() {
		if (vacancies != null && vacancies!!.count() > 0) {
			val count = vacancies!!.count()
			for (i in 0 until count) {
				val vacancy = vacancies!!.get(i)
				if (ViewsCache.isFav(vacancy!!.id)) {
					notifyItemChanged(positionOf(i))
				}
			}
		}
	}
}
