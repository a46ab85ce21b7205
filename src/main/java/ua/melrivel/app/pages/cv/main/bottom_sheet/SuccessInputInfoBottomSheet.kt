/*
 * Shows a bottom sheet of résumé tips for one section of the CV builder and reports which section
 * was shown. Other code puts a section model into the activity-scoped SuccessInputInfoViewModel.
 * When the view is created, initUI observes that value, turns it into an RResumeTip and hands the
 * tip to buildText. buildText writes the header and adds one icon-plus-text row per tip item into
 * infoView. The ViewBinding is created in onCreateView and read afterwards, so it is null before
 * the view exists.
 */
package ua.melrivel.app.pages.cv.main.bottom_sheet

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import ua.melrivel.app.R
import ua.melrivel.app.databinding.CvBuilderSuccessInputInfoBottomSheetBinding
import ua.melrivel.app.pages.cv.main.CVMainViewModel
import ua.melrivel.app.pages.cv.main.RResumeTip
import ua.melrivel.app.pages.cv.model.Additional
import ua.melrivel.app.pages.cv.model.Contact
import ua.melrivel.app.pages.cv.model.Education
import ua.melrivel.app.pages.cv.model.Experience
import ua.melrivel.app.pages.cv.model.Language
import ua.melrivel.app.pages.cv.model.Personal
import ua.melrivel.app.pages.cv.model.Position
import ua.melrivel.app.pages.cv.model.Skill
import ua.melrivel.app.pages.cv.model.Training
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.ui.bottom_sheet.OpenedBottomSheet
import ua.melrivel.app.utils.Utils
import ua.melrivel.app.utils.extencion.getColorRes

class SuccessInputInfoBottomSheet : OpenedBottomSheet() {
    companion object {
        /**
         * A null fragmentManager shows nothing; the sheet is shown under the fragment's own tag,
         * which is still null for this fresh instance.
         */
        fun show(fragmentManager: FragmentManager?) {
            SuccessInputInfoBottomSheet().apply {
                setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
                fragmentManager?.run {
                    show(fragmentManager, tag)
                }
            }
        }
    }

    /**
     * Null until onCreateView runs, so every use goes through a safe call.
     */
    private var binding: CvBuilderSuccessInputInfoBottomSheetBinding? = null

