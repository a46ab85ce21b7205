/*
 * Lets the user pick a city for the search filter, either by typing into a filtered list or by
 * using the device's location. The city dictionary is read once from DicDB as JSON, and keystrokes
 * flow through an Rx stream that trims them, drops repeats and waits 300 ms before searchCity
 * narrows the adapter's list. The location path runs from checkPermission to initLocationCallback
 * and then createLocationRequest, whose settings check starts the updates. Each fix is
 * reverse-geocoded through the OpenStreetMap API, and the city name found is written into the
 * input, so it feeds the same search stream. Choosing a row writes the city into the
 * activity-shared NewFilterViewModel.
 */
package ua.melrivel.app.pages.search.filter_v2.dialogs

import android.Manifest
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import retrofit2.Response
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import ua.melrivel.app.R
import ua.melrivel.app.api.Api
import ua.melrivel.app.databinding.FiltersCityFragmentBinding
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.datamodel.OpenStreetMapPostAddress
import ua.melrivel.app.pages.cv.trainigs_page.City
import ua.melrivel.app.pages.cv.trainigs_page.CityAdapter
import ua.melrivel.app.pages.search.filter_v2.NewFilterViewModel
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.storage.db.DicDB
import ua.melrivel.app.utils.extencion.hide
import ua.melrivel.app.utils.extencion.show

class SearchCityFragment : Fragment(), CityAdapter.CityAdapterListener {

    /**
     * Set in onCreateView, and every later access goes through ?., so calls made while there is no
     * view do nothing.
     */
    var binding: FiltersCityFragmentBinding? = null
    private var cityAdapter: CityAdapter? = null
    /**
     * Holds the full dictionary parsed in onViewCreated; when it is null or empty, the adapter
     * stays unset and searchCity ignores every query.
     */
    private var cities: List<City>? = null
    /**
     * Scoped to the activity, so the chosen city, radius and state are seen by the other filter
     * screens that share it.
     */
    private val viewModel: NewFilterViewModel by activityViewModels()

    /**
     * Built by createLocationRequest; onResume restarts updates only once this field and
     * locationCallback both exist.
     */
    private var locationRequest: LocationRequest? = null
    /**
     * Nothing in this class assigns it after it starts as false, so both checks on it let the
     * calls through.
     */
    private var isCheckRequest = false
    val preferencesPaperDB = SharedPreferencesPaperDB
    var fusedLocationClient: FusedLocationProviderClient? = null
    var locationCallback: LocationCallback? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the fragment framework attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.filters_city_fragment, null, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.acceptLocation?.setOnClickListener {
            // Opens this app's system settings page, where the user can grant location after
            // refusing it in the dialog.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", activity?.packageName, null)
            intent.data = uri
            startActivity(intent)
        }

        // The dictionary values are turned into a string and parsed back as a JSON array of City;
        // the anonymous TypeToken keeps the element type.
        cities = Gson().fromJson<List<City>>(DicDB(context).allCitiesAutocompleteDictionary().values(-1).toString(), object : TypeToken<List<City>>() {
        }.type)

        binding?.list?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        cityAdapter = CityAdapter(requireContext(), this)
        binding?.list?.adapter = cityAdapter

        if (!CollectionUtils.isEmpty(cities))
            cityAdapter?.setCities(cities!!)

