/*
 * Runs a four-step quiz inside one page, asking for a hide/delete answer, then a reason answer,
 * then a 0–10 score, then free-text feedback, by switching which container is visible each time
 * the Done button passes that step's checks. Radio-group listeners store the first two answers in
 * reason and source, and rating clicks store npsVote. The Done branch of onClick reads the step
 * flags and the first container's visibility to decide which step is current, so those flags,
 * toPressedButton and the visibility changes together act as the step state. Each accepted step
 * logs an analytics event with the answers gathered so far, and the last step closes the page with
 * an OK result.
 */
package ua.melrivel.app.pages.quiz

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import ua.melrivel.app.R
import ua.melrivel.app.pages.Base
import ua.melrivel.app.ui.form.FormEditText
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

/** Quiz shown when a CV is hidden or deleted.
 */
class QuizPage : Base(), View.OnClickListener {
  /**
   * Taken from the "QUIZ" argument; only "HIDE_CV" and "DELETE_CV" change the titles, and any
   * other value or a missing argument leaves the layout's default texts.
   */
  private var quizType: String? = null

  /**
   * Filled by initRating in the order zero..tenth, so index i is the button for score i;
   * toPressedButton relies on this order.
   */
  private val listOfRatingButtons = ArrayList<View>()
  private val listOfRatingTextView = ArrayList<TextView>()
  private var ratingContainer: View? = null
  private var feedbackContainer: View? = null
  private var firstStepContainer: View? = null
  private var reasonStepContainer: View? = null

  private var feedbackAnswer: FormEditText? = null
  private var hideOrDeleteOtherAnswer: FormEditText? = null
  private var reasonOtherAnswer: FormEditText? = null

  private var hideDeleteError: TextView? = null
  private var reasonError: TextView? = null

  private var radioGroupFirstStep: RadioGroup? = null
  private var radioGroupReasonStep: RadioGroup? = null

  /**
   * First-step answer, sent as "reason"; source holds the reason-step answer and is sent as
   * "source".
   */
  private var reason: String? = null
  private var source: String? = null
  private var npsVote: Int? = null
  /**
   * Step flags are nullable and only ever compared with == true, so null counts the same as false.
   */
  private var npsStepPressed: Boolean? = null
  private var reasonStepPressed: Boolean? = null
  private var firstStepPressed: Boolean? = null
  private var feedBackStepPressed: Boolean? = null

  private var feedBackTitle: TextView? = null
  /**
   * Step number (1–4) of the Done press being handled; it is set before any analytics call, so the
   * logged "step" reflects that press.
   */
  private var numberOfStep: Int? = null

  init {
    layout_2 = R.layout.page_quiz
  }

  override fun getTitle(): String? {
    return null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Only a non-null string is copied, so a missing key or a null value leaves quizType null.
    arguments?.let { bundle ->
      if (bundle.containsKey("QUIZ") && bundle.getString("QUIZ") != null) {
        quizType = bundle.getString("QUIZ")
      }
    }
    callbacks.getTitler().setIcon(R.drawable.clear_white)
    val tvHiddenReason = UiUtils.findView<TextView>(view, R.id.hide_or_delete_title) //delete or hide text
    when {
      !TextUtils.isEmpty(quizType) && quizType == "HIDE_CV" -> {
        callbacks.getTitler().setTitle(getString(R.string.quiz_hide_title))
        tvHiddenReason.text = getString(R.string.hide_cv_title)
      }
      !TextUtils.isEmpty(quizType) && quizType == "DELETE_CV" -> {
        callbacks.getTitler().setTitle(getString(R.string.quiz_delete_title))
        tvHiddenReason.text = getString(R.string.delete_cv_title)
      }
    }

    val tvDone = UiUtils.findView<Button>(view, R.id.done)
    tvDone.text = getString(R.string.feedback_send)
    tvDone.setOnClickListener(this)
    ratingContainer = UiUtils.findView(view, R.id.rating_container)
    feedbackContainer = UiUtils.findView(view, R.id.make_feedack_container)
    feedbackAnswer = UiUtils.findView(view, R.id.make_feedback_answer)


    // initHideCv runs before initRating, and both need the inflated view passed to this method.
    initHideCv(view)
    initRating(view)
  }

