/*
 * Turns a resume fetched from the server into a laid-out PDF and lets the user share the finished
 * file. The activity reads a resume id from its launching intent, then fetches the resume and its
 * photo on a background thread. Both are stored in fields before the PDF library base class is
 * asked to render. The library then calls the header, body and footer builders, which read only
 * those fields. The body puts a left column of personal and contact details beside the photo, then
 * stacks experience, skills, education, languages, training and extra sections, each only when its
 * data exists; a saved file reported through the next-click callback goes to a share chooser.
 */
package ua.melrivel.app.pages.cv.pdf

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tejpratapsingh.pdfcreator.activity.PDFCreatorActivity
import com.tejpratapsingh.pdfcreator.utils.PDFUtil
import com.tejpratapsingh.pdfcreator.views.PDFBody
import com.tejpratapsingh.pdfcreator.views.PDFFooterView
import com.tejpratapsingh.pdfcreator.views.PDFHeaderView
import com.tejpratapsingh.pdfcreator.views.basic.PDFHorizontalView
import com.tejpratapsingh.pdfcreator.views.basic.PDFImageView
import com.tejpratapsingh.pdfcreator.views.basic.PDFLineSeparatorView
import com.tejpratapsingh.pdfcreator.views.basic.PDFTextView
import com.tejpratapsingh.pdfcreator.views.basic.PDFVerticalView

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Calendar
import java.util.Date

import retrofit2.Response

import ua.melrivel.app.R
import ua.melrivel.app.api.Api
import ua.melrivel.app.pages.cv.model.request.ResumeResponse
import ua.melrivel.app.pages.cv.model.request.getContacts
import ua.melrivel.app.pages.cv.model.request.getPortfolio
import ua.melrivel.app.pages.cv.trainigs_page.City
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.storage.db.DicDB
import ua.melrivel.app.ui.pdf.createPDFTextWithImage
import ua.melrivel.app.utils.DateUtils
import ua.melrivel.app.utils.extencion.getMoths
import ua.melrivel.app.utils.extencion.getYears
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

/**
 * The overrides here are invoked by the library base class while rendering, so resume and
 * photoDrawable must be filled before createPDF is called.
 */
class PdfCreatorActivity : PDFCreatorActivity() {

    /**
     * Set on the main thread once a successful response arrives; every builder reads it with safe
     * calls, so missing parts of the resume simply drop their rows or sections.
     */
    var resume: ResumeResponse? = null

    /**
     * Holds the last file handed to onNextClicked, after it has been passed to the share chooser.
     */
    var savedPDFFile : File? = null

    /**
     * Written on the IO thread in doOnSuccess, before the result is delivered to the main thread,
     * and read later by getBodyViews when the photo box is built.
     */
    private var photoDrawable: Drawable? = null

    /**
     * Disposed in onDestroy so the subscriber does not run its PDF creation after the activity is
     * gone.
     */
    private var disposable: Disposable? = null

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        findViewById<View>(R.id.back).setSingleOnClickListener {
            finish()
        }

