/*
 * A map screen that searches vacancies inside the visible region and draws the results as cluster
 * and single-vacancy markers, plus a bottom sheet that lists the vacancies of a tapped marker.
 * Camera moves push the visible bounds into a debounced stream, which asks the presenter for a
 * search; the presenter answers through the contract's view methods, which redraw every marker and
 * fill or extend the list. The selected marker is kept in shared fields so a redraw can show it as
 * selected again. Device location and a stored home address move the camera and add their own
 * markers; location needs permission, a settings check and a one-shot fused location callback.
 */
package ua.melrivel.app.pages.search.search_page.search_map;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

import ua.melrivel.app.R;
import ua.melrivel.app.activities.BarActivity;
import ua.melrivel.app.activities.NoBarActivity;
import ua.melrivel.app.activities.MelrivelApplication;
import ua.melrivel.app.adapters.EndlessOnScrollListener;
import ua.melrivel.app.databinding.PageSearchWithMapAbTestBinding;
import ua.melrivel.app.datamodel.Vacancy;
import ua.melrivel.app.datamodel.search_filters.SearchFilters;
import ua.melrivel.app.interfaces.SearchFilterListener;
import ua.melrivel.app.interfaces.VacancyItemsClickListener;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.pages.prozora.utils.UtilsKt;
import ua.melrivel.app.pages.search.search_page.models.DocumentsItem;
import ua.melrivel.app.pages.search.search_page.models.GeoAggItem;
import ua.melrivel.app.pages.search.search_page.models.SearchWithMapModel;
import ua.melrivel.app.pages.search.search_page.search_map.adapters.SearchWithMapVacancyAdapter;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.Utils;

/**
 * Screen fragment that acts as the view side of the map contract, receives the map when it is
 * ready, and listens for vacancy and filter events. The presenter is created in onAttach, so every
 * later callback assumes it exists.
 */