  private fun initHideCv(view: View) {

    firstStepContainer = UiUtils.findView(view, R.id.hide_cv_container)
    firstStepContainer?.visibility = View.VISIBLE
    reasonStepContainer = UiUtils.findView(view, R.id.hide_cv_reason_container)
    radioGroupFirstStep = view.findViewById(R.id.hide_radio_group)
    radioGroupFirstStep?.let {
      // Stores the checked button's label as the answer; if the choice is the "other" variant, it
      // takes the other field's current text instead, which the Done handler later replaces with
      // the trimmed typed text.
      it.setOnCheckedChangeListener { group, checkedId ->
        val radioButtonId = view.findViewById<RadioButton>(checkedId)
        val answerLabel = radioButtonId.text as String
        reason = answerLabel
        if (answerLabel == getString(R.string.answer_other_variant)) {
          reason = hideOrDeleteOtherAnswer?.text.toString().trim()
        }
      }
    }

    radioGroupReasonStep = view.findViewById(R.id.reason_radio_group)
    radioGroupReasonStep?.let {
      it.setOnCheckedChangeListener { group, checkedId ->
        val radioButtonId = view.findViewById<RadioButton>(checkedId)
        val answerLabel = radioButtonId.text as String

        source = answerLabel
        if (answerLabel == getString(R.string.answer_other_variant)) {
          source = reasonOtherAnswer?.text.toString().trim()
        }
      }
    }
    hideDeleteError = UiUtils.findView(view, R.id.hide_or_delete_error)
    reasonError = UiUtils.findView(view, R.id.reason_error)

    // get click button for first step
    val hideVacancySeekWork = UiUtils.findView<AppCompatRadioButton>(view, R.id.hide_vacancy_seek_work)
    val hideVacancyNotSeekWork = UiUtils.findView<AppCompatRadioButton>(view, R.id.hide_vacancy_not_seek_work)
    val hideVacancyOther = UiUtils.findView<AppCompatRadioButton>(view, R.id.hide_vacancy_other)
    // get click button for reason step
    val hideReasonMelrivel = UiUtils.findView<AppCompatRadioButton>(view, R.id.hide_reason_melrivel)
    val hideReasonWork = UiUtils.findView<AppCompatRadioButton>(view, R.id.hide_reason_work)
    val hideReasonNotInternet = UiUtils.findView<AppCompatRadioButton>(view, R.id.hide_reason_not_internet)
    val hideReasonOther = UiUtils.findView<AppCompatRadioButton>(view, R.id.hide_reason_other)

    hideOrDeleteOtherAnswer = UiUtils.findView(view, R.id.hide_vacancy_other_answer)
    reasonOtherAnswer = UiUtils.findView(view, R.id.hide_reason_other_edit)

    // Choosing a fixed answer hides the free-text field and clears both the step error and the
    // field error, so a stale warning does not stay on screen.
    hideVacancySeekWork.setSingleOnClickListener {
      hideOrDeleteOtherAnswer?.visibility = View.GONE
      hideDeleteError?.visibility = View.GONE
      hideOrDeleteOtherAnswer?.error = null
    }
    hideVacancyNotSeekWork.setSingleOnClickListener {
      hideOrDeleteOtherAnswer?.visibility = View.GONE
      hideDeleteError?.visibility = View.GONE
      hideOrDeleteOtherAnswer?.error = null
    }
    // Choosing "other" shows the free-text field and focuses it before the delayed synthetic tap
    // below.
    hideVacancyOther.setSingleOnClickListener {
      hideOrDeleteOtherAnswer?.visibility = View.VISIBLE
      hideDeleteError?.visibility = View.GONE
      hideOrDeleteOtherAnswer?.error = null
      hideOrDeleteOtherAnswer?.requestFocus()

      // simulate a tap on the field so the keyboard opens
      val handler = Handler()
      // After 200 ms, sends a synthetic ACTION_DOWN and then ACTION_UP at (0, 0) to the field.
      // Both events carry the same uptime, so they read as one tap that happens after the
      // visibility and focus changes above.
      handler.postDelayed({
        hideOrDeleteOtherAnswer?.dispatchTouchEvent(
            MotionEvent.obtain(
                SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        hideOrDeleteOtherAnswer?.dispatchTouchEvent(
            MotionEvent.obtain(
                SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_UP, 0f, 0f, 0))
      }, 200)
    }
    // Each reason-step choice also sets reasonStepPressed, but the Done handler recomputes
    // firstStepPressed from visibility on every press, so it does not depend on these assignments.
    hideReasonMelrivel.setSingleOnClickListener {
      reasonOtherAnswer?.visibility = View.GONE
      reasonError?.visibility = View.GONE
      reasonOtherAnswer?.error = null

      reasonStepPressed = true
      firstStepPressed = false
    }
    hideReasonWork.setSingleOnClickListener {
      reasonOtherAnswer?.visibility = View.GONE
      reasonError?.visibility = View.GONE
      reasonOtherAnswer?.error = null

      reasonStepPressed = true
      firstStepPressed = false
    }
    hideReasonNotInternet.setSingleOnClickListener {
      reasonOtherAnswer?.visibility = View.GONE
      reasonError?.visibility = View.GONE
      reasonOtherAnswer?.error = null

      reasonStepPressed = true
      firstStepPressed = false
    }
    hideReasonOther.setSingleOnClickListener {

      reasonOtherAnswer?.visibility = View.VISIBLE
      reasonError?.visibility = View.GONE

      reasonOtherAnswer?.error = null

      reasonStepPressed = true
      firstStepPressed = false

      reasonOtherAnswer?.requestFocus()
      // simulate a tap on the field so the keyboard opens
      val handler = Handler()
      handler.postDelayed({
        reasonOtherAnswer?.dispatchTouchEvent(
            MotionEvent.obtain(
                SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        reasonOtherAnswer?.dispatchTouchEvent(
            MotionEvent.obtain(
                SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_UP, 0f, 0f, 0))
      }, 200)
    }
  }


  /**
   * Collects the 11 score buttons and their 11 labels from two ID arrays that share the same
   * order, so index p in both lists belongs to score p.
   */
  private fun initRating(view: View) {
    val listOfRatingButtonsId = intArrayOf(R.id.zero, R.id.first, R.id.second, R.id.third,
        R.id.fourth, R.id.fifth, R.id.sixth, R.id.seventh, R.id.eight, R.id.ninth,
        R.id.tenth)
    for (i in listOfRatingButtonsId.indices) {
      val rBtn = view.findViewById<View>(listOfRatingButtonsId[i])
      listOfRatingButtons.add(rBtn)
      rBtn?.setOnClickListener(this)
    }
    val listOfRatingTextViewId = intArrayOf(R.id.zero_title, R.id.first_title, R.id.second_title, R.id.third_title,
        R.id.fourth_title, R.id.fifth_title, R.id.sixth_title, R.id.seventh_title, R.id.eight_title, R.id.ninth_title,
        R.id.tenth_title)
    for (i in listOfRatingTextViewId.indices) {
      val rBtn = view.findViewById<TextView>(listOfRatingTextViewId[i])
      listOfRatingTextView.add(rBtn)
    }
  }

  override fun onClick(v: View) {
    // Each score button ID maps to the index of the same button in listOfRatingButtons, for
    // example R.id.seventh to 7.
    when (v.id) {
      R.id.zero -> toPressedButton(0)
      R.id.first -> toPressedButton(1)
      R.id.second -> toPressedButton(2)
      R.id.third -> toPressedButton(3)
      R.id.fourth -> toPressedButton(4)
      R.id.fifth -> toPressedButton(5)
      R.id.sixth -> toPressedButton(6)
      R.id.seventh -> toPressedButton(7)
      R.id.eight -> toPressedButton(8)
      R.id.ninth -> toPressedButton(9)
      R.id.tenth -> toPressedButton(10)
      R.id.done -> {

        //first step for delete and hide vacancy
        firstStepPressed = firstStepContainer?.visibility == View.VISIBLE
        if (firstStepPressed == true) {
          numberOfStep = 1
          // A checked ID of -1 means no option is chosen, so the step error is shown and the page
          // stays on this step.
          if (radioGroupFirstStep != null && radioGroupFirstStep?.checkedRadioButtonId == -1) {
            hideDeleteError?.visibility = View.VISIBLE

          } else if (hideOrDeleteOtherAnswer != null && hideOrDeleteOtherAnswer?.visibility == View.VISIBLE) {
            // Trims every character up to and including space, so input made only of spaces or
            // control characters counts as empty and gets the field error.
            val answerOtherTitle = hideOrDeleteOtherAnswer?.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(answerOtherTitle)) {
              hideOrDeleteOtherAnswer?.error = getString(R.string.warning_message_empty_field)
            } else {
              reason = answerOtherTitle
              firstStepContainer?.visibility = View.GONE
              reasonStepContainer?.visibility = View.VISIBLE
              setFirebaseAnalytic()
              firstStepPressed = false
              reasonStepPressed = true
            }
          } else {
            firstStepContainer?.visibility = View.GONE
            reasonStepContainer?.visibility = View.VISIBLE
            setFirebaseAnalytic()
            firstStepPressed = false
            reasonStepPressed = true
          }
        } else if (reasonStepPressed == true) {
          numberOfStep = 2
          // Same checks as the first step: an error if nothing is picked, then an empty-text error
          // if the "other" field is visible.
          if (radioGroupReasonStep != null && radioGroupReasonStep?.checkedRadioButtonId == -1) {
            reasonError?.visibility = View.VISIBLE

          } else if (reasonOtherAnswer != null && reasonOtherAnswer?.visibility == View.VISIBLE) {

            val answerReasonTitle = reasonOtherAnswer?.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(answerReasonTitle)) {
              reasonOtherAnswer?.error = getString(R.string.warning_message_empty_field)
            } else {
              source = answerReasonTitle
              firstStepContainer?.visibility = View.GONE
              reasonStepContainer?.visibility = View.GONE
              ratingContainer?.visibility = View.VISIBLE
              setFirebaseAnalytic()
            }

          } else {
            firstStepContainer?.visibility = View.GONE
            reasonStepContainer?.visibility = View.GONE
            ratingContainer?.visibility = View.VISIBLE
            setFirebaseAnalytic()
          }

        } else if (npsStepPressed == true) {
          numberOfStep = 3
          ratingContainer?.visibility = View.GONE
          feedbackContainer?.visibility = View.VISIBLE
          npsStepPressed = false
          feedBackStepPressed = true
          setFirebaseAnalytic()
        } else if (feedBackStepPressed == true) {
          numberOfStep = 4
          val textFeedBack = feedbackAnswer?.text.toString().trim { it <= ' ' }
          if (TextUtils.isEmpty(textFeedBack)) {
            feedbackAnswer?.error = getString(R.string.warning_message_empty_field)
          } else {
            setFirebaseAnalytic()
            val intent = Intent()
            intent.putExtra("show_congrat", true)
            // Closes with RESULT_OK and the "show_congrat" extra set to true.
            callbacks.getRouter().closeWithResult(Activity.RESULT_OK, intent)
          }
        }
      }
      else -> super.onClick(v)
    }
  }

  /**
   * Resets all 11 buttons to the normal outline and the text color, then marks only button p, so
   * exactly one score looks selected.
   */
  private fun toPressedButton(p: Int) {
    for (i in listOfRatingButtons.indices) {
      listOfRatingButtons[i].setBackgroundResource(R.drawable.red_button_radius5_outline_normal)
    }
    for (i in listOfRatingTextView.indices) {
      listOfRatingTextView[i].setTextColor(ContextCompat.getColor(context!!, R.color.text))
    }
    listOfRatingButtons[p].setBackgroundResource(R.drawable.red_button_radius5_outline_active)
    listOfRatingTextView[p].setTextColor(ContextCompat.getColor(context!!, R.color.white))
    // The score range picks one of three title strings, for example a vote of 7 falls in 7..8.
    if (p in 0..6) {
      feedBackTitle?.text = getString(R.string.feedback_title_0_6)
    } else if (p in 7..8) {
      feedBackTitle?.text = getString(R.string.feedback_title_7_8)
    } else if (p in 9..10) {
      feedBackTitle?.text = getString(R.string.feedback_title_9_10)
    }
    // Records the vote and moves the flags from the reason step to the rating step, so the next
    // Done press takes the npsStepPressed branch.
    npsVote = p
    reasonStepPressed = false
    npsStepPressed = true
  }

  /**
   * Builds the "quiz_done_click" event from the current field values. For example, after step 1
   * with a fixed answer chosen, it carries that label as "reason", no "nps", an empty "feedback"
   * and "step" = "1".
   */
  private fun setFirebaseAnalytic() {

    val args = Bundle()
    args.putString("screenName", "quiz")
    // The "nps" key is added only after a score has been chosen, so events from steps 1 and 2 do
    // not include it.
    if (npsVote != null) args.putString("nps", "$npsVote")
    args.putString("name", "hide_del_cv_quiz")

    val textFeedback = feedbackAnswer?.text.toString().trim()
    args.putString("feedback", textFeedback)
    args.putString("source", source) // reason
    args.putString("reason", reason) // variant answer
    args.putString("step", numberOfStep.toString())
    callbacks.getAnalytics().firebase().logEvent("quiz_done_click", args)
  }

  /**
   * Returns LINK, "/quiz", the deeplink path for this page.
   */
  override fun deeplink(): String {
    return LINK
  }

  companion object {
    const val LINK = "/quiz"
  }

}