        // Without a resumeId extra nothing is fetched and no PDF is created.
        intent.getStringExtra("resumeId")?.let { getResume(it) }
    }

    fun getResume(resumeId: String) {

        val single: Single<Response<ResumeResponse>> = Api.get().getResume(resumeId)
            // The photo is fetched here, off the main thread, so that it is at hand when the page
            // is drawn. A photo that fails to load leaves the photo box empty.
            .doOnSuccess { response ->
                photoDrawable = response.body()?.photo?.takeIf { it.isNotEmpty() }?.let {
                    // submit(...).get() blocks the IO thread until Glide finishes; the 90 by 90
                    // size matches the photo box laid out in getBodyViews.
                    runCatching { Glide.with(applicationContext).load(it).circleCrop().submit(90, 90).get() }.getOrNull()
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Only a successful response triggers rendering; a non-successful response or an error
        // (the empty error consumer) leaves the screen without a PDF or a message.
        disposable = single.subscribe(Consumer<Response<ResumeResponse>> {
            if (it != null) {
                if (it.isSuccessful) {
                    // resume must be assigned before createPDF, because the header, body and
                    // footer builders read it during generation.
                    resume = it.body()
                    // The listener only reports the outcome with a toast; sharing happens
                    // separately through onNextClicked.
                    createPDF("file", object : PDFUtil.PDFUtilListener {
                        override fun pdfGenerationSuccess(savedPDFFile: File) {
                            Toast.makeText(this@PdfCreatorActivity, "PDF Created", Toast.LENGTH_SHORT).show()
                        }

                        override fun pdfGenerationFailure(exception: java.lang.Exception) {
                            Toast.makeText(this@PdfCreatorActivity, "PDF NOT Created", Toast.LENGTH_SHORT).show()
                        }
                    })
                }
            }
        }, Consumer<Throwable> {})

    }

    /**
     * Called per page, so every page gets the same logo header regardless of pageIndex.
     */
    override fun getHeaderView(pageIndex: Int): PDFHeaderView? {
        val headerView = PDFHeaderView(applicationContext)
        val headerHorizontalView = PDFHorizontalView(applicationContext)

        val imageView = PDFImageView(applicationContext)
        // The logo box is 87 units wide and 15 high with weight 0, so it keeps a fixed size at the
        // left of the row.
        val imageLayoutParams = LinearLayout.LayoutParams(85 + 2, 15, 0f)
        imageView.setImageScale(ImageView.ScaleType.CENTER_INSIDE)

        imageView.setImageResource(R.drawable.logo_regular)

        // Left margin 10 aligns the logo with the 10-unit left padding used by the body titles;
        // bottom margin 20 spaces it from the content.
        imageLayoutParams.setMargins(10, 0, 0, 20)
        imageView.setLayout(imageLayoutParams)
        headerHorizontalView.addView(imageView)

        headerView.addView(headerHorizontalView)

        // This header line uses the view's default layout, unlike getSeparator, which fixes a
        // 20-unit height.
        headerView.addView(
            PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.WHITE)
        )
        return headerView
    }

    override fun getBodyViews(): PDFBody? {
        val pdfBody = PDFBody()
        val horizontalView = PDFHorizontalView(applicationContext)
        val leftVerticalView = PDFVerticalView(applicationContext)
        // Width 0 with weight 1 makes the column take whatever width is left after the fixed
        // 90-unit photo and its 20-unit end margin.
        val leftLayoutParam = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            1f
        )
        leftVerticalView.setLayout(leftLayoutParam)

        // TITLE
        val nameTextView = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.H3)
        nameTextView.setTextTypeface(Typeface.DEFAULT_BOLD)

        val name = resume?.personal?.name
        val surName = resume?.personal?.surName
        nameTextView.setText("$name $surName")
        nameTextView.paddingTop = 20
        nameTextView.paddingLeft = 10
        leftVerticalView.addView(nameTextView)

        // POSITION
        val subTextView = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.H3)
        val position = resume?.position?.position ?: ""

        subTextView.setText(position)
        subTextView.setTextColor(ContextCompat.getColor(this, R.color.lightest_text))
        leftVerticalView.addView(subTextView)


        // CITY
        resume?.personal?.cityId?.let {
            // The city entry for the id is turned into a string and parsed with Gson into City,
            // whose city field gives the text shown next to the pin icon.
            val cityNamesDictionaryC = DicDB(applicationContext).allCitiesDictionary().value(it)
            val city: City = Gson().fromJson(cityNamesDictionaryC.toString(), object :
                TypeToken<City>() {}.type)
            val pos_name = createPDFTextWithImage(
                applicationContext,
                R.drawable.ic_icon_pin_maps_navigation,
                city.city
            )
            leftVerticalView.addView(pos_name)
        }


        // The salary row appears whenever a position exists, showing an empty label when salary_2
        // is null.
        resume?.position?.let {
            // SALARY

            val pos_name = createPDFTextWithImage(
                applicationContext,
                R.drawable.ic_salary,
                it.salary_2 ?: ""
            )
            leftVerticalView.addView(pos_name)
        }

        if (resume?.personal?.dateBirth != null) {
            val now = Calendar.getInstance()
            val calendar = Calendar.getInstance()
            calendar.time = resume?.personal?.dateBirth

            // Age starts as the difference in calendar years and is reduced by one if this year's
            // birthday has not come yet; for example, born 15 May 1990 and checked on 10 May 2024
            // gives 34, months match and 10 < 15, so 33.
            var age = now.get(Calendar.YEAR) - calendar.get(Calendar.YEAR)

            if (now.get(Calendar.MONTH) < calendar.get(Calendar.MONTH) ||
                (now.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) &&
                    now.get(Calendar.DAY_OF_MONTH) < calendar.get(Calendar.DAY_OF_MONTH))) {
                age--
            }

            leftVerticalView.addView(
                createPDFTextWithImage(
                    applicationContext,
                    R.drawable.ic_user_age, age.toString()
                )
            )

        }

        leftVerticalView.addView(getSeparator())

        val contactTitle = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.H3)

        contactTitle.setText("Контакти")
        contactTitle.setTextTypeface(Typeface.DEFAULT_BOLD)
        contactTitle.paddingLeft = 10
        leftVerticalView.addView(contactTitle)


        // Contacts and portfolio are built from the same contact object by getContacts and
        // getPortfolio and placed under the contacts title.
        leftVerticalView.addView(
            createContactsView(
                applicationContext,
                getContacts(resume?.contact)
            )
        )

        leftVerticalView.addView(
            createPortfolioView(
                applicationContext,
                getPortfolio(resume?.contact)
            )
        )

        horizontalView.addView(leftVerticalView)

        // The photo box is added only for a non-empty photo string; it shows whatever drawable
        // getResume prefetched.
        resume?.photo?.let { photo ->
            if (photo.isNotEmpty()) {
                val linearLayoutParams = LinearLayout.LayoutParams(90, 90, 0f)
                linearLayoutParams.setMarginEnd(20)

                val pdfImageView = PDFImageView(applicationContext)
                pdfImageView.setLayout(linearLayoutParams)

                pdfImageView.view.setImageDrawable(photoDrawable)
                horizontalView.addView(pdfImageView)
            }
        }


        pdfBody.addView(horizontalView)




        // This first experience block adds only a summary: the total time worked and the business
        // branches, while the per-job views are added in the next block.
        if (!resume?.experiences.isNullOrEmpty()) {
            pdfBody.addView(getSeparator())



            // Branch names are joined in list order, the first plain and each later one prefixed
            // with " / ", giving for example "IT / Sales".
            var fields = StringBuffer()


            val workExpirienceWorkTextView =
                PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.H2)
            workExpirienceWorkTextView.setTextTypeface(Typeface.DEFAULT_BOLD)

            var month = 0
            var year = 0

            resume?.experiences?.forEach {
                if (it.branchId ?: 0 >= 0) {
                    // Any exception while looking up a branch name, including a null branchId
                    // hitting !!, skips that name without stopping the loop.
                    try {

                        val branchDictionary =
                            DictionaryUtils.getInstance(this, "branch.json")
                        if (branchDictionary != null) {
                            if (fields.isNotEmpty())
                                // The branch dictionary entry is indexed by the language code from
                                // DictionaryUtils.getLanguage(), so the names follow the app
                                // language.
                                fields.append(" / " + branchDictionary.value(it.branchId!!)
                                    .get(DictionaryUtils.getLanguage()).getAsString())
                            else fields.append(
                                branchDictionary.value(it.branchId!!)
                                    .get(DictionaryUtils.getLanguage()).getAsString()
                            )

                        }
                    }catch (e: Exception){

                    }
                }

                // A missing start date is treated as now; the end date is passed as is, possibly
                // null, to getPeriodPairYearsMonth.
                val start = it.startWork ?: Date()
                val end = it.endWork
                val time  =  DateUtils.getPeriodPairYearsMonth(start, end)

                // Months are carried into years one year at a time; for example, 8 months so far
                // plus a period of 7 gives 15, which becomes one more year and 3 months, so month
                // stays below 12 as long as each period's month part is below 12.
                year += time.first
                month += time.second
                if (month >= 12){
                    year += 1
                    month -= 12
                }
            }
            // The total is rendered through the apply_work_years_formatt string, with getYears and
            // getMoths supplying the worded year and month parts.
            workExpirienceWorkTextView.setText(
                getString(R.string.apply_work_years_formatt, getYears( year, this),
                    getMoths( month, this))
            )
            workExpirienceWorkTextView.setTextColor(ContextCompat.getColor(this, R.color.lightest_text))
            pdfBody.addView(workExpirienceWorkTextView)

            val workExpirienceTextView =
                PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.H3)
            workExpirienceTextView.setText(fields.toString())
            workExpirienceTextView.setTextColor(ContextCompat.getColor(this, R.color.lightest_text))

            pdfBody.addView(workExpirienceTextView)

        }

        if (!resume?.experiences.isNullOrEmpty()) {
            // This separator goes to the left column object already placed in the top row, while
            // the job views below go to the body.
            leftVerticalView.addView(getSeparator())

            resume?.experiences?.forEach { experienceItem ->
                pdfBody.addView(createExperienceView(applicationContext, experienceItem))
            }
        }

        // Skills are appended to the left column, after the separator added just above, and only
        // when a skill object exists.
        if (resume?.skill != null ) {
            leftVerticalView.addView(getSeparator())
            resume?.skill?.let { leftVerticalView.addView(createSkillPDFView(applicationContext, it)) }
        }

        // Each remaining section follows one pattern: it appears only for a non-empty list, starts
        // with a separator and a bold H3 title padded 10 units from the left, then adds one view
        // per item in list order.
        if (!resume?.educations.isNullOrEmpty()) {
            pdfBody.addView(getSeparator())

            val educationTitle = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.H3)
            educationTitle.setText(getString(R.string.cv_education))
            educationTitle.setTextTypeface(Typeface.DEFAULT_BOLD)
            educationTitle.paddingLeft = 10
            pdfBody.addView(educationTitle)
            resume?.educations?.forEach { educationItem ->
                pdfBody.addView(
                    createEducationView(
                        applicationContext,
                        educationItem
                    )
                )
            }
        }


        if (!resume?.languages.isNullOrEmpty()) {
            pdfBody.addView(getSeparator())

            val languagesTitle = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.H3)
            languagesTitle.setText(getString(R.string.cv_languages))
            languagesTitle.setTextTypeface(Typeface.DEFAULT_BOLD)
            languagesTitle.paddingLeft = 10
            pdfBody.addView(languagesTitle)
            resume?.languages?.forEach { languageIem ->
                pdfBody.addView(
                    createLanguageView(
                        applicationContext,
                        languageIem
                    )
                )
            }
        }
        if (!resume?.trainings.isNullOrEmpty()) {
            pdfBody.addView(getSeparator())

            val trainingTitle = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.H3)
            trainingTitle.setText(getString(R.string.trainings_title))
            trainingTitle.setTextTypeface(Typeface.DEFAULT_BOLD)
            trainingTitle.paddingLeft = 10
            // Only the training title also gets top padding of 10.
            trainingTitle.paddingTop = 10

            pdfBody.addView(trainingTitle)
            resume?.trainings?.forEach { trainingIem ->
                pdfBody.addView(
                    createTraningView(
                        applicationContext,
                        trainingIem
                    )
                )
            }
        }

        if (!resume?.additionals.isNullOrEmpty()) {
            pdfBody.addView(getSeparator())

            val additionalTitle = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.H3)
            additionalTitle.setText(getString(R.string.additional_title))
            additionalTitle.setTextTypeface(Typeface.DEFAULT_BOLD)
            additionalTitle.paddingLeft = 10

            pdfBody.addView(additionalTitle)
            resume?.additionals?.forEach { additionalItem ->
                pdfBody.addView(
                    createAdditionalView(
                        applicationContext,
                        additionalItem
                    )
                )
            }
        }
        return pdfBody
    }

    /**
     * Called per page, so every page repeats the person's name and position, right-aligned across
     * the full page width.
     */
    override fun getFooterView(pageIndex: Int): PDFFooterView? {
        val footerView = PDFFooterView(applicationContext)
        val footerTextView = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.SMALL)

        val name = resume?.personal?.name
        val surName = resume?.personal?.surName
        val position = resume?.position?.position

        footerTextView.setText("$name $surName\n$position")
        footerTextView.setLayout(
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                0f
            )
        )
        footerTextView.view.gravity = Gravity.END

        footerView.addView(footerTextView)
        return footerView
    }

    /**
     * The library passes the saved file here; a null file is ignored, otherwise it is shared first
     * and then remembered in the field.
     */
    override fun onNextClicked(savedPDFFile: File?) {
        if (savedPDFFile != null){
            shareFile(savedPDFFile)
            this.savedPDFFile = savedPDFFile
        }
    }



    private fun shareFile(file: File) {
        val uri: Uri
        // From Android N on, file URIs cannot be handed to other apps, so a content URI from
        // FileProvider is used; older versions share the plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Wrap File object into a content provider. NOTE: authority here should match authority in manifest declaration
            uri = FileProvider.getUriForFile(
                this,
                packageName + ".fileprovider",
                file)
        } else {
            uri = Uri.fromFile(file)
        }
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "application/pdf"
        intent.putExtra(Intent.EXTRA_STREAM, uri)

        // The chooser lets the user pick any app that accepts an application/pdf stream.
        startActivity(Intent.createChooser(intent, "Share file"))
    }

    /**
     * Returns a new full-width white band 20 units high; a fresh instance is needed for each use
     * because one view cannot be added to two parents.
     */
    private fun getSeparator(): PDFLineSeparatorView {
        val separator = PDFLineSeparatorView(applicationContext).setBackgroundColor(
            Color.WHITE)
        separator.setLayout(
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 20, 0f
            )
        )
        return separator
    }
}
