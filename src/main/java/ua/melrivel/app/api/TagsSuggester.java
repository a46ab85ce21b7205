/*
 * Declares one Retrofit GET on CV/name that sends the typed tag and a limit, and parses the body
 * into a list of SkillTag inside the full response.
 */
package ua.melrivel.app.api;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

import ua.melrivel.app.pages.cv.skill_page.SkillTag;

public interface TagsSuggester {

    @GET("CV/name")
    Observable<Response<List<SkillTag>>> getSuggestTags(@Query("tag") String tag,
                                                        @Query("limit") int limit);

}
