package ua.melrivel.app.search

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.activities.home_tabs.HomeTabsActivity
import ua.melrivel.app.datamodel.search_filters.SearchFilters
import ua.melrivel.app.pages.search.filter_v2.dialogs.NewSuggestBottomSheet
import ua.melrivel.app.pages.search.filter_v2.dialogs.SearchCityFragment
import ua.melrivel.app.pages.search.filter_v2.suggest.SuggestFragmentV2
import ua.melrivel.app.pages.search.search_page.search_map.SearchWithMapPage
import ua.melrivel.app.pages.search.search_page.search_map.SearchWithMapPresenter
import ua.melrivel.app.pages.search.search_page.search_work_near.SearchWorkNearPage
import ua.melrivel.app.pages.search.vacancy.VacancyFragment
import ua.melrivel.app.ui.bottom_sheet.SearchSubscribeEmailAbTestBottomSheet

@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {

    /** The "city" argument as the app's callers put it: the city's dictionary entry as JSON. */
    private val kyiv = """{"id":1,"centerId":1,"ru":"Киев","ua":"Київ","en":"Kyiv","isRegion":false}"""
    private val kharkiv = """{"id":21,"centerId":21,"ru":"Харьков","ua":"Харків","en":"Kharkiv","isRegion":false}"""

    /** Letters typed in the home tab's filter sheet bring the matching professions as rows in the sheet; a tapped one becomes the position. */
    @Test
    fun sheetSuggestsPositions() {
        val home = homeSheet()

        suggestRow(home, "бари", "Бариста").performClick()

        assertTrue(JobTests.waitFor { sheetNodes(home).any { it.text().contains("Бариста") } })
    }

    /** A position and a city picked in the home tab's sheet open the search with them: "Бариста" in Lviv finds the one there. */
    @Test
    fun keywordAndCityThroughTheSheet() {
        val home = homeSheet()
        suggestRow(home, "бари", "Бариста").performClick()
        JobTests.waitFor { sheetNodes(home).any { it.text() == "Вся Україна" } }
        sheetNodes(home).first { it.text() == "Вся Україна" }.click()
        assertTrue(JobTests.waitFor { sheetFragment(home, SearchCityFragment::class.java) != null })
        sheetFragment(home, SearchCityFragment::class.java)!!.findViewById<TextView>(R.id.cityInput).text = "Льв"
        lateinit var city: View
        assertTrue("no row Львів", JobTests.waitFor { drawPass(home); shown(sheetFragment(home, SearchCityFragment::class.java)!!, R.id.cityName, "Львів")?.also { city = it } != null })
        city.performClick()
        JobTests.waitFor { sheetNodes(home).any { it.text() == "Львів" } }
        generateSequence(sheetNodes(home).first { it.text().startsWith("Показати") }) { it.parent }.first { SemanticsActions.OnClick in it.config }.click()

        val search = Robolectric.buildActivity(NoBarActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertTrue(JobTests.waitFor { "Vacancies: 1" in JobTests.texts(search) })
        JobTests.waitForText(search, "Бариста")
    }

    /** Opens the filter sheet from the home tab's search field, as a new user does. */
    private fun homeSheet(): HomeTabsActivity {
        JobTests.fresh()
        JobTests.launched()
        val home = Robolectric.buildActivity(HomeTabsActivity::class.java).setup().get()
        JobTests.waitFor(5) { home.findViewById<View>(R.id.keyword_content) != null }
        home.findViewById<View>(R.id.keyword_content).performClick()
        JobTests.waitFor { sheetNodes(home).isNotEmpty() }
        return home
    }

    /** Types into the sheet's position screen and returns the suggestion row that shows [title], once laid out. */
    private fun suggestRow(home: HomeTabsActivity, typed: String, title: String): View {
        sheetNodes(home).first { it.text() == home.getString(R.string.filters_position_placeholder) }.click()
        assertTrue(JobTests.waitFor { sheetFragment(home, SuggestFragmentV2::class.java) != null })
        sheetFragment(home, SuggestFragmentV2::class.java)!!.findViewById<TextView>(R.id.suggestInput).text = typed
        lateinit var found: View
        assertTrue("no row $title", JobTests.waitFor { drawPass(home); shown(sheetFragment(home, SuggestFragmentV2::class.java)!!, R.id.suggestContainer, title)?.also { found = it } != null })
        return found
    }

    /** The view of the sheet's child page of [type], once it is in the sheet. */
    private fun sheetFragment(home: FragmentActivity, type: Class<out Fragment>): View? =
        JobTests.fragments(home).firstOrNull { type.isInstance(it) && it.isAdded }?.view?.takeIf { it.isAttachedToWindow }

    /** The view [id] in [page] that shows [text], once laid out. */
    private fun shown(page: View, id: Int, text: String): View? {
        fun find(v: View): View? = if (v.id == id && JobTests.texts(v).any { it == text }) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(page)?.takeIf { it.isShown && it.width > 0 && it.height > 0 }
    }

    /**
     * What a phone's draw pass does and Robolectric's doesn't: the sheet's Compose view measures, when it draws, the
     * views it hosts (the pages in its AndroidView) that asked for a layout.
     */
    private fun drawPass(home: FragmentActivity) {
        val sheet = JobTests.fragments(home).filterIsInstance<NewSuggestBottomSheet>().firstOrNull()?.view as? ComposeView ?: return
        (sheet.getChildAt(0) as ViewRootForTest).measureAndLayoutForTest()
    }

    /** The filter sheet's "without experience" switch, applied, narrows the search (11 in Kyiv, 3 without experience). */
    @Test
    fun withoutExperienceFilterNarrowsTheSearch() {
        JobTests.fresh()
        val search = JobTests.open(NoBarActivity::class.java, "/search_ab_test", Bundle().apply { putString("city", kyiv) })
        JobTests.waitForText(search, "Vacancies: 11")

        search.findViewById<View>(R.id.filters).performClick()
        JobTests.waitFor { sheetNodes(search).any { it.text() == search.getString(R.string.filters_without_experience_label) } }
        val label = sheetNodes(search).first { it.text() == search.getString(R.string.filters_without_experience_label) }
        val siblings = label.parent!!.children
        siblings.drop(siblings.indexOfFirst { it.id == label.id } + 1).first { SemanticsActions.OnClick in it.config }.click()
        generateSequence(sheetNodes(search).first { it.text().startsWith("Показати") }) { it.parent }
                .first { SemanticsActions.OnClick in it.config }.click()

        JobTests.waitForText(search, "Vacancies: 3")
    }

    /** The filter sheet's Compose nodes, unmerged. */
    private fun sheetNodes(search: FragmentActivity): List<SemanticsNode> {
        val sheet = JobTests.fragments(search).filterIsInstance<NewSuggestBottomSheet>().firstOrNull()?.view as? ComposeView ?: return emptyList()
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return all((sheet.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    private fun SemanticsNode.click() = generateSequence(this) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()

    /** "Android" in Kharkiv finds 1 (2 in all); a logged-in user subscribes to it (check, then addalert). */
    @Test
    fun subscribeToSearchFromResults() {
        JobTests.logIn()
        val search = JobTests.open(NoBarActivity::class.java, "/search_ab_test",
                Bundle().apply { putString("keyWords", "Android"); putString("city", kharkiv) })
        JobTests.waitForText(search, "Vacancies: 1")

        search.findViewById<View>(R.id.subscribeFab).performClick()

        assertTrue(JobTests.waitFor { ShadowToast.getTextOfLatestToast() == search.getString(R.string.search_subscribtion_sucess) })
    }

    /** For a guest: the check refuses without an e-mail, the app asks for one and subscribes it. */
    @Test
    fun guestSubscribesWithEmail() {
        JobTests.fresh()
        val search = JobTests.open(NoBarActivity::class.java, "/search_ab_test",
                Bundle().apply { putString("keyWords", "Android"); putString("city", kharkiv) })
        JobTests.waitForText(search, "Vacancies: 1")

        search.findViewById<View>(R.id.subscribeFab).performClick()
        JobTests.waitFor { JobTests.fragments(search).any { it is SearchSubscribeEmailAbTestBottomSheet } }
        val sheet = JobTests.fragments(search).filterIsInstance<SearchSubscribeEmailAbTestBottomSheet>().first().requireView()
        sheet.findViewById<TextView>(R.id.inputEmail).text = "guest@example.com"
        sheet.findViewById<View>(R.id.done).performClick()

        assertTrue(JobTests.waitFor { ShadowToast.getTextOfLatestToast() == search.getString(R.string.search_subscribtion_sucess) })
    }

    /** The map tab lists the vacancies of a cluster: geohash u8vxn (central Kyiv) holds five of the seed's. Tall screen, CVs: the CV pager's pages fill it. */
    @Test
    @Config(qualifiers = "w411dp-h2400dp")
    fun mapTabListsClusterVacancies() {
        JobTests.logIn()
        val search = JobTests.open(NoBarActivity::class.java, "/search_ab_test", Bundle().apply { putString("city", kyiv) })
        JobTests.waitForText(search, "Vacancies: 11")

        listOf(R.id.searchWithMapFav, R.id.searchWithMapFavV2).map { search.findViewById<View>(it) }.first { it.isShown }.performClick()
        JobTests.waitFor { JobTests.fragments(search).any { it is SearchWithMapPage && it.isResumed } }
        val map = JobTests.fragments(search).filterIsInstance<SearchWithMapPage>().first()
        // a tap on a cluster marker: Google Maps, which draws the markers, doesn't run here
        SearchWithMapPresenter(0, map).getVacanciesFromCluster(SearchFilters(map.arguments),
                LatLngBounds(LatLng(50.3, 30.3), LatLng(50.6, 30.7)), "u8vxn", 50.45, 30.52)

        val list = map.requireView().findViewById<RecyclerView>(R.id.bottomContainerList)
        assertTrue(JobTests.waitFor { list.adapter!!.itemCount == 5 })
    }

    /** A user allows the location, sets an address on the location page; the near-me tab lists vacancies nearest first (a tall screen shows three). */
    @Test
    @Config(qualifiers = "w411dp-h2400dp", shadows = [NoMapsIcons::class], instrumentedPackages = ["com.google.android.gms.maps.model"])
    fun nearMeListsVacanciesByDistance() {
        JobTests.fresh()
        JobTests.launched()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val search = JobTests.open(NoBarActivity::class.java, "/search_ab_test", Bundle().apply { putString("city", kyiv) })
        JobTests.waitForText(search, "Vacancies: 11")

        search.findViewById<View>(R.id.searchNearContainer).performClick()
        JobTests.waitFor { shadowOf(search).peekNextStartedActivityForResult() != null }
        val request = shadowOf(search).nextStartedActivityForResult
        assertEquals("/set_location_page", request.intent.getStringExtra("url"))
        val location = Robolectric.buildActivity(NoBarActivity::class.java, request.intent).setup().get()
        val input = location.findViewById<EditText>(R.id.input_edit_text)
        input.setText("вул. Хрещатик, 84")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        JobTests.waitFor { location.isFinishing.also { if (!it) location.findViewById<View>(R.id.save_location).performClick() } }
        shadowOf(search).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(location).resultIntent)

        JobTests.waitFor { JobTests.fragments(search).any { it is SearchWorkNearPage && it.isResumed } }
        val list = JobTests.fragments(search).filterIsInstance<SearchWorkNearPage>().first().requireView().findViewById<RecyclerView>(R.id.list)
        val nearest = listOf("Java розробник", "Android розробник", "Водій-кур'єр") // 0, 0.8 and 1.3 km from Хрещатик 84
        assertTrue("near me: " + JobTests.texts(list), JobTests.waitFor { JobTests.texts(list).filter { it in nearest }.take(3) == nearest })
    }

    /** A vacancy opened by its id shows its title. */
    @Test
    fun vacancyPageShowsTheVacancy() {
        JobTests.fresh()

        val vacancy = JobTests.open(BarActivity::class.java, "/vacancy", Bundle().apply { putInt("id", 9000015) })

        JobTests.waitForText(vacancy, "Senior Java developer")
    }

    /** A link from the vacancy page that no installed app opens leaves the app's launcher entry enabled. */
    @Test
    fun unopenedVacancyLinkKeepsTheHomeEntry() {
        JobTests.fresh()
        val vacancy = JobTests.open(BarActivity::class.java, "/vacancy", Bundle().apply { putInt("id", 9000015) })
        JobTests.waitForText(vacancy, "Senior Java developer")
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)

        runCatching { JobTests.fragments(vacancy).filterIsInstance<VacancyFragment>().first().openWebViewLink("https://example.com/") }

        val home = ComponentName(vacancy, HomeTabsActivity::class.java)
        assertNotEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, vacancy.packageManager.getComponentEnabledSetting(home))
    }

    /** A search with two prof levels comes back in the filter sheet's last requests with those two levels. */
    @Test
    fun lastRequestKeepsItsProfLevels() {
        JobTests.fresh()
        val levels = """[{"id":2,"ua":"Спеціаліст","ru":"Специалист","en":"Specialist"},{"id":4,"ua":"Керівник","ru":"Руководитель","en":"Manager"}]"""
        val search = JobTests.open(NoBarActivity::class.java, "/search_ab_test", Bundle().apply {
            putString("keyWords", "Бариста"); putString("city", kyiv); putString("profLevels", levels)
        })
        JobTests.waitForText(search, "Vacancies: 1")

        // the sheet opens at most once a second (elapsed time), so the click is repeated until it does
        JobTests.waitFor { sheetNodes(search).isNotEmpty().also { if (!it) search.findViewById<View>(R.id.filters).performClick() } }
        assertTrue("last requests: " + sheetNodes(search).map { it.text() },
                JobTests.waitFor { sheetNodes(search).any { it.text() == "Спеціаліст, Керівник" } })
    }
}

/** Google Maps doesn't run here (no Play services), so its marker icons can't be made: the location page's pin gets none. */
@Implements(className = "com.google.android.gms.maps.model.BitmapDescriptorFactory", isInAndroidSdk = false)
class NoMapsIcons {
    companion object {
        @JvmStatic
        @Implementation
        fun fromResource(id: Int): BitmapDescriptor? = null
    }
}
