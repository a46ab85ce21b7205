/*
 * Lets the user pick a location on a map, either from the device's fused location updates or by
 * typing an address that is geocoded through the open-map API, and then saves it. onViewCreated
 * wires the views, starts the asynchronous map load and reads any saved address;
 * initLocationCallback then either shows a one-time tooltip or builds the callback and the
 * location request, whose settings check leads to startLocationUpdates and, after a permission
 * check, to requestLocationUpdates. Every device fix or search result goes through
 * placeMarkerOnMap, which records latitude and longitude and asks for a reverse-geocoded street
 * address for postAddress. The save button writes coordinates, address and city to
 * SharedPreferencesPaperDB and returns them to the router in an Intent. State shared across these
 * steps lives in mutable fields, notably isNeedToGetLocation, isHaveLocationFromOpenMap and
 * isNeedToFusecLocationClient.
 */
package ua.melrivel.app.pages.search

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import retrofit2.Response
import ua.melrivel.app.R
import ua.melrivel.app.api.Api
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.datamodel.geocodemodels.OpenMapModel
import ua.melrivel.app.pages.Base
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.Utils
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

/**
 * Implements OnMapReadyCallback so that getMapAsync in onViewCreated hands the map back through
 * onMapReady.
 */
class SetLocationPage: Base(), OnMapReadyCallback {

    /**
     * Stays null until onMapReady runs; every map call goes through ?., so a pin placed before
     * then draws nothing, although its coordinates are still stored.
     */
    private var googleMap: GoogleMap? = null
    private var progress: ProgressBar? = null
    private var content: View? = null
    private var connectionErrorContent: View? = null
    private var saveLocationBottomContainer: View? = null
    private var tooltipContainer: View? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient //Фьюжд локейшн сервис клиент для отсеживания изменений геолокации
    private var locationCallback: LocationCallback? = null   //коллбек
    private var locationRequest: LocationRequest? = null  //переменная для запроса
    /**
     * Read in onResume and by the tooltip's positive button to decide whether startLocationUpdates
     * should be called.
     */
    private var locationUpdateState = false   //переменная обновления геолокации
    /**
     * Assigned only on the device-fix branch of the location callback.
     */
    private lateinit var lastLocation: Location
    /**
     * Hold the current pin; prefilled from the saved location in onViewCreated, overwritten by
     * placeMarkerOnMap and read by toSaveData.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    private var preferencesPaperDB: SharedPreferencesPaperDB? = null
    private var inputToolbarContent: CardView? = null
    var inputAutocomplete: EditText? = null
    private var locationList: RecyclerView? = null
    /**
     * True unless a non-empty saved address exists; when false, the callback keeps re-placing the
     * pin at the stored coordinates instead of using the device fix.
     */
    private var isNeedToGetLocation = true
    /**
     * City from the last reverse geocode; checkIfAllUkraineLocaleSaved uses it when the saved
     * search city has id -1.
     */
    var cityAutoCheck: String? = null
    /**
     * Cleared after any permission result, so startLocationUpdates neither asks for permission nor
     * requests updates again on later resumes of this page instance.
     */
    private var isNeedToFusecLocationClient = true
    /**
     * Built by getAddressFromLocation; the save button does nothing while it is null or empty.
     */
    var postAddress: String? = null
    /**
     * Set by checkIfAllUkraineLocaleSaved before each search; used as the query prefix and saved
     * with the location.
     */
    private var city: String? = null
    /**
     * Set true once a typed search has placed a pin, so later device fixes go to the callback's
     * second branch and keep the pin at the searched point.
     */
    var isHaveLocationFromOpenMap = false

