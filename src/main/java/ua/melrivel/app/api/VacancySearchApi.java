/*
 * Declares Retrofit GET requests on the search path that return vacancies as SearchWithMapModel,
 * each wrapped in the full Response. Two query shapes are used. One bounds the area by the
 * top-left and bottom-right corners of a box plus a precision value. The other uses a geohash and
 * a lat/lon point, with sort and page/count paging. Each ABTest method sends exactly the same keys
 * as its plain counterpart, so equal arguments give identical requests. Primitive arguments always
 * reach the URL, while a null String or array is left out.
 */
package ua.melrivel.app.api;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

import ua.melrivel.app.pages.search.search_page.models.SearchWithMapModel;

public interface VacancySearchApi {

    /**
     * city_id is sent under the parentId key. Each int[] repeats its key once per element, so
     * rubricIds {3, 7} yields rubricIds=3&rubricIds=7, and an empty array adds nothing. salary,
     * scheduleId and period are primitive ints, so a value of 0 is sent rather than dropped.
     */
    @GET("search")
    Observable<Response<SearchWithMapModel>> searchWithMap(@Query("uid") int uid,
                                                           @Query("keyWords") String keyWords,
                                                           @Query("salary") int salary,
                                                           @Query("noSalary") boolean noSalary,
                                                           @Query("scheduleId") int scheduleId,
                                                           @Query("profLevelIds") int[] profLevelIds,
                                                           @Query("parentId") int city_id,
                                                           @Query("rubricIds") int[] rubricIds,
                                                           @Query("period") int period,
                                                           @Query("showAgency") boolean showAgency,
                                                           @Query("top_left_lat") double top_left_lat,
                                                           @Query("top_left_lon") double top_left_lon,
                                                           @Query("bottom_right_lat") double bottom_right_lat,
                                                           @Query("bottom_right_lon") double bottom_right_lon,
                                                           @Query("type") String type,
                                                           @Query("precision") int precision
    );

    /**
     * Parameters and keys match searchWithMap one for one, so the same arguments produce the same
     * URL.
     */
    @GET("search")
    Observable<Response<SearchWithMapModel>> searchWithMapABTest(@Query("uid") int uid,
                                                           @Query("keyWords") String keyWords,
                                                           @Query("salary") int salary,
                                                           @Query("noSalary") boolean noSalary,
                                                           @Query("scheduleId") int scheduleId,
                                                           @Query("profLevelIds") int[] profLevelIds,
                                                           @Query("parentId") int city_id,
                                                           @Query("rubricIds") int[] rubricIds,
                                                           @Query("period") int period,
                                                           @Query("showAgency") boolean showAgency,
                                                           @Query("top_left_lat") double top_left_lat,
                                                           @Query("top_left_lon") double top_left_lon,
                                                           @Query("bottom_right_lat") double bottom_right_lat,
                                                           @Query("bottom_right_lon") double bottom_right_lon,
                                                           @Query("type") String type,
                                                           @Query("precision") int precision
    );


    /**
     * Replaces the box corners, type and precision with geohash, lat, lon and sort, and pages with
     * page and count. The filters stay primitive, so false or 0 is sent explicitly.
     */
    @GET("search")
    Observable<Response<SearchWithMapModel>> searchWithMapGeoHash(@Query("uid") int uid,
                                                           @Query("keyWords") String keyWords,
                                                           @Query("salary") int salary,
                                                           @Query("noSalary") boolean noSalary,
                                                           @Query("scheduleId") int scheduleId,
                                                           @Query("profLevelIds") int[] profLevelIds,
                                                           @Query("parentId") int city_id,
                                                           @Query("rubricIds") int[] rubricIds,
                                                           @Query("period") int period,
                                                           @Query("showAgency") boolean showAgency,
                                                           @Query("geohash") String geohash,
                                                           @Query("lat") double lat,
                                                           @Query("lon") double lon,
                                                           @Query("sort") String sort,
                                                           @Query("page") int page,
                                                           @Query("count") int count
    );

    /**
     * Short overload that sends only keyWords, geohash, lat, lon, sort, page and count. The
     * request carries no uid, parentId, rubricIds or other filters.
     */
    @GET("search")
    Observable<Response<SearchWithMapModel>> searchWithMapGeoHash(@Query("keyWords") String keyWords,
                                                                  @Query("geohash") String geohash,
                                                                  @Query("lat") double lat,
                                                                  @Query("lon") double lon,
                                                                  @Query("sort") String sort,
                                                                  @Query("page") int page,
                                                                  @Query("count") int count
    );

    /**
     * Same keys in the same order as the full searchWithMapGeoHash overload, so equal arguments
     * produce the same request.
     */
    @GET("search")
    Observable<Response<SearchWithMapModel>> searchWithMapGeoHashABTest(@Query("uid") int uid,
                                                                  @Query("keyWords") String keyWords,
                                                                  @Query("salary") int salary,
                                                                  @Query("noSalary") boolean noSalary,
                                                                  @Query("scheduleId") int scheduleId,
                                                                  @Query("profLevelIds") int[] profLevelIds,
                                                                  @Query("parentId") int city_id,
                                                                  @Query("rubricIds") int[] rubricIds,
                                                                  @Query("period") int period,
                                                                  @Query("showAgency") boolean showAgency,
                                                                  @Query("geohash") String geohash,
                                                                  @Query("lat") double lat,
                                                                  @Query("lon") double lon,
                                                                  @Query("sort") String sort,
                                                                  @Query("page") int page,
                                                                  @Query("count") int count
    );
}