public class
SearchWithMapPage extends Base implements SearchWithMapContract.View, OnMapReadyCallback, VacancyItemsClickListener,
        SearchFilterListener {

    /**
     * Route under which this page is opened; deeplink() returns it.
     */
    public static final String LINK = "/search_with_map";
    /**
     * Key checked in the stored location object to tell whether an address has already been saved;
     * without it the page asks for device location on first open and saves the geocoded address.
     */
    public static final String ADDRESS_ARG = "address";
    /**
     * View binding inflated in onCreateView; every view lookup on this page goes through it, so it
     * is only usable between onCreateView and onDestroyView.
     */
    private PageSearchWithMapAbTestBinding binding;

    /**
     * Host context captured in onAttach. Many callbacks return early when it is null or the
     * fragment is not added, because answers from the presenter or location services can arrive
     * after the page has gone.
     */
    private Context context;

    @Inject
    protected SharedPreferencesPaperDB preferencesPaperDB;

    /**
     * Home coordinates taken from stored preferences or from the set-location result. Zero in
     * either field is treated as "no home location", so a home lying exactly on the equator or
     * prime meridian is handled as unset.
     */
    private double userLatitude, userLongitude;

    /**
     * Active search filters, sent with every search and paging request. Replaced by
     * setSearchFilter when the map exists.
     */
    private SearchFilters filters;
    private SearchWithMapContract.SearchWithMapPresenter presenter;
    private GoogleMap googleMap;
    /**
     * Marker currently drawn in its selected style. It is replaced after googleMap.clear(),
     * because clear removes the old marker object and setMarkersToGoogleMap creates a new one for
     * the same item.
     */
    private Marker lastClickedMarker = null;
    /**
     * Vacancy behind the last tapped single marker; used to restore its normal icon and to
     * reselect it after a redraw by comparing ids.
     */
    private DocumentsItem lastClickedVacancy = null;
    /**
     * Cluster behind the last tapped cluster marker; its geohash is matched after a redraw so the
     * same cluster appears selected again.
     */
    private GeoAggItem lastClickedClusterGeoAggItem = null;
    /**
     * Geohash of the last tapped cluster. The list's endless scroll sends it again to load the
     * next page of that cluster's vacancies.
     */
    private String clusterGeoHash;

    @Override
    public void onAttach(Context context) {
        // Injection must run before the presenter is built, because the user id comes from the
        // injected preferences.
        super.onAttach(context);
        this.context = context;
        MelrivelApplication.get(context).getAppComponent().inject(this);
        // The presenter receives the account user id and this page as its view; it reports back
        // through showProgress, setMarkersToGoogleMap, setVacanciesToBottomList and the other
        // contract methods.
        presenter = new SearchWithMapPresenter(preferencesPaperDB.getAccountUserId(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the returned root is attached by the fragment
        // framework.
        binding = DataBindingUtil.inflate(inflater, R.layout.page_search_with_map_ab_test, container, false);
        return binding.getRoot();
    }

    /**
     * Controls the collapsed or expanded state of the vacancy list sheet; bound in onViewCreated.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    private SearchWithMapVacancyAdapter adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Filters built from the arguments only when none exist yet, so a recreated view keeps the
        // filters set earlier by setSearchFilter; saved state is then applied on top.
        if (this.filters == null) {
            this.filters = new SearchFilters(getArguments());
        }
        this.filters.readFrom(savedInstanceState);

        // The stored location object is read field by field; only when both latitude and longitude
        // are present are the home coordinates taken, otherwise they stay at zero and the map
        // later falls back to a fixed default position.
        if (preferencesPaperDB.getLatLonAddress() != null) {
            if (preferencesPaperDB.getLatLonAddress().has("latitude") && preferencesPaperDB.getLatLonAddress().has("longitude")) {
                userLatitude = preferencesPaperDB.getLatLonAddress().get("latitude").getAsDouble();
                userLongitude = preferencesPaperDB.getLatLonAddress().get("longitude").getAsDouble();
            }
        }

        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomMotionRoot);

        // закрыть блок вакансий карты
        binding.bottomContainerClose.setOnClickListener(v -> {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            binding.bottomMotionRoot.setVisibility(View.GONE);
            adapter.setVacancies(null);
        });

        // найти по домашнему местоположению
        binding.goToHomeLocation.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (!isAdded() || context == null) {
                    return;
                }
                if ((userLatitude != 0 && userLongitude != 0)) {
                    LatLng userHomeLocation = new LatLng(userLatitude, userLongitude);
                    moveCameraWithAnimation(userHomeLocation, 15);
                } else {
                    openSetLocationPage();
                }

                callbacks.getAnalytics().firebaseBundle("search_on_map", "search", "map", "home", "");
            }
        });

        // найти по текущей геолокации
        binding.getCurrentLocation.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (isAdded() && context != null) {
                    checkLocationPermissionAndGPSenabled();
                }

                callbacks.getAnalytics().firebaseBundle("current_location", "current_location", "", "", "");
            }
        });

        // The map is requested asynchronously; markers, searches and camera listeners are only set
        // up later in onMapReady.
        initMap();

        initBottomListAdapter();

        // Runs after the adapter exists, because a granted permission may lead to location updates
        // whose later results touch the map and list.
        checkFirstOpenMap();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Location updates stop whenever the page pauses. All three fields are cleared, so the
        // next location lookup has to build a new callback and request through
        // checkLocationPermissionAndGPSenabled or a permission or settings result.
        if (fusedLocationClient != null && locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        fusedLocationClient = null;
        locationRequest = null;
        locationCallback = null;
    }

    @Override
    public void onDestroyView() {
        // Ends the debounced search stream so no presenter search starts after the view, and with
        // it the binding, is gone.
        if (mapSearchSubscription != null) {
            mapSearchSubscription.unsubscribe();
            mapSearchSubscription = null;
        }
        super.onDestroyView();
    }

    /**
     * Asks for device location once, on the first map opening, and only if no address is stored
     * yet. The preference flag is set right after starting the request, so a later opening skips
     * this even when permission was refused.
     */
    private void checkFirstOpenMap() {
        if (preferencesPaperDB.getLatLonAddress() == null || !preferencesPaperDB.getLatLonAddress().has(ADDRESS_ARG)) {
            if (!preferencesPaperDB.isFirstOpenMap()) {
                checkLocationPermissionAndGPSenabled();
                preferencesPaperDB.setFirstOpenMap(true);
            }
        }
    }

    /**
     * The map is a child fragment declared in the layout; if it is not found, onMapReady never
     * runs and no markers or searches happen.
     */
    private void initMap() {
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.searchMap);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    /**
     * Builds the vertical vacancy list in the bottom sheet, hooks paging to the presenter and
     * opens the vacancy page when an item is tapped.
     */
    private void initBottomListAdapter() {
        binding.bottomContainerList.setFocusable(false);
        binding.bottomContainerList.setNestedScrollingEnabled(true);
        

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.bottomContainerList.setLayoutManager(layoutManager);
        adapter = new SearchWithMapVacancyAdapter(context);
        binding.bottomContainerList.setAdapter(adapter);

        // Each load-more call asks the presenter for the next page of the same cluster, reusing
        // clusterGeoHash and the current visible bounds; the presenter delivers extra items
        // through appendVacanciesToBottomList.
        binding.bottomContainerList.addOnScrollListener(new EndlessOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                presenter.getVacanciesFromClusterNext(filters,
                        googleMap.getProjection().getVisibleRegion().latLngBounds,
                        clusterGeoHash, userLatitude, userLongitude);
            }
        });

        adapter.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                Bundle args = new Bundle();

                try {
                    // The tapped row carries its DocumentsItem as view tag. The item is serialised
                    // with Gson and parsed back into a JsonObject because Vacancy is built from
                    // JSON; any failure along the way is printed and the vacancy page is not
                    // opened.
                    DocumentsItem documentsItem = (DocumentsItem) v.getTag();
                    String jsonString = new Gson().toJson((documentsItem));
                    JsonObject jsonObject = new JsonParser().parse(jsonString).getAsJsonObject();
                    Vacancy detailsItem = new Vacancy(context, jsonObject);
                    detailsItem.saveTo(args);
                    // Tells the vacancy page which screen opened it.
                    args.putString("parentScreen", "search_with_map");
                    callbacks.getRouter().open(BarActivity.class, "/vacancy", args);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onMapReady(GoogleMap map) {
        this.googleMap = map;

        // Zoom is kept between 6 and 20; camera moves asking for more or less are clamped by the
        // map.
        this.googleMap.setMinZoomPreference(6);
        this.googleMap.setMaxZoomPreference(20);

        // The order matters: the camera is placed first, then the search stream is created, and
        // only then are the first bounds pushed, because setVisibleRegionLocation uses
        // publishSubject, which exists only after getClustersOrMarkersVacancy.
        setUserLocationOrDefault();

        getClustersOrMarkersVacancy();

        setVisibleRegionLocation();

        // Every camera move event pushes the new bounds; the debounce in
        // getClustersOrMarkersVacancy turns a burst of such events into one search.
        this.googleMap.setOnCameraMoveListener(this::setVisibleRegionLocation);

        this.googleMap.setOnMarkerClickListener(marker -> {

            // The camera zooms in to at least 15 but never zooms out: at zoom 12 it goes to 15, at
            // zoom 17 it stays at 17.
            float zoom = 15.0f;
            if (!(this.googleMap.getCameraPosition().zoom < 15.0f)) {
                zoom = this.googleMap.getCameraPosition().zoom;
            }

            // Marker tags decide the case: a GeoAggItem tag is a cluster, a DocumentsItem tag is a
            // single vacancy, and other markers, such as home and current location, fall through
            // with no action from this page.
            if (marker.getTag() instanceof GeoAggItem) {
                GeoAggItem geoAggItem = (GeoAggItem) marker.getTag();

                clusterGeoHash = geoAggItem.getGeohash();

                // сбрасываем предыдущий клик

                if (lastClickedMarker != null) {
                    if (lastClickedMarker.getTag() instanceof GeoAggItem) {
                        // The previous selection gets its normal icon back; which restore method
                        // is used depends on what the previous marker's tag holds.
                        setDefaultMarker(lastClickedClusterGeoAggItem);
                    } else {
                        if (lastClickedVacancy != null) {
                            setDefaultMarker(lastClickedVacancy);
                        }
                    }
                }

                // ставим кластер в активное состояние

                setClusterMarkerClicked(geoAggItem, marker);
                lastClickedMarker = marker;
                // The tag is set again so a later tap on a different marker can tell what this one
                // was.
                lastClickedMarker.setTag(geoAggItem);
                lastClickedClusterGeoAggItem = geoAggItem;

                // двигаем камеру

                moveCameraWithAnimation(geoAggItem.getPosition(), zoom);

                // заполняем список вакансий кластера

                presenter.getVacanciesFromCluster(filters,
                        this.googleMap.getProjection().getVisibleRegion().latLngBounds,
                        clusterGeoHash, userLatitude, userLongitude);

                // Returning false lets the map run its default marker handling as well; the
                // cluster's vacancies are loaded by the presenter and arrive in
                // setVacanciesToBottomList.
                return false;
            } else if (marker.getTag() instanceof DocumentsItem) {
                // A single vacancy is shown on its own: a one-item list with the counter set to 1,
                // without asking the presenter.
                List<DocumentsItem> dataList = new ArrayList<>(1);
                DocumentsItem documentsItem = (DocumentsItem) marker.getTag();
                dataList.add(documentsItem);

                // сбрасываем предыдущий клик

                if (lastClickedMarker != null) {
                    if (lastClickedMarker.getTag() instanceof DocumentsItem) {
                        setDefaultMarker(lastClickedVacancy);
                    } else {
                        if (lastClickedClusterGeoAggItem != null) {
                            setDefaultMarker(lastClickedClusterGeoAggItem);
                        }
                    }
                }

                setClickedMarker(documentsItem, marker);
                lastClickedMarker = marker;
                lastClickedMarker.setTag(documentsItem);
                lastClickedVacancy = documentsItem;

                setVacanciesToBottomList(dataList, 1);

                // Returning true consumes the tap, so the map's default marker behaviour does not
                // run for single vacancies.
                return true;
            }

            return false;
        });
    }

    /**
     * The camera first jumps to the target and zoom, then animates to a position with zero tilt
     * and zero bearing at the same target, which mainly resets any tilt or rotation the user
     * applied.
     */
    private void moveCameraWithAnimation(LatLng latLng, float zoom) {
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
        CameraPosition newCamPos = new CameraPosition(latLng, zoom, 0, 0);
        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(newCamPos));
    }

    /**
     * Carries visible-region bounds from camera moves to the debounced search; created in
     * getClustersOrMarkersVacancy.
     */
    private PublishSubject<LatLngBounds> publishSubject;
    private Subscription mapSearchSubscription;

    /**
     * Creates a fresh subject and subscription, cancelling any earlier one. Bounds are debounced
     * by 500 ms: pushes at 0, 100 and 200 ms lead to one search at about 700 ms using the bounds
     * pushed at 200 ms. The search runs on the main thread with the "geo_agg" mode and a precision
     * derived from the current zoom.
     */
    private void getClustersOrMarkersVacancy() {
        if (mapSearchSubscription != null) {
            mapSearchSubscription.unsubscribe();
        }
        publishSubject = PublishSubject.create();
        mapSearchSubscription = publishSubject
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bounds -> {
                    // Null bounds are skipped so no search is sent without a region.
                    if (bounds == null) {
                        return;
                    }

                    presenter.searchWithMap(filters, bounds, "geo_agg",
                            Utils.setMapZoomGetPrecision(googleMap));
                });
    }

    /**
     * Publishes the current visible bounds; needs both googleMap and publishSubject to be set.
     */
    private void setVisibleRegionLocation() {
        publishSubject.onNext(googleMap.getProjection().getVisibleRegion().latLngBounds);
    }

    /**
     * Without a home location the camera goes to fixed fallback coordinates at zoom 15 and no home
     * marker is added. With one, a home marker is added here directly, besides the one
     * setMarkersToGoogleMap adds after each redraw.
     */
    private void setUserLocationOrDefault() {
        if (userLatitude != 0 && userLongitude != 0) {
            LatLng userHomeLocation = new LatLng(userLatitude, userLongitude);
            moveCameraWithAnimation(userHomeLocation, 15);
            googleMap.addMarker(new MarkerOptions()
                    .position(userHomeLocation)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_home_location)));
        } else {
            LatLng latLng = new LatLng(50.4474658, 30.5220257);

            moveCameraWithAnimation(latLng, 15);
        }
    }

    /**
     * Re-adds the home marker after googleMap.clear() in setMarkersToGoogleMap removed it; skipped
     * while the home coordinates are unset.
     */
    private void addHomeMarker() {
        if (userLatitude != 0 && userLongitude != 0) {
            LatLng userHomeLocation = new LatLng(userLatitude, userLongitude);
            googleMap.addMarker(new MarkerOptions()
                    .position(userHomeLocation)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_home_location)));
        }
    }

    /**
     * Current-location marker and position from the last accepted location fix; the marker is
     * removed before a new one is drawn so only one is on the map.
     */
    private Marker currentLocationMarker;
    private LatLng currentLocation;

    /**
     * Does nothing until a location fix has set currentLocation.
     */
    private void addCurrentLocationMarker() {
        if (currentLocation != null) {

            if (currentLocationMarker != null) {
                currentLocationMarker.remove();
            }

            currentLocationMarker = googleMap.addMarker(new MarkerOptions()
                    .position(currentLocation)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_current_location)));
        }
    }

    @Override
    public void showProgress() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        binding.progress.setVisibility(View.GONE);
    }

    /**
     * Replaces every marker with the presenter's result: clusters first, then single vacancies,
     * then home and current location. Items matching the last selection are drawn with the clicked
     * icon and become the new lastClickedMarker, so a zoom or pan that triggers a new search keeps
     * the selection visible.
     */
    @Override
    public void setMarkersToGoogleMap(SearchWithMapModel searchWithMapModel) {
        if (!isAdded() || context == null) {
            return;
        }

        // Clears every marker on the map, including home and current location, which is why both
        // are added again at the end.
        googleMap.clear();

        // заполняем кластеры - данная логика на случай зума
        for (GeoAggItem geoAggItem : searchWithMapModel.getGeoAgg()) {

            // A cluster is matched by geohash. When it matches, the vacancy selection is dropped,
            // since the selected marker now refers to this cluster.
            if (lastClickedMarker != null
                && lastClickedClusterGeoAggItem != null
                && geoAggItem.getGeohash().equals(lastClickedClusterGeoAggItem.getGeohash())) {

                lastClickedMarker = googleMap.addMarker(new MarkerOptions().position(geoAggItem.getPosition())
                        .icon(BitmapDescriptorFactory.fromBitmap(createClusterMarkerClicked(String.valueOf(geoAggItem.getDocCount())))));
                lastClickedMarker.setTag(geoAggItem);
                lastClickedVacancy = null;

            } else {
                createDefaultClusterMarker(geoAggItem);
            }
        }

        // заполняем по зуму маркеры вакансий
        for (DocumentsItem documentsItem : searchWithMapModel.getDocuments()) {

            // A vacancy is matched by id against the last clicked vacancy; the clicked icon
            // variant is chosen from the hot flag and whether the salary is non-zero, as in
            // setClickedMarker.
            if (lastClickedMarker != null
                && lastClickedVacancy != null
                && documentsItem.getId() == lastClickedVacancy.getId()) {

                if (lastClickedVacancy.isHot()) {
                    if (lastClickedVacancy.getSalary() != 0) {
                        lastClickedMarker = googleMap.addMarker(new MarkerOptions().position(documentsItem.getPosition())
                                .icon(BitmapDescriptorFactory.fromBitmap(createLayoutMarkerHotWithSalaryClicked(String.valueOf(documentsItem.getSalary())))));
                    } else {
                        lastClickedMarker = googleMap.addMarker(new MarkerOptions().position(documentsItem.getPosition())
                                .icon(BitmapDescriptorFactory.fromBitmap(createLayoutMarkerHotWithoutSalaryClicked())));
                    }
                } else {
                    if (lastClickedVacancy.getSalary() != 0) {
                        lastClickedMarker = googleMap.addMarker(new MarkerOptions().position(documentsItem.getPosition())
                                .icon(BitmapDescriptorFactory.fromBitmap(createLayoutMarkerWithSalaryClicked(String.valueOf(lastClickedVacancy.getSalary())))));
                    } else {
                        lastClickedMarker = googleMap.addMarker(new MarkerOptions().position(documentsItem.getPosition())
                                .icon(BitmapDescriptorFactory.fromBitmap(createLayoutMarkerWithoutSalaryClicked())));
                    }
                }
                lastClickedMarker.setTag(documentsItem);

            } else {
                createDefaultMarker(documentsItem);
            }
        }

        // отдельно заполняем домашний маркер
        addHomeMarker();

        // отдельно текущую геопозицию
        addCurrentLocationMarker();
    }

    /**
     * Adds a cluster marker showing its document count and tags it with the cluster so the click
     * listener can recognise it.
     */
    private void createDefaultClusterMarker(GeoAggItem item) {

        googleMap.addMarker(new MarkerOptions().position(item.getPosition())
                .icon(BitmapDescriptorFactory.fromBitmap(createClusterLayoutMarker(String.valueOf(item.getDocCount())))))
                .setTag(item);
    }

    /**
     * Swaps the icon of an existing cluster marker to the clicked style without recreating it.
     */
    private void setClusterMarkerClicked(GeoAggItem item, Marker marker) {
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(createClusterMarkerClicked(String.valueOf(item.getDocCount()))));
    }

    /**
     * Adds a vacancy marker in one of four styles: hot or not, with or without salary, where a
     * salary of zero counts as "without". The item is stored as tag for the click listener and the
     * redraw matching.
     */
    private void createDefaultMarker(DocumentsItem item) {

        if (item.isHot()) {
            if (item.getSalary() != 0) {
                googleMap.addMarker(new MarkerOptions().position(item.getPosition())
                        .icon(BitmapDescriptorFactory.fromBitmap(createLayoutMarkerHotWithSalary(String.valueOf(item.getSalary())))))
                        .setTag(item);
            } else {
                googleMap.addMarker(new MarkerOptions().position(item.getPosition())
                        .icon(BitmapDescriptorFactory.fromBitmap(createLayoutMarkerHotWithoutSalary())))
                        .setTag(item);
            }
        } else {
            if (item.getSalary() != 0) {
                googleMap.addMarker(new MarkerOptions().position(item.getPosition())
                        .icon(BitmapDescriptorFactory.fromBitmap(createDefaultLayoutMarkerWithSalary(String.valueOf(item.getSalary())))))
                        .setTag(item);
            } else {
                googleMap.addMarker(new MarkerOptions().position(item.getPosition())
                        .icon(BitmapDescriptorFactory.fromBitmap(createDefaultLayoutMarkerWithoutSalary())))
                        .setTag(item);
            }
        }
    }

    /**
     * Restores the normal icon of lastClickedMarker for the given vacancy, using the same four-way
     * choice as createDefaultMarker; lastClickedMarker must be non-null.
     */
    private void setDefaultMarker(DocumentsItem item) {

        if (item.isHot()) {
            if (item.getSalary() != 0) {
                lastClickedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(createLayoutMarkerHotWithSalary(String.valueOf(item.getSalary()))));
            } else {
                lastClickedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(createLayoutMarkerHotWithoutSalary()));
            }
        } else {
            if (item.getSalary() != 0) {
                lastClickedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(createDefaultLayoutMarkerWithSalary(String.valueOf(item.getSalary()))));
            } else {
                lastClickedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(createDefaultLayoutMarkerWithoutSalary()));
            }
        }
    }

    /**
     * Restores the normal cluster icon on lastClickedMarker; both the item and lastClickedMarker
     * must be non-null.
     */
    private void setDefaultMarker(GeoAggItem item) {
        lastClickedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(createClusterLayoutMarker(String.valueOf(item.getDocCount()))));
    }

    /**
     * Sets the selected icon on the tapped vacancy marker, choosing among the four clicked styles
     * by hot flag and non-zero salary.
     */
    private void setClickedMarker(DocumentsItem item, Marker clickedMarker) {

        if (item.isHot()) {
            if (item.getSalary() != 0) {
                clickedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(createLayoutMarkerHotWithSalaryClicked(String.valueOf(item.getSalary()))));
            } else {
                clickedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(createLayoutMarkerHotWithoutSalaryClicked()));
            }
        } else {
            if (item.getSalary() != 0) {
                clickedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(createLayoutMarkerWithSalaryClicked(String.valueOf(item.getSalary()))));
            } else {
                clickedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(createLayoutMarkerWithoutSalaryClicked()));
            }
        }
    }

    /**
     * Renders the cluster marker view to a bitmap. The background depends on the length of the
     * count text: "7" or "42" get the small drawable, "250" the medium one, "1200" or "15000" the
     * big one; six or more characters match no case and keep the background the layout declares.
     */
    private Bitmap createClusterLayoutMarker(String title) {
        View markerLayout = getLayoutInflater().inflate(R.layout.marker_cluster, null);

        View clusterContainer = markerLayout.findViewById(R.id.clusterContainer);
        switch (title.length()) {
            case 1:
            case 2:
                clusterContainer.setBackgroundResource(R.drawable.ic_cluster_marker_small);
                break;
            case 3:
                clusterContainer.setBackgroundResource(R.drawable.ic_cluster_marker_medium);
                break;
            case 4:
            case 5:
                clusterContainer.setBackgroundResource(R.drawable.ic_cluster_marker_big);
                break;
        }

        TextView clusterTitle = markerLayout.findViewById(R.id.clusterTitle);
        clusterTitle.setText(UtilsKt.makeSpaceOnNumber(title));

        // The inflated view is not attached to a window, so it is measured with no size limit and
        // laid out by hand; without this its measured size stays zero and a bitmap of that size
        // could not be created.
        markerLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        markerLayout.layout(0, 0, markerLayout.getMeasuredWidth(), markerLayout.getMeasuredHeight());

        // The bitmap is sized to the measured view and the view is drawn into it through a canvas;
        // ARGB_8888 keeps transparency around the marker shape.
        final Bitmap bitmap = Bitmap.createBitmap(markerLayout.getMeasuredWidth(), markerLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        markerLayout.draw(canvas);
        return bitmap;
    }

    /**
     * Same rendering and size rules as createClusterLayoutMarker, using the clicked drawables for
     * each size.
     */
    private Bitmap createClusterMarkerClicked(String title) {
        View markerLayout = getLayoutInflater().inflate(R.layout.marker_cluster, null);

        View clusterContainer = markerLayout.findViewById(R.id.clusterContainer);
        switch (title.length()) {
            case 1:
            case 2:
                clusterContainer.setBackgroundResource(R.drawable.ic_cluster_marker_small_clicked);
                break;
            case 3:
                clusterContainer.setBackgroundResource(R.drawable.ic_cluster_marker_medium_clicked);
                break;
            case 4:
            case 5:
                clusterContainer.setBackgroundResource(R.drawable.ic_cluster_marker_big_clicked);
                break;
        }

        TextView clusterTitle = markerLayout.findViewById(R.id.clusterTitle);
        clusterTitle.setText(UtilsKt.makeSpaceOnNumber(title));

        markerLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        markerLayout.layout(0, 0, markerLayout.getMeasuredWidth(), markerLayout.getMeasuredHeight());

        final Bitmap bitmap = Bitmap.createBitmap(markerLayout.getMeasuredWidth(), markerLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        markerLayout.draw(canvas);
        return bitmap;
    }

    /**
     * Renders a hot vacancy marker with the salary text followed by a fixed suffix, in the normal
     * style.
     */
    private Bitmap createLayoutMarkerHotWithSalary(String title) {

        View markerLayout = getLayoutInflater().inflate(R.layout.marker_hot_with_salary, null);

        ImageView markerImage = markerLayout.findViewById(R.id.marker_image);
        TextView markerText = markerLayout.findViewById(R.id.marker_text);

        markerImage.setImageResource(R.drawable.ic_search_map_hot_marker);
        markerText.setText(title + " грн.");

        markerLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        markerLayout.layout(0, 0, markerLayout.getMeasuredWidth(), markerLayout.getMeasuredHeight());

        final Bitmap bitmap = Bitmap.createBitmap(markerLayout.getMeasuredWidth(), markerLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        markerLayout.draw(canvas);
        return bitmap;
    }

    /**
     * Hot vacancy marker with salary text, in the clicked style; the layout is the same as the
     * normal one, only the image differs.
     */
    private Bitmap createLayoutMarkerHotWithSalaryClicked(String title) {

        View markerLayout = getLayoutInflater().inflate(R.layout.marker_hot_with_salary, null);

        ImageView markerImage = markerLayout.findViewById(R.id.marker_image);
        TextView markerText = markerLayout.findViewById(R.id.marker_text);

        markerImage.setImageResource(R.drawable.ic_search_map_hot_marker_clicked);
        markerText.setText(title + " грн.");

        markerLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        markerLayout.layout(0, 0, markerLayout.getMeasuredWidth(), markerLayout.getMeasuredHeight());

        final Bitmap bitmap = Bitmap.createBitmap(markerLayout.getMeasuredWidth(), markerLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        markerLayout.draw(canvas);
        return bitmap;
    }

    /**
     * Hot vacancy marker without salary text, normal style.
     */
    private Bitmap createLayoutMarkerHotWithoutSalary() {

        View markerLayout = getLayoutInflater().inflate(R.layout.marker_hot_without_salary, null);

        ImageView markerImage = markerLayout.findViewById(R.id.marker_image);

        markerImage.setImageResource(R.drawable.ic_search_map_hot_marker);

        markerLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        markerLayout.layout(0, 0, markerLayout.getMeasuredWidth(), markerLayout.getMeasuredHeight());

        final Bitmap bitmap = Bitmap.createBitmap(markerLayout.getMeasuredWidth(), markerLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        markerLayout.draw(canvas);
        return bitmap;
    }

    /**
     * Hot vacancy marker without salary text, clicked style.
     */
    private Bitmap createLayoutMarkerHotWithoutSalaryClicked() {

        View markerLayout = getLayoutInflater().inflate(R.layout.marker_hot_without_salary, null);

        ImageView markerImage = markerLayout.findViewById(R.id.marker_image);

        markerImage.setImageResource(R.drawable.ic_search_map_hot_marker_clicked);

        markerLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        markerLayout.layout(0, 0, markerLayout.getMeasuredWidth(), markerLayout.getMeasuredHeight());

        final Bitmap bitmap = Bitmap.createBitmap(markerLayout.getMeasuredWidth(), markerLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        markerLayout.draw(canvas);
        return bitmap;
    }

    /**
     * Regular vacancy marker with salary text, normal style.
     */
    private Bitmap createDefaultLayoutMarkerWithSalary(String title) {

        View markerLayout = getLayoutInflater().inflate(R.layout.marker_with_salary, null);

        ImageView markerImage = markerLayout.findViewById(R.id.marker_image);
        TextView markerText = markerLayout.findViewById(R.id.marker_text);

        markerImage.setImageResource(R.drawable.ic_search_map_default_marker);
        markerText.setText(title + " грн.");

        markerLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        markerLayout.layout(0, 0, markerLayout.getMeasuredWidth(), markerLayout.getMeasuredHeight());

        final Bitmap bitmap = Bitmap.createBitmap(markerLayout.getMeasuredWidth(), markerLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        markerLayout.draw(canvas);
        return bitmap;
    }

    /**
     * Regular vacancy marker with salary text, clicked style.
     */
    private Bitmap createLayoutMarkerWithSalaryClicked(String title) {

        View markerLayout = getLayoutInflater().inflate(R.layout.marker_with_salary, null);

        ImageView markerImage = markerLayout.findViewById(R.id.marker_image);
        TextView markerText = markerLayout.findViewById(R.id.marker_text);

        markerImage.setImageResource(R.drawable.ic_search_map_default_marker_clicked);
        markerText.setText(title + " грн.");

        markerLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        markerLayout.layout(0, 0, markerLayout.getMeasuredWidth(), markerLayout.getMeasuredHeight());

        final Bitmap bitmap = Bitmap.createBitmap(markerLayout.getMeasuredWidth(), markerLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        markerLayout.draw(canvas);
        return bitmap;
    }

    /**
     * Regular vacancy marker without salary text, normal style.
     */
    private Bitmap createDefaultLayoutMarkerWithoutSalary() {

        View markerLayout = getLayoutInflater().inflate(R.layout.marker_without_salary, null);

        ImageView markerImage = markerLayout.findViewById(R.id.marker_image);

        markerImage.setImageResource(R.drawable.ic_search_map_default_marker);

        markerLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        markerLayout.layout(0, 0, markerLayout.getMeasuredWidth(), markerLayout.getMeasuredHeight());

        final Bitmap bitmap = Bitmap.createBitmap(markerLayout.getMeasuredWidth(), markerLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        markerLayout.draw(canvas);
        return bitmap;
    }

    /**
     * Regular vacancy marker without salary text, clicked style.
     */
    private Bitmap createLayoutMarkerWithoutSalaryClicked() {

        View markerLayout = getLayoutInflater().inflate(R.layout.marker_without_salary, null);

        ImageView markerImage = markerLayout.findViewById(R.id.marker_image);

        markerImage.setImageResource(R.drawable.ic_search_map_default_marker_clicked);

        markerLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        markerLayout.layout(0, 0, markerLayout.getMeasuredWidth(), markerLayout.getMeasuredHeight());

        final Bitmap bitmap = Bitmap.createBitmap(markerLayout.getMeasuredWidth(), markerLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        markerLayout.draw(canvas);
        return bitmap;
    }

    /**
     * Fills the sheet with a new list and shows the given count in the header; an empty or null
     * list hides the sheet instead. The count is passed separately because a cluster may hold more
     * vacancies than the first page delivers.
     */
    @Override
    public void setVacanciesToBottomList(List<DocumentsItem> dataList, int clusterDocCount) {
        if (!isAdded() || context == null) {
            return;
        }

        if (dataList != null && dataList.size() > 0) {
            binding.bottomContainerVacCount.setText(getString(R.string.search_with_map_counter_title,
                    String.valueOf(clusterDocCount)));
            // The sheet is put into the collapsed state each time a new list arrives.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            adapter.setVacancies(dataList);
            binding.bottomMotionRoot.setVisibility(View.VISIBLE);
        } else {
            binding.bottomMotionRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Adds a further page from the endless scroll; an empty or null page is ignored, so the list
     * stays as it is.
     */
    @Override
    public void appendVacanciesToBottomList(List<DocumentsItem> dataList) {

        if (!isAdded() || context == null) {
            return;
        }

        if (dataList != null && dataList.size() > 0) {
            adapter.appendVacancies(dataList);
        }
    }

    /**
     * Applies new filters by clearing the map, hiding the list and starting a search once the map
     * reports it is loaded. While the map is not ready yet, the new filters are not stored.
     */
    @Override
    public void setSearchFilter(SearchFilters filters) {
        if (!isAdded() || context == null) {
            return;
        }

        if (googleMap != null) {
            googleMap.clear();
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            binding.bottomMotionRoot.setVisibility(View.GONE);
            this.filters = filters;
            // новый поиск запускается, когда карта загружена
            this.googleMap.setOnMapLoadedCallback(() -> presenter.searchWithMap(this.filters,
                    googleMap.getProjection().getVisibleRegion().latLngBounds, "geo_agg",
                    Utils.setMapZoomGetPrecision(googleMap)));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are told apart by request code: 35 comes back from the location settings dialog,
        // 258 from the set-location page.
        switch (requestCode) {
            case LOCATION_GPS_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // The user accepted the settings change, so a new callback and request are
                    // built and updates start.
                    initLocationCallback();
                    requestLocationUpdates();
                }
                break;
            case SET_LOCATION_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK
                        && data != null
                        && data.getExtras() != null) {
                    // Missing extras read as 0.0, which setUserLocationOrDefault treats as unset
                    // and answers with the fallback position.
                    userLatitude = data.getExtras().getDouble("latitude");
                    userLongitude = data.getExtras().getDouble("longitude");

                    setUserLocationOrDefault();
                }
                break;
        }
    }

    /**
     * Location client, request and callback form one lookup; they are set by the permission and
     * settings flow and cleared in onPause or after the first accepted fix.
     */
    private FusedLocationProviderClient fusedLocationClient;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;

    /**
     * Request codes that route permission and activity results back to the matching step of the
     * location flow.
     */
    private final int LOCATION_PERMISSION_REQUEST_CODE = 34;
    private final int LOCATION_GPS_REQUEST_CODE = 35;
    private final int SET_LOCATION_REQUEST_CODE = 258;

    /**
     * Without fine location permission the system prompt is shown and the flow continues in
     * onRequestPermissionsResult. With permission, a callback and request are built and updates
     * are requested right away; initLocationCallback has already set locationRequest
     * synchronously, so this direct call can register the updates.
     */
    private void checkLocationPermissionAndGPSenabled() {

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            requestPermissions(
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    LOCATION_PERMISSION_REQUEST_CODE);
            callbacks.getAnalytics().firebaseBundle("geo_location_access", "geo_location_access", "popup", "show", "search_with_map");
        } else {
            initLocationCallback();
            requestLocationUpdates();
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case LOCATION_PERMISSION_REQUEST_CODE:
                // Only one permission is requested, so the first result decides; a denial or an
                // empty result, as when the prompt is cancelled, only sends analytics.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initLocationCallback();
                    requestLocationUpdates();
                } else {
                    callbacks.getAnalytics().firebaseBundle("geo_location_access", "geo_location_access", "popup", "close", "search_with_map");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Builds a one-shot location callback and then the request with its settings check.
     */
    private void initLocationCallback() {
        if (!isAdded() || context == null) {
            return;
        }

        LocationCallback locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);

                // A fix is accepted only when both latitude and longitude are above zero; other
                // fixes are skipped and updates keep running until an accepted one arrives.
                if (locationResult.getLastLocation().getLatitude() > 0 && locationResult.getLastLocation().getLongitude() > 0) {
                    currentLocation = new LatLng(locationResult.getLastLocation().getLatitude(), locationResult.getLastLocation().getLongitude());
                    addCurrentLocationMarker();
                    moveCameraWithAnimation(currentLocation, 15);

                    // After the first accepted fix the updates for this callback and for the
                    // stored one are removed and all location fields cleared, so the camera moves
                    // to the current location only once per lookup.
                    if (fusedLocationClient != null) {
                        fusedLocationClient.removeLocationUpdates(this);
                        if (SearchWithMapPage.this.locationCallback != null) {
                            fusedLocationClient.removeLocationUpdates(SearchWithMapPage.this.locationCallback);
                        }
                    }

                    fusedLocationClient = null;
                    SearchWithMapPage.this.locationRequest = null;
                    SearchWithMapPage.this.locationCallback = null;

                    // сохранение опросной геолокации 1 раз, если не были прописаны до этого
                    if (preferencesPaperDB.getLatLonAddress() == null || !preferencesPaperDB.getLatLonAddress().has(ADDRESS_ARG)) {
                        presenter.getLocationAddress(locationResult.getLastLocation().getLatitude(), locationResult.getLastLocation().getLongitude());
                    }
                }
            }
        };

        // Any callback still registered from an earlier lookup is removed before the new one
        // replaces it, so two callbacks do not run at once.
        if (fusedLocationClient != null && this.locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(this.locationCallback);
        }
        this.locationCallback = locationCallback;
        createLocationRequest();
    }

    /**
     * Builds a high-accuracy request with updates every 10 seconds and at most every 5 seconds,
     * then checks whether the device location settings satisfy it.
     */
    private void createLocationRequest() {

        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        this.locationRequest = locationRequest;


        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addAllLocationRequests(Collections.singleton(locationRequest));

        SettingsClient client = LocationServices.getSettingsClient(context);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        // Settings already fine: updates are requested, which happens again besides the caller's
        // own requestLocationUpdates call.
        task.addOnSuccessListener(locationSettingsResponse -> requestLocationUpdates());

        // Settings not fine: a resolvable failure opens the system dialog, whose answer comes back
        // in onActivityResult under LOCATION_GPS_REQUEST_CODE; other failures and a failed launch
        // end the lookup without updates.
        task.addOnFailureListener(e -> {
            if (e instanceof ResolvableApiException) {
                try {
                    startIntentSenderForResult(((ResolvableApiException) e).getResolution().getIntentSender(), LOCATION_GPS_REQUEST_CODE, null, 0, 0, 0, null);
                } catch (IntentSender.SendIntentException sendEx) {
                    // Ignore the error.
                }
            }
        });
    }

    /**
     * Permission is checked earlier in the flow, so the lint warning is suppressed. A new client
     * is taken on each call, and updates start only when both callback and request exist; a null
     * looper means the callback runs on the calling thread's looper.
     */
    @SuppressWarnings( {"MissingPermission"})
    private void requestLocationUpdates() {

        if (!isAdded() || context == null) {
            return;
        }

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);

        if (locationCallback != null && locationRequest != null) {
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
        }
    }

    /**
     * Opens the set-location page as a modal; its chosen coordinates come back in
     * onActivityResult.
     */
    private void openSetLocationPage() {
        modalActivity(NoBarActivity.class, "/set_location_page", null, SET_LOCATION_REQUEST_CODE);
    }

    @Override
    protected String getTitle() {
        return null; // не нужен локальный тайтл
    }

    @Override
    public String deeplink() {
        return LINK;
    }
}