    init { layout_2 = R.layout.page_set_location }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferencesPaperDB = SharedPreferencesPaperDB
        UiUtils.findView<ImageView>(view, R.id.back).setOnClickListener(this)
        progress = UiUtils.findView(view, R.id.progress)
        content = UiUtils.findView(view, R.id.set_location_main_content)
        connectionErrorContent = UiUtils.findView(view, R.id.set_location_connection_error_content)
        tooltipContainer = UiUtils.findView(view, R.id.tooltip_set_location)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        inputToolbarContent = UiUtils.findView(view, R.id.input_content)
        // While the field is focused the card turns white and the save bar is hidden; losing focus
        // restores the translucent style and shows the save bar again.
        inputAutocomplete = UiUtils.findView<EditText>(view, R.id.input_edit_text)?.also { view ->
            view.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    inputToolbarContent?.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                    inputAutocomplete?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text))
                    inputAutocomplete?.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.lightest_text))
                    saveLocationBottomContainer?.visibility = View.GONE
                } else {
                    inputToolbarContent?.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent_white_75))
                    inputAutocomplete?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    inputAutocomplete?.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.transparent_white_25))
                    saveLocationBottomContainer?.visibility = View.VISIBLE
                }
            }
        }
        inputAutocomplete?.requestFocus()
        // The focused colors are applied again 200 ms later; context?.let skips that if the page
        // has been detached by then.
        Handler().postDelayed({
            Utils.finishEdit(inputAutocomplete)
            context?.let {
                inputToolbarContent?.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                inputAutocomplete?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text))
                inputAutocomplete?.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.lightest_text))
            }
        }, 200)
        // Only the IME search action starts geocoding; returning false leaves the action to the
        // system's default handling.
        inputAutocomplete?.setOnEditorActionListener { _, action, _ ->
            if (action == EditorInfo.IME_ACTION_SEARCH) {
                val inputQuery = inputAutocomplete?.text?.trim()
                getLocationFromOpenMap(inputQuery.toString())
            }
            false
        }
        locationList = UiUtils.findView(view, R.id.set_location_list)
        saveLocationBottomContainer = UiUtils.findView(view, R.id.set_location_bottom_container)
        //инициализация и загрузка карты.
        if (googleMap == null) {
            (childFragmentManager.findFragmentById(R.id.set_location_map) as SupportMapFragment?)?.getMapAsync(this)
        }
        //если уже получили локацию, тогда запрос на текущую локацию не посылаем
        val savedAddress = preferencesPaperDB?.latLonAddress?.get("address")
        // A missing key, a JSON null or an empty string all count as "no saved address"; the
        // isJsonNull check comes first so asString is never called on a JSON null. With a saved
        // address the stored coordinates are loaded instead.
        isNeedToGetLocation = savedAddress == null || savedAddress.isJsonNull || savedAddress.asString.isNullOrEmpty()
        if (isNeedToGetLocation.not()) {
            latitude = preferencesPaperDB?.latLonAddress?.get("latitude")?.asDouble
            longitude = preferencesPaperDB?.latLonAddress?.get("longitude")?.asDouble
        }

        //сохранение данных геолокации
        UiUtils.findView<Button>(view, R.id.save_location).setSingleOnClickListener {
            // Saving requires a reverse-geocoded road, so a pin whose address lookup found no road
            // cannot be saved.
            if (TextUtils.isEmpty(postAddress).not()) {
                trackEventWithoutAction("set_location_page", "save location")
                toSaveData()
            }
        }
        UiUtils.findView<TextView>(view, R.id.tooltip_set_location_positive_button)?.setOnClickListener(this@SetLocationPage)
        UiUtils.findView<TextView>(view, R.id.tooltip_set_location_negative_button)?.setOnClickListener(this@SetLocationPage)
        // Runs last so that the tooltip preference decides whether a callback and a location
        // request exist at all.
        initLocationCallback()
    }

    override fun deeplink(): String = LINK

    override fun getTitle(): String? = null

    override fun onResume() {
        super.onResume()
        // Starts updates only when the tooltip has already been dismissed, which is also the only
        // case in which initLocationCallback built a callback.
        if (preferencesPaperDB?.isNeedShowLocationTooltip() == false && locationUpdateState.not()) {
            startLocationUpdates()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops updates while the page is not visible.
        locationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Initial camera at the companion's default coordinates with zoom 7, wider than the
        // DEFAULT_ZOOM of 13 used once a pin is placed.
        this.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(DEFAULT_LAT, DEFAULT_LON), 7f))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // запрос на изменение настроек геолокации
            Const.REQUEST_CHECK_SETTINGS -> {
                // Answer to the system dialog launched by startResolutionForResult in
                // createLocationRequest; any result other than OK leaves the connection error view
                // on screen.
                if (resultCode == Activity.RESULT_OK) {
                    startLocationUpdates()
                } else {
                    content?.visibility = View.GONE
                    connectionErrorContent?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * When the tooltip still has to be shown, neither locationCallback nor locationRequest is
     * created, so requestLocationUpdates stays a no-op until the tooltip is accepted.
     */
    private fun initLocationCallback() {
        if (preferencesPaperDB?.isNeedShowLocationTooltip() == false) {
            tooltipContainer?.visibility = View.GONE
            //инициализирует коллбек
            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)
                    //если получили локацию и она новая.
                    if (isNeedToGetLocation && isHaveLocationFromOpenMap.not()) {
                        lastLocation = locationResult.lastLocation!!
                        val latLng = LatLng(lastLocation.latitude, lastLocation.longitude)
                        placeMarkerOnMap(latLng)
                        //если локацию получаем не в первый раз и нужно только установить пин / не за серверно
                    } else if (latitude!! > 0.0 && longitude!! > 0.0) {
                        val latLng = LatLng(latitude!!, longitude!!)
                        placeMarkerOnMap(latLng)
                    }
                }
            }
            createLocationRequest()
        } else {
            tooltipContainer?.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> callbacks.router.popOrClose()
            // Hides the tooltip, stores the choice, and after 1500 ms builds the callback and
            // request and starts updates.
            R.id.tooltip_set_location_positive_button -> {
                tooltipContainer?.visibility = View.GONE
                preferencesPaperDB?.setShowLocationTooltip(false)
                Handler().postDelayed({
                    initLocationCallback()
                    if (locationUpdateState.not()) {
                        startLocationUpdates()
                    }
                }, 1500)
            }
            R.id.tooltip_set_location_negative_button -> {
                // Stores the choice without building a callback, so on this visit locationRequest
                // stays null and no updates are requested.
                preferencesPaperDB?.setShowLocationTooltip(false)
                tooltipContainer?.visibility = View.GONE
            }
            else -> super.onClick(v)
        }
    }

    private fun startLocationUpdates() {
        // Guards against running after the page has been detached, since requireContext would
        // throw.
        if (context == null) {
            return
        }
        if (isNeedToFusecLocationClient) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
                requestLocationUpdates()
            } else {
                // 34 - запрос разрешения на геолокацию
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), Const.LOCATION_REQUEST_PERMISSIONS_CODE)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        when (requestCode) {
            Const.LOCATION_REQUEST_PERMISSIONS_CODE -> {
                // An empty grantResults, as on a cancelled request, counts as a denial; whatever
                // the result, the flag below stops any further request from this page.
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestLocationUpdates()
                }
                isNeedToFusecLocationClient = false
            }
            else -> {
                isNeedToFusecLocationClient = false
            }
        }
    }

    private fun requestLocationUpdates() {
        // Does nothing while locationRequest is null, that is, before createLocationRequest has
        // run.
        locationRequest?.let {
            fusedLocationClient.requestLocationUpdates(it, locationCallback!!, null)
        }
    }

    //создаем локацион реквест и есть системные настройки
    private fun createLocationRequest() {
        //объект для запроса геолокации
        locationRequest = LocationRequest().apply {
            //период обновления запросов (пока 10 сек)
            interval = 10000L
            //период для обновления геолокации (пока 5 сек)
            fastestInterval = 5000L
            //определить что за приоритет", берется из настроек приоритета геолокации
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        /*создает строитель для запуска обновления геолокации
        * Задаем настройки для обновления геолокации
        * если эти настройки всех устрайвают, значит создаем объект обновления геолокации
        * если не устраивает тогда начинаем переходить на другое приложение */
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest!!)
        // The settings check needs a context, so a detached page skips it and the progress stays
        // as it was.
        context?.let {
            val client = LocationServices.getSettingsClient(requireContext())
            val task = client.checkLocationSettings(builder.build())

            // On success the main content replaces the progress and updates start through the
            // permission check.
            task.addOnSuccessListener {
                //да все устроило
                progress?.visibility = View.GONE
                content?.visibility = View.VISIBLE
                connectionErrorContent?.visibility = View.GONE
                startLocationUpdates() }
            task.addOnCanceledListener { }
            task.addOnFailureListener { exeption ->
                //если отменили запрос, то делаем видимыми экраны ошибки соединения и показываем в каком экране пользователь остановился
                if (exeption is ResolvableApiException) {
                    // Only a resolvable failure is handled: the error view is shown and the system
                    // dialog is launched, with its answer arriving in onActivityResult. Any other
                    // failure leaves the progress visible.
                    try {
                        progress?.visibility = View.GONE
                        content?.visibility = View.GONE
                        connectionErrorContent?.visibility = View.VISIBLE
                        activity?.let {
                            exeption.startResolutionForResult(it, Const.REQUEST_CHECK_SETTINGS) }
                    } catch (sendException: IntentSender.SendIntentException) { } }
            }
        }
    }
    //добавляет маркер на местоположение которое получаем
    fun placeMarkerOnMap(location: LatLng) {
        // Clearing first keeps at most one pin on the map.
        googleMap?.clear()
        longitude = location.longitude
        latitude = location.latitude
        // Only positive coordinates trigger the address lookup; for example 50.45, 30.52 is looked
        // up, while -33.9, 18.4 still gets a marker and a camera move but leaves postAddress
        // unchanged.
        if (latitude!! > 0.0 && longitude!! > 0.0) {
            content?.visibility = View.VISIBLE
            connectionErrorContent?.visibility = View.GONE
            getAddressFromLocation(latitude!!, longitude!!)
        }
        val markerOptions = MarkerOptions().position(location).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_home_location))
        googleMap?.addMarker(markerOptions)
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(location, DEFAULT_ZOOM))
    }

    /**
     * Refreshes city first and then sends "city, query" as a single string; for example city
     * "Київ" and the text "Хрещатик 22" give "Київ, Хрещатик 22", with format json, country code
     * UA and at most one result.
     */
    private fun getLocationFromOpenMap(inputQuery: String) {
        checkIfAllUkraineLocaleSaved()
        val fullAddress = "$city, $inputQuery"
        Api.getOpenMapApi().getOpenMapsLocation(FORMAT, fullAddress, COUNTRY_CODE, DEFAULT_LIMIT).enqueue(object : RetryCallback<JsonArray?>() {
            override fun onSuccess(response: Response<JsonArray?>) {
                // Success needs an HTTP success, a JSON array body and a non-empty query; anything
                // else clears the search flag and shows the warning toast.
                val isSuccess = response.body()?.isJsonArray == true && response.isSuccessful && inputQuery.isNotEmpty()
                if (isSuccess) {
                    val turnsType = object : TypeToken<List<OpenMapModel>>() {}.type
                    val openMapLocation: List<OpenMapModel> = Gson().fromJson(response.body().toString(), turnsType)
                    if (openMapLocation.isNotEmpty()) {
                        // Only the first match is used, and a pin is placed only when both
                        // coordinates are positive; clearing focus brings back the save bar
                        // through the focus listener.
                        val openMapModelLat = openMapLocation[0].lat
                        val openMapModelLon = openMapLocation[0].lon
                        if (openMapModelLat > 0.0 && openMapModelLon > 0.0) {
                            inputAutocomplete?.clearFocus()
                            isHaveLocationFromOpenMap = true
                            val latLng = LatLng(openMapModelLat, openMapModelLon)
                            placeMarkerOnMap(latLng)
                            trackEventWithoutAction("set_location_page", "not_empty_response")
                        }
                    } else {
                        trackEventWithoutAction("set_location_page", "empty_response")
                    }
                } else {
                    isHaveLocationFromOpenMap = false
                    Toast.makeText(requireContext(), getString(R.string.set_location_gps_warning_message_), Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Reverse geocodes in jsonv2 format and reads road, house_number and city from the nested
     * address object; an unsuccessful response or an empty body changes nothing.
     */
    private fun getAddressFromLocation(latitude: Double, longitude: Double) {
        Api.getOpenMapApi().getAddressOpenMap("jsonv2", latitude, longitude).enqueue(object : RetryCallback<JsonObject?>() {

            override fun onSuccess(response: Response<JsonObject?>) {
                if (response.isSuccessful) {
                    val jsonObject = response.body()
                    if (jsonObject != null) {
                        val addressObject = jsonObject.get("address")?.asJsonObject
                        val road = addressObject?.get("road")?.asString
                        val houseNumber = addressObject?.get("house_number")?.asString
                        // Overwritten on every successful reply, with null when the reply has no
                        // city.
                        cityAutoCheck = addressObject?.get("city")?.asString
                        // The address is built as road plus house number; for example, road
                        // "Хрещатик" and number "22" give "Хрещатик 22". A blank road leaves
                        // postAddress as it was.
                        if (road.isNullOrBlank().not()) {
                            postAddress = road
                            if (!houseNumber.isNullOrEmpty()) {
                                postAddress += " $houseNumber"
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * For example, id -1 with cityAutoCheck "Львів" gives "Львів" and with an empty cityAutoCheck
     * gives DEFAULT_CITY; any other id takes the city name stored under the key returned by
     * DictionaryUtils.getLanguage().
     */
    private fun checkIfAllUkraineLocaleSaved() {
        val preferencesCity = preferencesPaperDB?.searchCityFromJson
        // id -1 означает выбор всей Украины
        city = if (preferencesCity?.get("id")?.asInt == -1) {
            if (TextUtils.isEmpty(cityAutoCheck).not()) {
                cityAutoCheck
            } else {
                DEFAULT_CITY
            }
        } else {
            preferencesCity?.get(DictionaryUtils.getLanguage())?.asString
        }
    }

    /**
     * Builds one JSON object for the preferences and one Intent for the caller, adding each part
     * only when it is present; the stored address is trimmed, but the Intent carries it untrimmed.
     */
    private fun toSaveData() {
        val locationJsonObject = JsonObject()
        val intent = Intent()
        if (latitude != null && longitude != null) {
            locationJsonObject.addProperty("latitude", latitude)
            locationJsonObject.addProperty("longitude", longitude)
            intent.putExtra("latitude", latitude!!)
            intent.putExtra("longitude", longitude!!)
        }
        if (postAddress != null && !postAddress!!.isEmpty()) {
            locationJsonObject.addProperty("address", postAddress!!.trim())
            intent.putExtra("address", postAddress)
        }
        if (TextUtils.isEmpty(city).not()) {
            locationJsonObject.addProperty("city", city)
        }
        // Onward visits read this object in onViewCreated, so a saved address makes the page reuse
        // these coordinates instead of the device fix.
        preferencesPaperDB?.setLatLonAddress(locationJsonObject)
        // -1 equals Activity.RESULT_OK.
        callbacks.router.closeWithResult(-1, intent)
    }

    companion object {
        const val LINK = "/set_location_page"
        const val FORMAT = "json"
        const val COUNTRY_CODE = "UA"
        const val DEFAULT_ZOOM = 13.0f
        const val DEFAULT_LIMIT = 1
        /**
         * Starting camera position, shown before any fix or search.
         */
        const val DEFAULT_LAT = 48.383022
        const val DEFAULT_LON = 31.1828699
        const val DEFAULT_CITY = "Київ"
    }
}
