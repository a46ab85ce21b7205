/*
 * Shows one vacancy as a card over a Google map, with a pin at the vacancy's coordinates.
 * onViewCreated builds the vacancy from the page arguments, applies any saved state over it, binds
 * the card views, fills the card at once and asks the map fragment for its map. onMapReady runs
 * later and places the marker and the camera. The card's apply button leads to toApplyButton,
 * which passes the vacancy on to the apply form.
 */
package ua.melrivel.app.pages.search

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import ua.melrivel.app.R
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.api.URL
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.datamodel.VacancyExtended
import ua.melrivel.app.pages.Base
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class VacancyGoogleMapsPage : Base(), OnMapReadyCallback {

    private var companyLogo: ImageView? = null
    private var companyTitle: TextView? = null
    private var shortDescription: TextView? = null
    private var similarVacancy: TextView? = null
    private var linkResume: TextView? = null
    private var invite: TextView? = null
    private var vacancyContainer: View? = null
    private var sendCvButton: Button? = null
    private var applyDate: TextView? = null
    private var vacancyTitle: TextView? = null
    private var salary: TextView? = null
    private var city: TextView? = null
    private var date: TextView? = null
    private var googleMap: GoogleMap? = null

    /**
     * Assigned in onViewCreated before getMapAsync is called, so onMapReady and toApplyButton read
     * the vacancy already built from the arguments.
     */
    private var vacancy: VacancyExtended? = null
    private var searchLocation: String? = null

    companion object {
        /**
         * Route of this page, returned by deeplink.
         */
        const val LINK = "/vacancy_google_maps"
        /**
         * Camera zoom level, converted to Float when the camera is moved.
         */
        private const val MAP_ZOOM_CITY = 17
    }

    init {
        layout_2 = R.layout.page_vacancy_google_maps
    }

    override fun deeplink(): String = LINK

    override fun getTitle(): String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments give the base vacancy. When a saved state Bundle exists, it is loaded into
        // the same object afterwards, so the saved values are applied after the arguments.
        vacancy = VacancyExtended(context, arguments)
        if (savedInstanceState != null) {
            vacancy!!.loadFrom(context, savedInstanceState)
        }

        if (arguments != null) {
            searchLocation = arguments?.getString("search_location")
        }

        val closeButton: ImageView = UiUtils.findView(view, R.id.vacancy_google_maps_close)
        closeButton.setSingleOnClickListener {
            callbacks.router.popOrClose()
        }

        vacancyContainer = UiUtils.findView(view, R.id.vacancy_google_maps_vacancy_container)
        companyLogo = UiUtils.findView(view, R.id.company_logo)
        companyTitle = UiUtils.findView(view, R.id.company_title)
        vacancyTitle = UiUtils.findView(view, R.id.vacancy_title)
        salary = UiUtils.findView(view, R.id.salary)
        city = UiUtils.findView(view, R.id.city)
        date = UiUtils.findView(view, R.id.date)
        sendCvButton = UiUtils.findView(view, R.id.vacancy_google_maps_send_cv)

        // The map arrives asynchronously in onMapReady, and the card below is filled right away
        // without waiting for it.
        val mapFragment = childFragmentManager.findFragmentById(R.id.vacancy_page_map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        fillVacancy(context, vacancy)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Both coordinates must be strictly positive. For example, latitude 50.45 with longitude
        // 30.52 gets a marker, while 0.0 or any negative value in either one leaves the map with
        // no marker and the camera unmoved.
        if (vacancy != null && vacancy!!.latitude > 0 && vacancy!!.longitude > 0) {
            val position = LatLng(vacancy!!.latitude, vacancy!!.longitude)
            googleMap.addMarker(MarkerOptions()
                    .position(position)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_vac_google_map_normal_marker)))

            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, MAP_ZOOM_CITY.toFloat()))
            // Reserves 200 px at the top of the map, which moves the centred position and the
            // map's own controls below that band.
            googleMap.setPadding(0, 200, 0, 0)
            googleMap.uiSettings.isScrollGesturesEnabled = true

            googleMap.setOnMapClickListener { latLng ->
            }
        }
    }

    /**
     * Takes the base Vacancy type, and a null vacancy hides the whole card instead of filling it.
     * Every optional view gets its visibility set in both branches, so its state always follows
     * the current vacancy.
     */
    private fun fillVacancy(context: Context?, vacancy: Vacancy?) {
        if (vacancy != null) {
            vacancyContainer?.run {
                visibility = View.VISIBLE
            }

            // Only an active vacancy gets a click handler. Otherwise the button is removed from
            // the layout.
            if (vacancy.isActive) {
                sendCvButton?.run {
                    setSingleOnClickListener { toApplyButton() }
                }
            } else {
                sendCvButton?.visibility = View.GONE
            }

            companyTitle?.text = vacancy.companyName
            date?.text = vacancy.dateTxt

            // A hot vacancy shows an icon appended to its title through a spannable and hides the
            // date. Any other vacancy shows the plain title and the date.
            if (vacancy.isHot) {
                vacancyTitle?.run {
                    setText(UiUtils.setImageAppendToText(context, vacancy.name, R.drawable.ic_hot), TextView.BufferType.SPANNABLE)
                }
                date?.visibility = View.GONE
            } else {
                date?.visibility = View.VISIBLE
                vacancyTitle?.text = vacancy.name
            }

            if (vacancy.hasSalary()) {
                salary?.visibility = View.VISIBLE
                salary?.text = vacancy.salaryStr
            } else {
                salary?.visibility = View.GONE
            }

            if (vacancy.hasCity()) {
                city?.visibility = View.VISIBLE
                city?.text = vacancy.city
            } else {
                city?.visibility = View.GONE
            }

            // Hides the logo when there is no logo name, no Context for Glide, or an empty name. A
            // non-empty name is turned into an image address by URL.logoImage and loaded.
            if (vacancy.logo == null || context == null || vacancy.logo != null && vacancy.logo!!
                            .isEmpty()) {
                companyLogo?.visibility = View.GONE
            } else {
                companyLogo?.visibility = View.VISIBLE
                // Glide loads at high priority, shows the placeholder until the image arrives and
                // fits the image inside the view. companyLogo is non-null here because
                // onViewCreated binds it before calling fillVacancy.
                Glide.with(context)
                        .load(URL.logoImage(vacancy.logo))
                        .apply(RequestOptions().priority(Priority.HIGH).centerInside()
                                .placeholder(R.drawable.ic_company_medium_placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .into(companyLogo!!)
            }
        } else {
            vacancyContainer?.run {
                visibility = View.GONE
            }
        }
    }

    /**
     * Records the click, copies the vacancy into a new Bundle and opens the apply form route in
     * NoBarActivity with that Bundle. If vacancy is null, the Bundle is passed on empty.
     */
    private fun toApplyButton() {
        trackEvent("apply_click")
        val params = Bundle()
        vacancy?.saveTo(params)
        (callbacks.router.open(NoBarActivity::class.java, "/apply_form", params))
    }
}