    /**
     * Returns null until the layout is inflated, and the root's height is 0 until it has been
     * measured.
     */
    override fun getMainContainerHeight(): Int? {
        return binding?.root?.height
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CvBuilderSuccessInputInfoBottomSheetBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    /**
     * Both view models are scoped to the activity, so the screen that opens the sheet can share
     * them with it.
     */
    val viewModel: CVMainViewModel by activityViewModels()
    val dialogViewModel: SuccessInputInfoViewModel by activityViewModels()
    private fun initUI() {
        // Bound to viewLifecycleOwner, so updates arrive only while the view exists; LiveData
        // replays the current value, so data set before show() is still rendered.
        dialogViewModel.resumeData.observe(viewLifecycleOwner, Observer {
            val analytics = Analytics(requireContext())
            // A value of any type not matched here builds no tip and reports nothing.
            when (it) {
                is Personal -> {
                    // A missing photo is passed on as an empty string, because this init takes a
                    // non-null photo argument.
                    buildText(RResumeTip().apply {
                        init(it, it.photo ?: "")
                    })
                    // Every branch reports the same two identifiers, and only the third argument
                    // names the section.
                    analytics.firebaseBundle(
                        "cv_builder_advice",
                        "cv_builder_advice",
                        "general data"
                    )
                }
                is Contact -> {
                    buildText(RResumeTip().apply {
                        init(it)
                    })
                    analytics.firebaseBundle("cv_builder_advice", "cv_builder_advice", "contacts")
                }
                is Position -> {
                    buildText(RResumeTip().apply {
                        init(it)
                    })
                    analytics.firebaseBundle(
                        "cv_builder_advice",
                        "cv_builder_advice",
                        "job preferences"
                    )
                }
                is Experience -> {
                    buildText(RResumeTip().apply {
                        // The Experience, Education, Language, Training and Additional overloads
                        // all get a second argument of 0 here.
                        init(it, 0)
                    })
                    analytics.firebaseBundle("cv_builder_advice", "cv_builder_advice", "experience")
                }
                is Education -> {
                    buildText(RResumeTip().apply {
                        init(it, 0)
                    })
                    analytics.firebaseBundle("cv_builder_advice", "cv_builder_advice", "education")
                }
                is Skill -> {
                    buildText(RResumeTip().apply {
                        init(it)
                    })
                    analytics.firebaseBundle("cv_builder_advice", "cv_builder_advice", "skill")
                }
                is Language -> {
                    buildText(RResumeTip().apply {
                        init(it, 0)
                    })
                    analytics.firebaseBundle("cv_builder_advice", "cv_builder_advice", "language")
                }
                is Training -> {
                    buildText(RResumeTip().apply {
                        init(it, 0)
                    })
                    analytics.firebaseBundle("cv_builder_advice", "cv_builder_advice", "certificate")
                }
                is Additional -> {
                    buildText(RResumeTip().apply {
                        init(it, 0)
                    })
                    analytics.firebaseBundle("cv_builder_advice", "cv_builder_advice", "additional")
                }

            }
        })
    }

    /**
     * Sets the header from info.screen and adds the item rows; if screen is null, the header is
     * cleared and no rows are added.
     */
    private fun buildText(info: RResumeTip) {
        val font = ResourcesCompat.getFont(requireContext(), R.font.graphik_regular_desktop)
        binding?.headerText?.run {
            text = info.screen?.header
        }

        // Each item becomes its own horizontal row of a status image followed by the item text.
        info.screen?.items?.forEach {
            val layout = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
            }.also {
                val params =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 0F
                    )

                params.gravity = Gravity.TOP
                // Margins are 10dp left, 20dp right and 10dp below each row, so the rows are
                // spaced apart vertically.
                params.setMargins(
                    Utils.dpToPx(10),
                    0,
                    Utils.dpToPx(20),
                    Utils.dpToPx(10)
                )


                it.layoutParams = params
            }

            val image = ImageView(context).apply {
                // The icon box is 20dp square with 16dp of space before the text.
                val paramsImage =
                    LinearLayout.LayoutParams(
                        Utils.dpToPx(20), Utils.dpToPx(20), 0F
                    ).apply {
                        setMargins(
                            0,
                            0,
                            Utils.dpToPx(16),
                            0
                        )
                    }
                layoutParams = paramsImage
            }.also {
                // Padding of 5dp on each side leaves 20 - 5 - 5 = 10dp for the drawable itself.
                it.setPadding(
                    Utils.dpToPx(5),
                    Utils.dpToPx(5),
                    Utils.dpToPx(5),
                    Utils.dpToPx(5)
                )
            }

            val textView = TextView(context).apply {
                setTypeface(font, Typeface.NORMAL)
                // This color is a default; both branches below set the text color again.
                setTextColor(resources.getColor(R.color.text))
                textSize = 16F
                val paramsTextView =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 0F
                    )

                layoutParams = paramsTextView
            }

            // An item marked empty gets the plain rectangle and regular text color; any other item
            // gets the green check and green text.
            if (it.empty) {
                textView.text = it.text
                textView.setTextColor(
                    requireContext().getColorRes(
                        R.color.text
                    )
                )
                image.setImageDrawable(
                    context?.getDrawable(R.drawable.rectangle)
                )
            } else {
                textView.text = it.text
                textView.setTextColor(
                    requireContext().getColorRes(
                        R.color.colorPrimaryGreen
                    )
                )
                image.setImageDrawable(
                    context?.getDrawable(R.drawable.icon_check_green)
                )

            }
            layout.addView(image)
            layout.addView(textView)
            // The image is added before the text, so the icon sits to the left in each row.
            binding?.infoView?.run {
                addView(layout)
            }
        }

    }
}