        // The watcher is attached only when the stream is subscribed below, and each text change
        // is pushed to that subscriber.
        val myObservable = Observable.create(Observable.OnSubscribe<String> { subscriber ->
            binding?.cityInput?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    subscriber.onNext(s.toString())
                }

                override fun afterTextChanged(s: Editable) {
                    // An emptied input restores the full list; non-empty input goes through the debounced stream
                    if (binding?.cityInput?.hasFocus() == true && s.toString().trim { it <= ' ' }.isEmpty())
                        searchCity(s.toString().trim { it <= ' ' })
                }
            })
        })

        // Example: typing "K", "Ky", "Kyiv" quickly emits only "Kyiv" after 300 ms of quiet, and "
        // Kyiv " then trims to the same value and is dropped. Empty text never passes the filter,
        // which is why afterTextChanged handles the cleared input itself.
        val filteredObservable = myObservable
                .map { obj -> obj.trim { it <= ' ' } }
                .distinctUntilChanged()
                .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .filter { text -> text.isNotEmpty() }

        // Searches run on the main thread, because debounce emits on the main-thread scheduler.
        filteredObservable.subscribe { text -> searchCity(text) }

        binding?.getMyLocation?.setOnClickListener {
            // Runtime location permission exists only from API 23; older devices grant it at install.
            if (!isCheckRequest) {
                checkPermission()
            }
        }

    }

    //Поиск Города
    fun searchCity(cityName: String) {
        // A non-empty query shows the ranked matches and marks the query for highlighting; an
        // empty one restores the whole list and clears the highlight.
        if (!CollectionUtils.isEmpty(cities)) {
            if (!TextUtils.isEmpty(cityName)) {
                val searchList = ArrayList<City>()

                cities?.let {
                    val list = searchCitiesAndRegions(cityName, it)
                    cityAdapter?.setCities(list, true)
                }

                cityAdapter?.highlightSymbols = cityName
            } else {
                cityAdapter?.setCities(cities!!)
                cityAdapter?.highlightSymbols = null
            }
        }
    }

    /**
     * Example: A (id 1, "Kyiv") and B (id 5, "Kyiv oblast, X", centerId 1) with the query "kyi".
     * Both start with it, so for A the children are [B] from startsWith plus [B] from contains.
     * The set keeps one B, giving A, B, and both get dividers. Nothing points to B, and A is
     * already present, so the result is [A, B].
     */
    fun searchCitiesAndRegions(query: String, cities: List<City>): List<City> {
        val resultSet = LinkedHashSet<City>() // Используем LinkedHashSet для сохранения порядка

        // City objects are shared with the full list, so the flag is reset here to drop dividers
        // left by earlier searches.
        cities.forEach { it.showDivider = false }
        // The true argument makes both filters ignore case.
        val startsWith = cities.filter { it.city.startsWith(query, true) }
        val contains = cities.filter { it.city.contains(query, true) }

        startsWith.forEach { parent ->
            val children = startsWith.filter { it.id != parent.id && it.centerId == parent.id } +
                    contains.filter { it.id != parent.id && it.centerId == parent.id }.sortedBy { it.city }

            if (children.isNotEmpty()) {
                // The parent and the last entry in the set each get a divider, so every group
                // stands apart from the rows around it.
                parent.showDivider = true
                resultSet.add(parent) // Добавляем родителя
                resultSet.addAll(children) // Добавляем детей
                resultSet.last().showDivider = true
            }
        }

        // Добавляем остальные элементы, исключая запятые
        resultSet.addAll(contains.filterNot { it.city.contains(",") })

        // A name containing a comma appears only as a child inside a matched parent's group, never
        // on its own.
        return resultSet.toList()
    }

    /**
     * CityAdapter calls this when a row is tapped. A new city clears any radius and loads its
     * district and metro lists, and setting state to MAIN_VIEW returns control to the main filter
     * screen.
     */
    override fun onChoose(city: City) {
        viewModel.radius.value = 0
        viewModel.city.value = city
        viewModel.getDistrictList(city.id)
        viewModel.getMetroList(city.id)
        viewModel.state.value = NewFilterViewModel.FilterStates.MAIN_VIEW
    }

    /**
     * Three outcomes. If permission is already granted, the location flow starts at once. If it
     * was refused before, the acceptLocation button leading to system settings is shown. Otherwise
     * the system dialog is shown, and its answer arrives in onRequestPermissionsResult.
     */
    private fun checkPermission() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity!!, Manifest.permission.ACCESS_FINE_LOCATION)) {
                Analytics(requireActivity()).firebaseBundle("geo_location_access", "geo_location_access", "popup", "show", "")
                binding?.acceptLocation.show()
            } else {
                // Request code LOCATION_REQUEST_PERMISSIONS_CODE is matched in
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), Const.LOCATION_REQUEST_PERMISSIONS_CODE)
            }
        } else {
            Analytics(requireActivity()).firebaseBundle("geo_location_access", "geo_location_access", "popup", "allow", "")
            initLocationCallback()
        }
    }

    private fun requestLocationUpdates() {
        // The client is kept in a field so that onPause and getLocationAddress can remove the same
        // callback; locationRequest and locationCallback must already be set.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        fusedLocationClient?.requestLocationUpdates(locationRequest!!,
                locationCallback!!,
                null)
    }

    override fun onPause() {
        super.onPause()
        // Updates stop while the fragment is paused, and onResume restarts them only if the
        // progress bar still shows a lookup in progress.
        if (locationCallback != null && fusedLocationClient != null) {
            fusedLocationClient!!.removeLocationUpdates(locationCallback!!)
        }
    }

    /**
     * Resumes GPS updates if a location lookup was still in progress.
     */
    override fun onResume() {
        super.onResume()
        if (locationCallback != null && locationRequest != null && binding?.progressBar?.visibility == View.VISIBLE) {
            startLocationUpdates()
        }
    }

    private fun initLocationCallback() {
        // The progress bar also serves as the in-progress flag that onResume reads; it is hidden
        // once a city is found, or when the settings check or the address call fails.
        binding?.progressBar.show()
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                val locationList = locationResult.locations
                if (locationList.isNotEmpty()) {
                    // Both the first location in the batch and lastLocation are looked up, so a
                    // single result can start two address requests.
                    val location = locationList[0]
                    getLocationAddress(location.latitude, location.longitude)
                }

                val lastLocation = locationResult.lastLocation
                // lastLocation is looked up only when its latitude and longitude are both above
                // zero.
                if (lastLocation!!.latitude > 0 && lastLocation.longitude > 0) {
                    getLocationAddress(lastLocation.latitude, lastLocation.longitude)
                }


            }
        }
        // This runs after the callback exists, because the success path of the settings check
        // starts updates that need it.
        createLocationRequest()
    }

    fun getLocationAddress(latitude: Double, longitude: Double) {
        // The address is fetched on the io scheduler and handled on the main thread. Only a
        // successful reply with a non-empty city name fills the input, stops updates and hides the
        // progress bar; otherwise updates keep coming, and later fixes are looked up too.
        Api.getOpenMapApi().getAddressOpenMapRx("jsonv2", latitude, longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ items: Response<OpenStreetMapPostAddress> ->
                    if (items.isSuccessful) {
                        if (items.body() != null) {
                            val openStreetMapPostAddress = items.body()!!
                            val road = openStreetMapPostAddress.address.road
                            // When a house number is present, the line is a space followed by that
                            // number; otherwise it is the road alone.
                            val addressLine = if (!TextUtils.isEmpty(openStreetMapPostAddress.address.houseNumber))
                                " " + openStreetMapPostAddress.address.houseNumber
                            else
                                road

                            val location = JsonObject()
                            location.addProperty("address", addressLine)
                            location.addProperty("latitude", latitude)
                            location.addProperty("longitude", longitude)
                            if (openStreetMapPostAddress.address.city != null)
                                location.addProperty("city", openStreetMapPostAddress.address.city)

                            if (!openStreetMapPostAddress.address.city.isNullOrEmpty()) {
                                // Setting the text fires the watcher, so the city found goes
                                // through the same debounced search as typed input.
                                binding?.cityInput?.setText(openStreetMapPostAddress.address.city)

                                if (locationCallback != null && fusedLocationClient != null) {
                                    fusedLocationClient!!.removeLocationUpdates(locationCallback!!)
                                }

                                binding?.progressBar.hide()
                            }

                        }
                    }
                }) { throwable: Throwable ->
                    binding?.progressBar.hide()
                    Timber.e("getLocationAddress %s", throwable.message)
                }
    }

    private fun createLocationRequest() {
        // Asks for fixes about every 10 s, but no more often than every 5 s, at high accuracy.
        locationRequest = LocationRequest().apply {
            interval = 10000
        }
        locationRequest!!.fastestInterval = 5000
        locationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val builder = LocationSettingsRequest.Builder().addAllLocationRequests(setOf(locationRequest!!))
        val client: SettingsClient = LocationServices.getSettingsClient(requireActivity())
        // The check is asynchronous. Success starts updates; failure hides the progress bar and,
        // when the problem is resolvable, shows the system dialog with request code 35.
        val task = client.checkLocationSettings(builder.build())
        task!!.addOnSuccessListener {
            startLocationUpdates()
        }
        task.addOnFailureListener { e ->
            binding?.progressBar.hide()
            if (e is ResolvableApiException) {
                try {
                    e.startResolutionForResult(requireActivity(), 35)
                } catch (sendEx: IntentSender.SendIntentException) {
                }
            }
        }
    }

    private fun startLocationUpdates() {
        // Shared entry point for onResume, the settings-check success path and the permission
        // result.
        requestLocationUpdates()
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Const.LOCATION_REQUEST_PERMISSIONS_CODE) {
            // Only the first result is read, which matches the single permission requested in
            // checkPermission; an empty array counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Analytics(activity!!).firebaseBundle("geo_location_access", "geo_location_access", "popup", "allow", "")
                if (!isCheckRequest) {
                    // initLocationCallback sets locationRequest synchronously, so the direct
                    // startLocationUpdates call here has what it needs before the settings check
                    // answers.
                    initLocationCallback()
                    startLocationUpdates()
                }
            } else {
                Analytics(activity!!).firebaseBundle("geo_location_access", "geo_location_access", "popup", "deny", "")
            }
        }
    }

}
