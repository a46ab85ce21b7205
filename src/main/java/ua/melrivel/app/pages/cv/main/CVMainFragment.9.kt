package ua.melrivel.app.pages.cv.main

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.skydoves.balloon.OnBalloonClickListener
import com.skydoves.balloon.OnBalloonOutsideTouchListener
import ua.melrivel.app.R
import ua.melrivel.app.databinding.CvMainFragment2Binding
import ua.melrivel.app.interfaces.OnBackPressedListener
import ua.melrivel.app.pages.cv.BaseCVFragment
import ua.melrivel.app.pages.cv.main.adapters.ContactsAdapter
import ua.melrivel.app.pages.cv.main.adapters.ExperienceAdapter
import ua.melrivel.app.pages.cv.main.adapters.PortfolioAdapterPortrait
import ua.melrivel.app.pages.cv.main.bottom_sheet.EditCVItemBottomSheet
import ua.melrivel.app.pages.cv.model.Experience
import ua.melrivel.app.pages.cv.model.ResumeUI
import ua.melrivel.app.pages.cv.model.Rubric
import ua.melrivel.app.pages.cv.model.getContacts
import ua.melrivel.app.pages.cv.model.getPortfolio
import ua.melrivel.app.pages.cv.trainigs_page.City
import ua.melrivel.app.pages.prozora.ui.prozora_main_page.models.StatisticsRequestModel
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.storage.db.DicDB
import ua.melrivel.app.utils.extencion.gone
import ua.melrivel.app.utils.extencion.show

