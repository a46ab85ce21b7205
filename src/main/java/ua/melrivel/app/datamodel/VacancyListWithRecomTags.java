/*
 * Keeps a growing list of VacancyWithTag items built from paged search results, together with the
 * counts the JSON reports. The constructor reads took, total and hasGeoCount, where any failure is
 * only printed and leaves 0, then wraps each element of documents. The append overloads add a
 * later page, another list's items or a raw array. hasMore compares the item count with total, and
 * getAsJsonObject writes took, total and the items back out as JSON.
 */
package ua.melrivel.app.datamodel;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import ua.melrivel.app.pages.home.recomended.models.UserProfileModel;

public class VacancyListWithRecomTags {

    public static final int TYPE_VACANCY_ITEM = 0;
    private static final int TYPE_HEADER_TAG = 1;

    private final List<VacancyWithTag> list;

    private int took;
    private int total;
    private int geoCount;

    private UserProfileModel userProfileTag;
    private int headersCount = 0;


    public VacancyListWithRecomTags(Context context, JsonObject data, UserProfileModel profile, int headersCount) {

        this.userProfileTag = profile;
        this.headersCount = headersCount;

        try {
            took = data.get("took").getAsInt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            total = data.get("total").getAsInt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            geoCount = data.get("hasGeoCount").getAsInt();
        } catch (Exception e) {
            e.printStackTrace();
        }

        list = new ArrayList<>();
        // documents must be present and be an array: a missing key gives null and the loop throws,
        // unlike the page append, which returns early.
        JsonArray docs = data.getAsJsonArray("documents");
        for (JsonElement item: docs) {
            VacancyWithTag vacancyWithTag = new VacancyWithTag(context, item.getAsJsonObject());
            // Items built here and in the page append are tagged TYPE_VACANCY_ITEM, while the
            // raw-array append keeps whatever type VacancyWithTag gives by default.
            vacancyWithTag.setTypeOfVacancy(TYPE_VACANCY_ITEM);
            list.add(vacancyWithTag);
        }
    }

    public int getTotal() {
        return total;
    }

    public VacancyWithTag get(int i) {
        return list.get(i);
    }

    public VacancyWithTag remove(int i) {
        return list.remove(i);
    }

    public int count() {
        return list.size();
    }

    public boolean hasMore() {
        // For example, with total 45 and 20 items held, 20 < 45 gives true, and once 45 or more
        // are held it gives false. A total of 0, as left by a failed parse, makes it false even
        // for an empty list.
        return list == null || list.size() < total;
    }

    public void append(VacancyListWithRecomTags recommendations) {
        // Copies only the other list's items; the took, total, geoCount and profile tag of this
        // list are kept.
        this.list.addAll(recommendations.list);
    }

    public int getGeoCount() {
        return geoCount;
    }

    public void append(Context context, JsonArray items) {
        for (JsonElement item: items) {
            this.list.add(new VacancyWithTag(context, item.getAsJsonObject()));
        }
    }

    /**
     * Replaces total and the profile tag but leaves took and geoCount as they were.
     */
    public void append(Context context, JsonObject data, UserProfileModel userProfileModel, int headersCount) {
        this.userProfileTag = userProfileModel;
        try {
            total = data.get("total").getAsInt();
        } catch (Exception e) {
            e.printStackTrace();
        }

        JsonArray docs = data.getAsJsonArray("documents");
        // A page without a documents array stops here after total has already been updated, adding
        // no items.
        if (docs == null) return;
        for (JsonElement item: docs) {
            VacancyWithTag vacancyWithTag = new VacancyWithTag(context, item.getAsJsonObject());
            vacancyWithTag.setTypeOfVacancy(TYPE_VACANCY_ITEM);
            this.list.add(vacancyWithTag);
        }
    }

    /**
     * geoCount and the profile tag are not written, so the output carries only took, total and
     * each item's own JSON.
     */
    public JsonObject getAsJsonObject() {
        JsonObject data = new JsonObject();
        data.addProperty("took", took);
        data.addProperty("total", total);

        JsonArray documents = new JsonArray();
        for (VacancyWithTag item: list) {
            documents.add(item.getAsJsonObject());
        }
        data.add("documents", documents);
        return data;
    }

    public UserProfileModel getUserProfileTag() {
        return userProfileTag;
    }

    public int getHeadersCount() {
        return headersCount;
    }
}