class CVMainFragment : BaseCVFragment(), OnBalloonClickListener, OnBackPressedListener,
    OnBalloonOutsideTouchListener {

    private var binding: CvMainFragment2Binding? = null
    private var contactsAdapter: ContactsAdapter? = null
    private var portfolioAdapter: PortfolioAdapterPortrait? = null
    private val requestStatisticsRequestModel = StatisticsRequestModel()

    private fun bindPosition(resumeResponse: ResumeUI) {
        val position = resumeResponse.position
        val personal = resumeResponse.personal

        if (!position?.position.isNullOrEmpty()) {
            binding?.cvStubPosition?.positionTextView?.show()
            binding?.cvStubPosition?.positionTextView?.text = position?.position ?: ""
        } else {
            binding?.cvStubPosition?.positionTextView?.gone()
        }

        if (!position?.salary_2.isNullOrEmpty()) {
            binding?.cvStubPosition?.celeryContainer.show()
            binding?.cvStubPosition?.celeryTextView?.text = position?.salary_2
        } else {
            binding?.cvStubPosition?.celeryContainer.gone()
        }

        personal?.cityId?.let {
            // An id missing from the city dictionary is skipped silently and leaves the text
            // unchanged.
            DicDB(context).allCitiesDictionary().value(it)?.let { cityJson ->
                val city = Gson().fromJson<City>(
                    cityJson.toString(), object : TypeToken<City>() {}.type
                )
                binding?.cvStubPosition?.citiesTextView?.text = city.city
            }
        }
        personal?.moving?.forEach {
            DicDB(context).allCitiesDictionary().value(it)?.let {
                val city = Gson().fromJson<City>(
                    it.toString(),
                    object : TypeToken<City>() {}.type
                )
                // The ", " separator goes only between names, so a missing home city doesn't leave
                // a leading comma.
                if (binding?.cvStubPosition?.citiesTextView?.text?.isNotEmpty() == true)
                    binding?.cvStubPosition?.citiesTextView?.append(", ")
                binding?.cvStubPosition?.citiesTextView?.append(city.city)
            }
        }


        // Subrubrics are matched in dictionary order, not the resume's order, so the " / " joined
        // text follows the order of "subrubric.json".
        Gson().fromJson<List<Rubric>>(
            DictionaryUtils.getInstance(context, "subrubric.json").values(-1)?.toString(),
            object : TypeToken<List<Rubric>>() {}.type
        ).also { allSubRubrics ->
            binding?.cvStubPosition?.subRubricsTextView?.text = ""
            var categoryId: Int? = null
            // categoryId ends up as the parent of the last matched subrubric, so only that one
            // category is shown when subrubrics span several.
            for (subrubric in allSubRubrics) {
                position?.rubrics?.forEach { dict ->
                    dict.id?.let { id ->
                        if (id == subrubric.id) {
                            if (binding?.cvStubPosition?.subRubricsTextView?.text?.isNotEmpty() == true)
                                binding?.cvStubPosition?.subRubricsTextView?.append(" / ")
                            // After a separator is appended the text is non-empty, so only the
                            // first match ever takes the else branch and replaces the cleared
                            // text.
                            if (binding?.cvStubPosition?.subRubricsTextView?.text?.isNotEmpty() == true) {
                                categoryId = subrubric.parentId
                                binding?.cvStubPosition?.subRubricsTextView?.append(subrubric.rubric)
                            } else {
                                categoryId = subrubric.parentId
                                binding?.cvStubPosition?.subRubricsTextView?.text = subrubric.rubric
                            }
                        }
                    }
                }
            }
            if (position?.rubrics?.isNotEmpty() == true) {
                // With rubrics present but none found in the dictionary, categoryId stays null and
                // rubricTextView keeps whatever it showed before.
                categoryId?.let {
                    Gson().fromJson<List<Rubric>>(
                        DictionaryUtils.getInstance(context, "rubric.json").values(-1)?.toString(),
                        object : TypeToken<List<Rubric>>() {}.type
                    ).find { rubric ->
                        rubric.id == it
                    }.let {
                        binding?.cvStubPosition?.rubricTextView?.text = it?.rubric
                    }
                }
            } else {
                binding?.cvStubPosition?.rubricTextView.gone()
                binding?.cvStubPosition?.subRubricsTextView.gone()
            }
            // The salary statistics request is sent on every bindPosition call, after the rubric
            // views are filled.
            viewModel.getVacancySalaryStatistics(requestStatisticsRequestModel)
        }
    }

    private fun bindContacts(resume: ResumeUI?) {
        val contacts = resume?.contact.getContacts()
        val portfolio = resume?.contact.getPortfolio()
        binding?.cvStubContacts?.contactsList?.layoutManager = LinearLayoutManager(context)
        binding?.cvStubContacts?.portfolioList?.layoutManager = LinearLayoutManager(context)
        // Adapters are kept across rebinds and only get a new list, while layout managers are
        // replaced on each call.
        if (contactsAdapter == null) {
            contactsAdapter = ContactsAdapter()
        }
        binding?.cvStubContacts?.contactsList?.adapter = contactsAdapter
        contactsAdapter?.submitList(contacts)

        if (portfolioAdapter == null) {
            portfolioAdapter = PortfolioAdapterPortrait()
        }
        binding?.cvStubContacts?.portfolioList?.adapter = portfolioAdapter
        portfolioAdapter?.submitList(portfolio)
    }

    private var experienceAdapter: ExperienceAdapter? = null
    private fun bindExperience(resume: ResumeUI?) {
        // The adapter is built once and reused, so the background below is applied only if
        // experiences exist on the first bind.
        if (experienceAdapter == null) {

            experienceAdapter = ExperienceAdapter { item ->

                val experience = item.tag as? Experience

                openEditItemDialog(object : EditCVItemBottomSheet.EditCVItemBottomSheetListener {
                    override fun onEdit() {
                    }

                    override fun onDelete() {
                    }
                })

            }
            if ((resume?.experiences?.size ?: 0) > 0) {
                binding?.cvStubExperience?.expirienceLayout?.setBackgroundResource(R.drawable.white_rounded_curner_5)
            }
        }
        binding?.cvStubExperience?.experienceList?.adapter = experienceAdapter
        binding?.cvStubExperience?.experienceList?.layoutManager = LinearLayoutManager(context)

        experienceAdapter?.submitList(resume?.experiences)
        if ((resume?.experiences?.size ?: 0) > 0) {
            // Only ever set to true here; an empty list shows the switch but leaves the flag
            // alone.
            viewModel.isHaveExpirience().value = true
            binding?.cvStubExperience?.dontHaveExpirienceSwich?.gone()
        } else {
            binding?.cvStubExperience?.dontHaveExpirienceSwich?.show()
        }
    }


}
