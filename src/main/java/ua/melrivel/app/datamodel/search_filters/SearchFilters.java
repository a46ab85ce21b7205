/*
 * Holds one set of job-search filter values and moves it between four forms: an id-based JSON
 * object, an Android Bundle of JSON-encoded strings, the request JSON built by getAsJson, and the
 * list of display tags built by tags(). The JSON constructor resolves numeric ids through
 * dictionary lookups, so most list and object fields hold dictionary objects with an "id" and
 * per-language names, and getAsJson reduces them back to ids. writeTo and readFrom(Bundle) use
 * matching keys, so a Bundle written by one instance restores the same values into another. Each
 * tag carries a "param" key that removeTag switches on to clear or shrink the matching field, and
 * several tag branches add that key to the stored objects themselves.
 */
package ua.melrivel.app.datamodel.search_filters;

import android.content.Context;
import android.os.Bundle;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.storage.cache.Dictionary;
import ua.melrivel.app.storage.cache.DictionaryUtils;
import ua.melrivel.app.storage.db.DicDB;

/**
 * All state lives in instance fields that the read methods overwrite one key at a time, so a
 * second readFrom call merges into the values already present instead of starting again from the
 * defaults.
 */
public class SearchFilters implements Serializable {
    public interface OnSearchFilters {
        void onFilters(SearchFilters filters);
    }

    private static SharedPreferencesPaperDB sharedPreferencesPaperDB;
    /**
     * Defaults for the flags: noSalary, showAgency and showMilitary start true and only produce a
     * tag or a count when false, while the other flags start false and produce one when true.
     */
    private boolean noSalary = true;
    private boolean showAgency = true;
    private boolean showMilitary = true;
    private boolean withoutExperience = false;
    private boolean withoutCv = false;
    private boolean justNonSeen = false;
    private boolean forDisabledPeople = false;
    /**
     * Only carried through the Bundle under "tagSortGeo" and reset by setSortBy; isSortGeo()
     * ignores this field and tests sortBy instead.
     */
    private boolean isSortGeo = false;
    private boolean lastViewDate = false;
    /**
     * Metro-line station lists; when filled from JSON they may contain JsonNull entries for ids
     * the dictionary lacks, which getAsJson skips because it keeps only JsonObject items.
     */
    private JsonArray branchBlueList = null;
    private JsonArray branchRedList = null;
    private JsonArray branchGreenList = null;
    /**
     * A coordinate of exactly 0 is treated as unset by writeTo and getAsJson.
     */
    private double latitude, longitude;

    /**
     * Values of 0 or below count as no salary filter in writeTo, getAsJson, tags() and getCount.
     */
    private long salary;
    private JsonArray profLevels = null;
    private JsonObject schedule = null;
    private JsonObject pubTime = null;
    /**
     * Expected to hold "id" and "centerId", and optionally "isRegion"; an id of -1 is treated as
     * no city by getAsJson and getCityId.
     */
    private JsonObject city = null;
    private String keyWords = null;
    private JsonObject parentId = null;
    private JsonArray rubricIds = null;
    private JsonArray metroIds = null;
    private JsonArray districtIds = null;
    private JsonArray scheduleIds = null;
    /**
     * Unlike the other id lists, clusters are kept exactly as received, and their items are
     * matched by "tag_id" rather than "id" when a tag is removed.
     */
    private JsonArray clusterIds = null;
    private JsonArray parentRubricIds = null;
    /**
     * Fallback city that setUpDefaultCity copies into city when a schedule tag or the schedule
     * entry with id 3 is removed.
     */
    private JsonObject defaultCity = null;
    /**
     * A radius above 0 makes tags() show two location tags in place of the city tag.
     */
    private int radius = 0;

    /**
     * Any value is passed through to the request; only "geo" also adds the coordinates to
     * getAsJson and makes isSortGeo() true.
     */
    private String sortBy = "date";

    /**
     * Gson's parseString(...).getAsJsonObject() throws when the text is not a JSON object, so the
     * caller must pass an object; the context is needed for the dictionary and city database
     * lookups.
     */
    public SearchFilters(Context context, String json) {
        readFrom(context, JsonParser.parseString(json).getAsJsonObject());
    }

    public SearchFilters(Bundle bundle) {
        readFrom(bundle);
    }

    /**
     * Restores values written by writeTo; keys the switch does not know are ignored, and fields
     * whose keys are absent keep their current values.
     */
    public void readFrom(Bundle bundle) {
        if (bundle == null) return;

        Set<String> keys = bundle.keySet();
        for (String key : keys) {
            if (key == null || key.isEmpty()) continue;
            switch (key) {
                case "rubricids":
                    // String values here are JSON text, as writeTo stores arrays and objects with
                    // toString(), so parsing gives back the same full dictionary objects rather
                    // than bare ids.
                    rubricIds = JsonParser.parseString(bundle.getString(key)).getAsJsonArray();
                    break;
                case "keyWords":
                    keyWords = bundle.getString("keyWords");
                    // writeTo stores keywords as a quoted JSON string, and the quote removal in
                    // replaceKeyWordSpecificSymbols strips those quotes again: front-end is
                    // written as "front-end" and reads back as front end, because the hyphen also
                    // becomes a space.
                    replaceKeyWordSpecificSymbols();
                    break;
                case "forDisabledPeople":
                    forDisabledPeople = bundle.getBoolean(key);
                    break;
                case "lastViewDate":
                    lastViewDate = bundle.getBoolean(key);
                    break;
                case "parentId":
                    parentId = JsonParser.parseString(bundle.getString(key)).getAsJsonObject();
                    break;
                case "city":
                    city = JsonParser.parseString(bundle.getString(key)).getAsJsonObject();
                    break;
                case "defaultCityId":
                    // Despite the key name, the Bundle holds the whole city object here, matching
                    // what writeTo puts under "defaultCityId".
                    defaultCity = JsonParser.parseString(bundle.getString("defaultCityId")).getAsJsonObject();
                    break;
                case "profLevels":
                    profLevels = JsonParser.parseString(bundle.getString(key)).getAsJsonArray();
                    break;
                case "metroIds":
                    metroIds = JsonParser.parseString(bundle.getString(key)).getAsJsonArray();
                    break;
                case "districtIds":
                    districtIds = JsonParser.parseString(bundle.getString(key)).getAsJsonArray();
                    break;
                case "scheduleIds":
                    scheduleIds = JsonParser.parseString(bundle.getString(key)).getAsJsonArray();
                    break;
                case "clusterTagsIds":
                    clusterIds = JsonParser.parseString(bundle.getString(key)).getAsJsonArray();
                    break;
                case "schedule":
                    schedule = JsonParser.parseString(bundle.getString(key)).getAsJsonObject();
                    break;
                case "pubTime":
                    pubTime = JsonParser.parseString(bundle.getString(key)).getAsJsonObject();
                    break;
                case "salary":
                    salary = bundle.getLong(key);
                    break;
                case "showAgency":
                    showAgency = bundle.getBoolean(key);
                    break;
                case "showMilitary":
                    showMilitary = bundle.getBoolean(key);
                    break;
                case "withoutExperience":
                    withoutExperience = bundle.getBoolean(key);
                    break;
                case "withoutCv":
                    withoutCv = bundle.getBoolean(key);
                    break;
                case "noSeen":
                    justNonSeen = bundle.getBoolean(key);
                    break;
                case "noSalary":
                    noSalary = bundle.getBoolean(key);
                    break;
                case "tagSortGeo":
                    isSortGeo = bundle.getBoolean(key);
                    break;
                case "green_branch_metro":
                    branchGreenList = JsonParser.parseString(bundle.getString(key)).getAsJsonArray();
                    break;
                case "red_branch_metro":
                    branchRedList = JsonParser.parseString(bundle.getString(key)).getAsJsonArray();
                    break;
                case "blue_branch_metro":
                    branchBlueList = JsonParser.parseString(bundle.getString(key)).getAsJsonArray();
                    break;
                case "rubric_deeplink":
                    // Both "rubric_deeplink" and "parentId" fill parentId; if a Bundle carries
                    // both, the one visited later in keySet order wins.
                    parentId = JsonParser.parseString(bundle.getString(key)).getAsJsonObject();
                    break;
                case "sortBy":
                    sortBy = bundle.getString("sortBy");
                    break;
                case "latitude":
                    latitude = bundle.getDouble("latitude");
                    break;
                case "longitude":
                    longitude = bundle.getDouble("longitude");
                    break;
                case "radius":
                    radius = bundle.getInt(key);
                    break;

            }
        }
    }

    /**
     * Reads the id-based JSON form: each id list is turned into full objects through a dictionary
     * loaded by file name, and ids the dictionary does not know are dropped (except for the
     * metro-line lists, as noted below).
     */
    private void readFrom(Context context, JsonObject json) {
        if (json == null) return;

        Set<Map.Entry<String, JsonElement>> set = json.entrySet();
        for (Map.Entry<String, JsonElement> entry : set) {
            // Entries are handled in the object's own order, so when two keys fill the same field,
            // such as "city" and "cityId", the later one decides the value.
            switch (entry.getKey()) {
                // Ids under "subRubricids" and under "rubricids" both fill rubricIds, which getAsJson
                // splits into the two keys. Only ids found in the dictionary are kept.
                case "subRubricids":
                    Dictionary subRubricDictionary = DictionaryUtils.getInstance(context, "subrubric.json");
                    JsonArray subrubrics = entry.getValue().getAsJsonArray();
                    if (subrubrics.size() > 0) {
                        // The array is created whenever the input is non-empty, even if the
                        // dictionary is null, so unknown or unresolved ids can leave an empty but
                        // non-null rubricIds.
                        if (rubricIds == null) rubricIds = new JsonArray();
                        for (JsonElement subrubric : subrubrics) {
                            if (subRubricDictionary != null) {
                                JsonObject r = subRubricDictionary.value(subrubric.getAsInt());
                                if (r != null) rubricIds.add(r);
                            }
                        }
                    }
                    break;
                case "city":
                    city = entry.getValue().getAsJsonObject();
                    break;
                case "cityId":
                    try {
                        // A new database helper is built for each lookup; any exception from it or
                        // from getAsInt is swallowed and leaves city as it was, while a lookup
                        // that returns null sets city to null.
                        city = (new DicDB(context)).allCitiesDictionary().value(entry.getValue().getAsInt());
                    }
                    catch (Exception ignored) {}
                    break;

                case "defaultCityId":
                    // Stored as given, so the value must already be a JSON object; getAsJsonObject
                    // throws for a plain number.
                    defaultCity = entry.getValue().getAsJsonObject();
                    break;
                case "rubricids":
                    Dictionary rubricDictionary = DictionaryUtils.getInstance(context, "rubric.json");
                    JsonArray rubrics = entry.getValue().getAsJsonArray();
                    if (rubrics.size() > 0) {
                        // Shares the same accumulating array as "subRubricids", so the order of
                        // the two keys only changes the order of items, not which are kept.
                        if (rubricIds == null) rubricIds = new JsonArray();
                        for (JsonElement rubric : rubrics) {
                            if (rubricDictionary != null) {
                                JsonObject r = rubricDictionary.value(rubric.getAsInt());
                                if (r != null) rubricIds.add(r);
                            }
                        }
                    }
                    break;
                case "profLevelIds":
                    Dictionary profLevelsDictionary = DictionaryUtils.getInstance(context, "prof_level.json");
                    JsonArray profLevelIds = entry.getValue().getAsJsonArray();
                    // A non-empty list replaces any earlier profLevels, while an empty list leaves
                    // the earlier value untouched and the loop below then does nothing.
                    if (profLevelIds.size() > 0) profLevels = new JsonArray();
                    for (JsonElement profLevelsId : profLevelIds) {
                        if (profLevelsDictionary != null) {
                            JsonObject level = profLevelsDictionary.value(profLevelsId.getAsInt());
                            if (level != null) profLevels.add(level);
                        }
                    }
                    break;
                case "metroIds":
                    Dictionary metroDictionary = DictionaryUtils.getInstance(context, "metro_kyiv.json");
                    JsonArray metroStations = entry.getValue().getAsJsonArray();
                    if (metroStations.size() > 0) {
                        metroIds = new JsonArray();
                        for (JsonElement metrostation : metroStations) {
                            // The dictionary is queried twice per id, once to test for null and
                            // once to add, so only known stations are kept.
                            if (metroDictionary != null && metroDictionary.value(metrostation.getAsInt()) != null)
                                metroIds.add(metroDictionary.value(metrostation.getAsInt()));
                        }
                    }
                    break;
                case "districtIds":
                    Dictionary districtDictionary = DictionaryUtils.getInstance(context, "district_kyiv.json");
                    JsonArray districts = entry.getValue().getAsJsonArray();
                    if (districts.size() > 0) {
                        districtIds = new JsonArray();
                        for (JsonElement district : districts) {
                            if (districtDictionary != null && districtDictionary.value(district.getAsInt()) != null)
                                districtIds.add(districtDictionary.value(district.getAsInt()));
                        }
                    }
                    break;
                case "scheduleIds":
                    Dictionary scheduleDictionary = DictionaryUtils.getInstance(context, "schedule.json");
                    JsonArray scheduleArray = entry.getValue().getAsJsonArray();
                    if (scheduleArray.size() > 0) {
                        scheduleIds = new JsonArray();
                        for (JsonElement schedule : scheduleArray) {
                            if (scheduleDictionary != null && scheduleDictionary.value(schedule.getAsInt()) != null)
                                scheduleIds.add(scheduleDictionary.value(schedule.getAsInt()));
                        }
                    }
                    break;
                case "clusterTagsIds":
                    // Cluster tags are not resolved through a dictionary; the array is kept as
                    // given, and the same objects flow back out in getAsJson and tags().
                    clusterIds = entry.getValue().getAsJsonArray();
                    break;
                case "scheduleId":
                    Dictionary singleSchedule = DictionaryUtils.getInstance(context, "schedule.json");
                    // A single "scheduleId" fills the schedule object, while "scheduleIds" fills
                    // the list field; both use the same dictionary file.
                    if (singleSchedule != null)
                        schedule = singleSchedule.value(entry.getValue().getAsInt());
                    break;
                case "period":
                    Dictionary periodDictionary = DictionaryUtils.getInstance(context, "pub_time.json");
                    if (periodDictionary != null)
                        pubTime = periodDictionary.value(entry.getValue().getAsInt());
                    break;
                case "salary":
                    salary = entry.getValue().getAsLong();
                    break;
                case "keyWords":
                    // Unlike the Bundle path, keywords from JSON are stored without the symbol
                    // replacement.
                    keyWords = entry.getValue().getAsString();
                    break;
                case "showAgency":
                    showAgency = entry.getValue().getAsBoolean();
                    break;
                case "showMilitary":
                    showMilitary = entry.getValue().getAsBoolean();
                    break;
                case "withoutExperience":
                    withoutExperience = entry.getValue().getAsBoolean();
                    break;
                case "withoutCv":
                    withoutCv = entry.getValue().getAsBoolean();
                    break;
                case "noSeen":
                    justNonSeen = entry.getValue().getAsBoolean();
                    break;
                case "forDisabledPeople":
                    forDisabledPeople = entry.getValue().getAsBoolean();
                    break;
                case "noSalary":
                    noSalary = entry.getValue().getAsBoolean();
                    break;
                case "tagSortGeo":
                    isSortGeo = entry.getValue().getAsBoolean();
                    break;
                case "lastViewDate":
                    lastViewDate = entry.getValue().getAsBoolean();
                    break;
                case "blue_branch_metro":
                    Dictionary blueBranch = DictionaryUtils.getInstance(context, "metro_kyiv.json");
                    JsonArray metroBlueStations = entry.getValue().getAsJsonArray();
                    if (metroBlueStations.size() > 0) {
                        branchBlueList = new JsonArray();
                        for (JsonElement metrostation : metroBlueStations) {
                            if (blueBranch != null)
                                branchBlueList.add(blueBranch.value(metrostation.getAsInt()));
                        }
                    }
                    break;
                case "green_branch_metro":
                    Dictionary greenBranch = DictionaryUtils.getInstance(context, "metro_kyiv.json");
                    JsonArray metroGreenStations = entry.getValue().getAsJsonArray();
                    if (metroGreenStations.size() > 0) {
                        branchGreenList = new JsonArray();
                        for (JsonElement metrostation : metroGreenStations) {
                            if (greenBranch != null)
                                branchGreenList.add(greenBranch.value(metrostation.getAsInt()));
                        }
                    }
                    break;
                case "red_branch_metro":
                    Dictionary redBranch = DictionaryUtils.getInstance(context, "metro_kyiv.json");
                    JsonArray metroRedStations = entry.getValue().getAsJsonArray();
                    if (metroRedStations.size() > 0) {
                        branchRedList = new JsonArray();
                        for (JsonElement metrostation : metroRedStations) {
                            if (redBranch != null)
                                branchRedList.add(redBranch.value(metrostation.getAsInt()));
                        }
                    }
                    break;
                case "sortBy":
                    sortBy = entry.getValue().getAsString();
                    break;
                case "latitude":
                    latitude = entry.getValue().getAsDouble();
                    break;
                case "longitude":
                    longitude = entry.getValue().getAsDouble();
                    break;
                case "radius":
                    radius = entry.getValue().getAsInt();
                    break;

            }
        }
    }

    /**
     * Rewrites search symbols in keyWords in place: plus and minus become spaces, asterisks become
     * '#' and double quotes are removed, so "front-end" dev* becomes front end dev#. The plus and
     * asterisk are escaped because replaceAll takes a regular expression, and each contains check
     * skips the regex work when the symbol is absent.
     */
    private void replaceKeyWordSpecificSymbols() {
        if (keyWords == null || keyWords.isEmpty()) return;
        if (keyWords.contains("+")) keyWords = keyWords.replaceAll("\\+", " ");
        if (keyWords.contains("-")) keyWords = keyWords.replaceAll("-", " ");
        if (keyWords.contains("*")) keyWords = keyWords.replaceAll("\\*", "#");
        if (keyWords.contains("\"")) keyWords = keyWords.replaceAll("\"", "");
    }

    /**
     * Writes the mirror of readFrom(Bundle): arrays and objects as JSON text, empty or unset
     * values left out, and every boolean flag always written so the reader sees explicit values.
     */
    public void writeTo(Bundle bundle) {
        // Empty id lists are skipped here, but profLevels below is written whenever it is
        // non-null, even if empty.
        if (rubricIds != null && rubricIds.size() > 0)
            bundle.putString("rubricids", rubricIds.toString());

        if (parentId != null)
            bundle.putString("parentId", parentId.toString());

        if (metroIds != null && metroIds.size() > 0)
            bundle.putString("metroIds", metroIds.toString());

        if (districtIds != null && districtIds.size() > 0)
            bundle.putString("districtIds", districtIds.toString());

        if (scheduleIds != null && scheduleIds.size() > 0)
            bundle.putString("scheduleIds", scheduleIds.toString());

        if (clusterIds != null && clusterIds.size() > 0)
            bundle.putString("clusterTagsIds", clusterIds.toString());
        if (city != null)
            bundle.putString("city", city.toString());

        // Written from the field, not from isSortGeo(), so this carries the stored flag rather
        // than the sortBy-derived one.
        bundle.putBoolean("tagSortGeo", isSortGeo);

        if (keyWords != null)
            bundle.putString("keyWords", new JsonPrimitive(keyWords).toString());

        if (profLevels != null)
            bundle.putString("profLevels", profLevels.toString());

        if (schedule != null)
            bundle.putString("schedule", schedule.toString());

        // A salary of 0 is left out; a fresh reader already defaults to 0, but readFrom on an
        // existing instance keeps its old salary.
        if (salary > 0) bundle.putLong("salary", salary);

        if (pubTime != null)
            bundle.putString("pubTime", pubTime.toString());

        bundle.putBoolean("showAgency", showAgency);
        bundle.putBoolean("showMilitary", showMilitary);
        bundle.putBoolean("withoutExperience", withoutExperience);
        bundle.putBoolean("withoutCv", withoutCv);
        bundle.putBoolean("noSeen", justNonSeen);
        bundle.putBoolean("forDisabledPeople", forDisabledPeople);
        bundle.putBoolean("noSalary", noSalary);
        bundle.putBoolean("lastViewDate", lastViewDate);

        if (branchGreenList != null)
            bundle.putString("green_branch_metro", branchGreenList.toString());
        if (branchRedList != null)
            bundle.putString("red_branch_metro", branchRedList.toString());
        if (branchBlueList != null)
            bundle.putString("blue_branch_metro", branchBlueList.toString());

        // sortBy is always written because it has a non-null default; the coordinates and radius
        // below are only written when non-zero.
        bundle.putString("sortBy", sortBy);
        if (latitude != 0) bundle.putDouble("latitude", latitude);
        if (longitude != 0) bundle.putDouble("longitude", longitude);
        if (radius != 0) bundle.putInt("radius", radius);
        if (defaultCity != null) bundle.putString("defaultCityId", defaultCity.toString());
    }

    /**
     * Builds the request JSON by reducing each stored object to its "id", so every stored object
     * reached here must carry that key. Keys are added only for set values, apart from the boolean
     * flags and sortBy, which are always present.
     */
    public JsonObject getAsJson() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("noSalary", noSalary);
        jsonObject.addProperty("showAgency", showAgency);
        jsonObject.addProperty("showMilitary", showMilitary);
        jsonObject.addProperty("withoutExperience", withoutExperience);
        jsonObject.addProperty("withoutCv", withoutCv);
        jsonObject.addProperty("noSeen", justNonSeen);
        jsonObject.addProperty("forDisabledPeople", forDisabledPeople);
        jsonObject.addProperty("lastViewDate", lastViewDate);

        // Each metro line is sent as a plain array of station ids; JsonNull entries left by the
        // JSON reader are filtered out by the instanceof check.
        if (branchGreenList != null && branchGreenList.size() != 0) {
            JsonArray array = new JsonArray();
            for (JsonElement item : branchGreenList) {
                if (item instanceof JsonObject)
                    array.add(item.getAsJsonObject().get("id").getAsInt());
            }
            jsonObject.add("green_branch_metro", array);
        }
        if (branchRedList != null && branchRedList.size() != 0) {
            JsonArray array = new JsonArray();
            for (JsonElement item : branchRedList) {
                if (item instanceof JsonObject)
                    array.add(item.getAsJsonObject().get("id").getAsInt());
            }
            jsonObject.add("red_branch_metro", array);
        }
        if (branchBlueList != null && branchBlueList.size() != 0) {
            JsonArray array = new JsonArray();
            for (JsonElement item : branchBlueList) {
                if (item instanceof JsonObject)
                    array.add(item.getAsJsonObject().get("id").getAsInt());
            }
            jsonObject.add("blue_branch_metro", array);
        }

        if (schedule != null)
            jsonObject.addProperty("scheduleId", schedule.get("id").getAsInt());

        // The period id is sent as a string, the only id in this method not sent as an int.
        if (pubTime != null)
            jsonObject.addProperty("period", pubTime.get("id").getAsString());

        if (salary > 0) jsonObject.addProperty("salary", salary);

        // JsonObject.addProperty replaces an existing key, so parentId appears once in the result
        // whatever else writes it.
        if (parentId != null)
            jsonObject.addProperty("parentId", parentId.get("id").getAsInt());

        if (profLevels != null && profLevels.size() > 0) {
            JsonArray array = new JsonArray();
            for (JsonElement profLevel : profLevels) {
                // No instanceof check here, so every profLevels element must be a JsonObject with
                // an "id"; the other lists below skip anything that is not an object.
                array.add(profLevel.getAsJsonObject().get("id").getAsInt());
            }
            jsonObject.add("profLevelIds", array);
        }

        // A city whose id is -1 sends no cityId at all.
        if (city != null && city.get("id").getAsInt() != -1)
            jsonObject.addProperty("cityId", city.get("id").getAsInt());

        if (keyWords != null && !keyWords.isEmpty())
            jsonObject.addProperty("keyWords", keyWords);
        if (parentId != null)
            jsonObject.addProperty("parentId", parentId.get("id").getAsInt());

        // Splits the one stored list back into two keys by each item's "parentId": for
        // [{id:1,parentId:0},{id:7,parentId:1}] the result has rubricids [1] and subRubricids [7].
        // Every rubric object must therefore carry "parentId", and both keys are written, possibly
        // empty, whenever the list is non-empty.
        if (rubricIds != null && rubricIds.size() != 0) {
            JsonArray parent = new JsonArray();
            for (JsonElement rubric : rubricIds) {
                if (rubric instanceof JsonObject && ((JsonObject) rubric).get("parentId").getAsInt() == 0) {
                    parent.add(rubric.getAsJsonObject().get("id").getAsInt());
                }
            }
            jsonObject.add("rubricids", parent);
            JsonArray array = new JsonArray();
            for (JsonElement rubric : rubricIds) {
                if (rubric instanceof JsonObject && ((JsonObject) rubric).get("parentId").getAsInt() != 0) {
                    array.add(rubric.getAsJsonObject().get("id").getAsInt());
                }
            }
            jsonObject.add("subRubricids", array);
        }
        if (metroIds != null && metroIds.size() != 0) {
            JsonArray array = new JsonArray();
            for (JsonElement metro : metroIds) {
                if (metro instanceof JsonObject)
                    array.add(metro.getAsJsonObject().get("id").getAsInt());
            }
            jsonObject.add("metroIds", array);
        }
        if (districtIds != null && districtIds.size() != 0) {
            JsonArray array = new JsonArray();
            for (JsonElement district : districtIds) {
                if (district instanceof JsonObject)
                    array.add(district.getAsJsonObject().get("id").getAsInt());
            }
            jsonObject.add("districtIds", array);
        }
        if (scheduleIds != null && scheduleIds.size() != 0) {
            JsonArray array = new JsonArray();
            for (JsonElement schedule : scheduleIds) {
                if (schedule instanceof JsonObject)
                    array.add(schedule.getAsJsonObject().get("id").getAsInt());
            }
            jsonObject.add("scheduleIds", array);
        }
        if (clusterIds != null && clusterIds.size() != 0) {
            // Clusters go out unchanged, as the same objects stored in the field.
            jsonObject.add("clusterTagsIds", clusterIds);
        }
        jsonObject.addProperty("sortBy", sortBy);
        // Coordinates are sent only with "geo" sorting, and a zero value is omitted even then.
        if (sortBy.equals("geo")) {
            if (latitude != 0) jsonObject.addProperty("latitude", latitude);
            if (longitude != 0) jsonObject.addProperty("longitude", longitude);
        }
        if (radius != 0) jsonObject.addProperty("radius", radius);
        // The account id is added only for a non-zero id from the shared preferences store; this
        // is the only value here that does not come from this object's fields.
        if (SharedPreferencesPaperDB.INSTANCE.getAccountUserId() != 0)
            jsonObject.addProperty("uid", SharedPreferencesPaperDB.INSTANCE.getAccountUserId());
        if (defaultCity != null) jsonObject.addProperty("defaultCityId", defaultCity.get("id").getAsInt());

        return jsonObject;
    }

    /**
     * Builds the display tags, each a JSON object with a "param" naming the field that removeTag
     * clears, plus "id" and per-language names for most kinds. Several branches add "param"
     * directly to the stored objects and put those same objects in the result, so changes made to
     * a tag show up in this filter set. The result order is city or location, levels, schedule,
     * period, salary, flags, parent, rubrics, metro lines, stations, districts, schedules,
     * clusters.
     */
    public JsonArray tags() {
        JsonArray array = new JsonArray();
        if (city != null) {
            // With a radius set, the city is replaced by two tags that both carry param "radius",
            // so removing either clears the radius and the city tag comes back on the next call.
            if (radius > 0) {
                array.add(createCityRadiusTag());
                array.add(createRadiusTag());
            } else {
                // Mutates the stored city object; if setUpDefaultCity ran, city and defaultCity
                // are the same object and both gain this key.
                city.addProperty("param", "city");
                array.add(city);
            }
        }
        if (profLevels != null && profLevels.size() > 0) {
            for (JsonElement prof : profLevels) {
                // One tag per level, each the stored level object itself with "param" added.
                prof.getAsJsonObject().addProperty("param", "profLevels");
            }
            array.addAll(profLevels);
        }
        if (schedule != null) {
            schedule.addProperty("param", "schedule");
            array.add(schedule);
        }
        if (pubTime != null) {
            pubTime.addProperty("param", "pubTime");
            array.add(pubTime);
        }
        if (salary > 0)
            array.add(createSalaryTag());

        // These flags are inverted: showAgency, showMilitary and, below, noSalary produce a tag
        // only when false, and removing the tag sets them back to true.
        if (!showAgency)
            array.add(createShowAgencyTag());

        if (!showMilitary)
            array.add(createShowMilitaryTag());

        if (withoutExperience)
            array.add(createWithoutExperienceTag());

        if (withoutCv)
            array.add(createWithoutCvTag());

        if (justNonSeen)
            array.add(createNonSeenTag());
        if (forDisabledPeople)
            array.add(createForDisabledPeopleTag());

        if (!noSalary) {
            if (createNoSalaryTag() != null)
                array.add(createNoSalaryTag());
        }
        if (parentId != null && parentId.size() > 0) {
            // The parent tag holds only the name in the current language, taken from
            // DictionaryUtils.getLanguage(), plus its "param".
            if (createParentId() != null)
                array.add(createParentId());
        }
        if (rubricIds != null && rubricIds.size() > 0) {
            // A single item becomes its own tag, reusing the stored object with "param" added.
            if (rubricIds.size() == 1) {
                if (rubricIds.get(0) instanceof JsonObject) {
                    JsonObject jsonObject = rubricIds.get(0).getAsJsonObject();
                    if (rubricIds.get(0).getAsJsonObject() != null) {
                        jsonObject.addProperty("param", "rubricids");
                        array.add(jsonObject);
                    } else {
                        rubricIds = null;
                    }
                }
            } else {
                // Several items are merged into one tag with their names joined by ": "
                JsonObject aggregatedTag = null;
                // The first object's keys are copied as they are, then each later object appends
                // its "en", "ua" and "ru" names and overwrites every other key. For districts A
                // (id 4) then B (id 9) the tag reads A: B with id 9, so removeTag on it removes
                // only the item with id 9.
                for (JsonElement rubric : rubricIds) {
                    if (rubric == null || !rubric.isJsonObject()) continue;
                    if (aggregatedTag == null) {
                        aggregatedTag = new JsonObject();
                        aggregatedTag.addProperty("param", "rubricids");
                        for (Map.Entry<String, JsonElement> entry : rubric.getAsJsonObject().entrySet()) {
                            aggregatedTag.add(entry.getKey(), entry.getValue());
                        }
                    } else {
                        for (Map.Entry<String, JsonElement> entry : rubric.getAsJsonObject().entrySet()) {
                            switch (entry.getKey()) {
                                case "en":
                                case "ua":
                                case "ru":
                                    aggregatedTag.addProperty(entry.getKey(), aggregatedTag.get(entry.getKey()).getAsString() + ": " + entry.getValue().getAsString());
                                    break;
                                default:
                                    aggregatedTag.add(entry.getKey(), entry.getValue());
                                    break;
                            }
                        }
                    }
                }
                if (aggregatedTag != null)
                    array.add(aggregatedTag);
            }
        }
        // One tag per metro line, whatever the number of stations in it; these tags carry no id
        // because removeTag clears the whole line list.
        if (branchRedList != null && branchRedList.size() > 0)
            array.add(createRedLineTag());

        if (branchBlueList != null && branchBlueList.size() > 0)
            array.add(createBlueLineTag());

        if (branchGreenList != null && branchGreenList.size() > 0)
            array.add(createGreenLineTag());

        // Stations use the same single-or-merged scheme as rubrics, so a merged station tag keeps
        // the last station's id.
        if (metroIds != null && metroIds.size() > 0) {
            if (metroIds.size() == 1) {
                if (metroIds.get(0) instanceof JsonObject) {
                    JsonObject jsonObject = metroIds.get(0).getAsJsonObject();
                    if (metroIds.get(0).getAsJsonObject() != null) {
                        jsonObject.addProperty("param", "metroIds");
                        array.add(jsonObject);
                    } else {
                        metroIds = null;
                    }
                }

            } else {
                JsonObject aggregatedTag = null;
                for (JsonElement rubric : metroIds) {
                    if (rubric == null || !rubric.isJsonObject()) continue;
                    if (aggregatedTag == null) {
                        aggregatedTag = new JsonObject();
                        aggregatedTag.addProperty("param", "metroIds");
                        for (Map.Entry<String, JsonElement> entry : rubric.getAsJsonObject().entrySet()) {
                            aggregatedTag.add(entry.getKey(), entry.getValue());
                        }
                    } else {
                        for (Map.Entry<String, JsonElement> entry : rubric.getAsJsonObject().entrySet()) {
                            switch (entry.getKey()) {
                                case "en":
                                case "ua":
                                case "ru":
                                    aggregatedTag.addProperty(entry.getKey(), aggregatedTag.get(entry.getKey()).getAsString() + ": " + entry.getValue().getAsString());
                                    break;
                                default:
                                    aggregatedTag.add(entry.getKey(), entry.getValue());
                                    break;
                            }
                        }
                    }
                }
                if (aggregatedTag != null)
                    array.add(aggregatedTag);
            }

        }

        if (districtIds != null && districtIds.size() > 0) {
            if (districtIds.size() == 1) {
                if (districtIds.get(0) instanceof JsonObject) {
                    JsonObject jsonObject = districtIds.get(0).getAsJsonObject();
                    if (districtIds.get(0).getAsJsonObject() != null) {
                        jsonObject.addProperty("param", "districtIds");
                        array.add(jsonObject);
                    } else {
                        districtIds = null;
                    }
                }
            } else {
                // Same merge as for rubrics, with "param" set to "districtIds".
                JsonObject aggregatedTag = null;
                for (JsonElement rubric : districtIds) {
                    if (rubric == null || !rubric.isJsonObject()) continue;
                    if (aggregatedTag == null) {
                        aggregatedTag = new JsonObject();
                        aggregatedTag.addProperty("param", "districtIds");
                        for (Map.Entry<String, JsonElement> entry : rubric.getAsJsonObject().entrySet()) {
                            aggregatedTag.add(entry.getKey(), entry.getValue());
                        }
                    } else {
                        // en, ua and ru are joined for districts, and every other key is
                        // overwritten.
                        for (Map.Entry<String, JsonElement> entry : rubric.getAsJsonObject().entrySet()) {
                            switch (entry.getKey()) {
                                case "en":
                                case "ua":
                                case "ru":
                                    aggregatedTag.addProperty(entry.getKey(), aggregatedTag.get(entry.getKey()).getAsString() + ": " + entry.getValue().getAsString());
                                    break;
                                default:
                                    aggregatedTag.add(entry.getKey(), entry.getValue());
                                    break;
                            }
                        }
                    }
                }
                if (aggregatedTag != null)
                    array.add(aggregatedTag);
            }
        }
        // Schedules use the same scheme; removing a merged schedule tag drops only the item with
        // the last id, and that id decides whether removeSchedule restores the default city.
        if (scheduleIds != null && scheduleIds.size() > 0) {
            if (scheduleIds.size() == 1) {
                if (scheduleIds.get(0) instanceof JsonObject) {
                    JsonObject jsonObject = scheduleIds.get(0).getAsJsonObject();
                    if (scheduleIds.get(0).getAsJsonObject() != null) {
                        jsonObject.addProperty("param", "scheduleIds");
                        array.add(jsonObject);
                    } else {
                        scheduleIds = null;
                    }
                }
            } else {
                JsonObject aggregatedTag = null;
                for (JsonElement rubric : scheduleIds) {
                    if (rubric == null || !rubric.isJsonObject()) continue;
                    if (aggregatedTag == null) {
                        aggregatedTag = new JsonObject();
                        aggregatedTag.addProperty("param", "scheduleIds");
                        for (Map.Entry<String, JsonElement> entry : rubric.getAsJsonObject().entrySet()) {
                            aggregatedTag.add(entry.getKey(), entry.getValue());
                        }
                    } else {
                        for (Map.Entry<String, JsonElement> entry : rubric.getAsJsonObject().entrySet()) {
                            switch (entry.getKey()) {
                                case "en":
                                case "ua":
                                case "ru":
                                    aggregatedTag.addProperty(entry.getKey(), aggregatedTag.get(entry.getKey()).getAsString() + ": " + entry.getValue().getAsString());
                                    break;
                                default:
                                    aggregatedTag.add(entry.getKey(), entry.getValue());
                                    break;
                            }
                        }
                    }
                }
                if (aggregatedTag != null)
                    array.add(aggregatedTag);
            }
        }
        if (clusterIds != null && clusterIds.size() > 0) {
            if (clusterIds.size() == 1) {
                if (clusterIds.get(0) instanceof JsonObject) {
                    JsonObject jsonObject = clusterIds.get(0).getAsJsonObject();
                    if (clusterIds.get(0).getAsJsonObject() != null) {
                        jsonObject.addProperty("param", "clusterTagsIds");
                        array.add(jsonObject);
                    } else {
                        clusterIds = null;
                    }
                }
            } else {
                // For clusters the overwritten key that matters is "tag_id", so a merged cluster
                // tag carries the last cluster's tag_id and removeCluster drops only that one.
                JsonObject aggregatedTag = null;
                for (JsonElement rubric : clusterIds) {
                    if (rubric == null || !rubric.isJsonObject()) continue;
                    if (aggregatedTag == null) {
                        aggregatedTag = new JsonObject();
                        aggregatedTag.addProperty("param", "clusterTagsIds");
                        for (Map.Entry<String, JsonElement> entry : rubric.getAsJsonObject().entrySet()) {
                            aggregatedTag.add(entry.getKey(), entry.getValue());
                        }
                    } else {
                        for (Map.Entry<String, JsonElement> entry : rubric.getAsJsonObject().entrySet()) {
                            switch (entry.getKey()) {
                                case "en":
                                case "ua":
                                case "ru":
                                    aggregatedTag.addProperty(entry.getKey(), aggregatedTag.get(entry.getKey()).getAsString() + ": " + entry.getValue().getAsString());
                                    break;
                                default:
                                    aggregatedTag.add(entry.getKey(), entry.getValue());
                                    break;
                            }
                        }
                    }
                }
                if (aggregatedTag != null)
                    array.add(aggregatedTag);
            }
        }
        return array;
    }

    /**
     * Reverses tags(): a tag that is not an object, has no "param", or has an unknown "param" is
     * ignored. List kinds remove one matching item, while the others clear or reset a whole field.
     */
    public void removeTag(JsonElement tag) {
        if (tag.isJsonObject()) {
            JsonObject json = tag.getAsJsonObject();
            if (json.has("param"))
                switch (json.get("param").getAsString()) {
                    case "forDisabledPeople":
                        forDisabledPeople = false;
                        break;
                    case "lastViewDate":
                        lastViewDate = false;
                        break;
                    case "parentId":
                        parentId = null;
                        break;
                    case "city":
                        city = null;
                        // Clearing the city also writes the stored default city into shared
                        // preferences as the search city.
                        SharedPreferencesPaperDB.INSTANCE.setSearchCityId(SharedPreferencesPaperDB.INSTANCE.defaultCity());
                        break;
                    case "profLevels":
                        removeProfLevel(json);
                        break;
                    case "metroIds":
                        removeMetroStation(json);
                        break;
                    case "districtIds":
                        removeDistrict(json);
                        break;
                    case "scheduleIds":
                        removeSchedule(json);
                        break;
                    case "clusterTagsIds":
                        removeCluster(json);
                        break;
                    case "schedule":
                        // The default city is restored before the schedule is cleared, so city may
                        // change even though the tag shown was the schedule.
                        setUpDefaultCity();
                        schedule = null;
                        break;
                    case "pubTime":
                        pubTime = null;
                        break;
                    case "salary":
                        salary = 0;
                        break;
                    case "showAgency":
                        showAgency = true;
                        break;
                    case "showMilitary":
                        showMilitary = true;
                        break;
                    case "withoutExperience":
                        withoutExperience = false;
                        break;
                    case "withoutCv":
                        withoutCv = false;
                        break;
                    case "noSeen":
                        justNonSeen = false;
                        break;
                    case "noSalary":
                        noSalary = true;
                        break;
                    case "tagSortGeo":
                        isSortGeo = false;
                        break;
                    case "green_branch_metro":
                        branchGreenList = null;
                        break;
                    case "red_branch_metro":
                        branchRedList = null;
                        break;
                    case "blue_branch_metro":
                        branchBlueList = null;
                        break;
                    case "rubricids":
                        removeRubric(json);
                        break;
                    case "radius":
                        // Both location tags built for a radius share this param, so either one
                        // clears the radius; the city stays set and tags() shows it again.
                        radius = 0;
                        break;
                }
        }
    }

    /**
     * Resets the search criteria but keeps city, defaultCity, sortBy, coordinates and radius, so
     * the location part of a search survives a reset.
     */
    public void setDefaultSearchParams(){
        salary = 0;
        pubTime = null;
        schedule = null;
        profLevels = null;
        showAgency = true;
        showMilitary = true;
        withoutExperience = false;
        withoutCv = false;
        justNonSeen = false;
        forDisabledPeople = false;
        noSalary = true;
        parentId = null;
        rubricIds = null;
        isSortGeo = false;
        metroIds = null;
        districtIds = null;
        scheduleIds = null;
        clusterIds = null;
        lastViewDate = false;
        branchGreenList = null;
        branchRedList = null;
        branchBlueList = null;
        // Goes through setKeywords rather than setting the field, so keywords become an empty
        // string rather than null, and clusterIds is cleared by that call as well as above.
        setKeywords("");
    }

    /**
     * Removes the first level whose "id" matches the tag; returning straight after remove keeps
     * the loop from advancing its iterator over the changed list, and an id with no match changes
     * nothing.
     */
    private void removeProfLevel(JsonObject jsonObject) {
        if (profLevels == null) return;
        int id = jsonObject.getAsJsonObject().get("id").getAsInt();
        for (JsonElement profLevel : profLevels) {
            if (profLevel.getAsJsonObject().get("id").getAsInt() == id) {
                profLevels.remove(profLevel);
                return;
            }
        }
    }

    /**
     * Matches on "id" only, so with a merged rubric tag this removes the rubric whose id the merge
     * kept, the last one.
     */
    private void removeRubric(JsonObject jsonObject) {
        if (rubricIds == null) return;
        int id = jsonObject.getAsJsonObject().get("id").getAsInt();
        for (JsonElement rubric : rubricIds) {
            if (rubric.getAsJsonObject().get("id").getAsInt() == id) {
                rubricIds.remove(rubric);
                return;
            }
        }
    }

    private void removeMetroStation(JsonObject jsonObject) {
        if (metroIds == null) return;
        int id = jsonObject.getAsJsonObject().get("id").getAsInt();
        for (JsonElement metro : metroIds) {
            if (metro.getAsJsonObject().get("id").getAsInt() == id) {
                metroIds.remove(metro);
                return;
            }
        }
    }

    private void removeDistrict(JsonObject jsonObject) {
        if (districtIds == null) return;
        int id = jsonObject.getAsJsonObject().get("id").getAsInt();
        for (JsonElement district : districtIds) {
            if (district.getAsJsonObject().get("id").getAsInt() == id) {
                districtIds.remove(district);
                return;
            }
        }
    }

    /**
     * The same first-match removal, except that removing the entry with id 3 also puts the default
     * city back into city first.
     */
    private void removeSchedule(JsonObject jsonObject) {
        if (scheduleIds == null) return;
        int id = jsonObject.getAsJsonObject().get("id").getAsInt();
        for (JsonElement schedule : scheduleIds) {
            // City goes back to defaultCity when the removed entry has id 3.
            if (schedule.getAsJsonObject().get("id").getAsInt() == id) {
                if (id == 3)
                    setUpDefaultCity();
                scheduleIds.remove(schedule);
                return;
            }
        }
    }

    /**
     * Clusters are matched on "tag_id", so the tag passed in must carry that key rather than "id".
     */
    private void removeCluster(JsonObject jsonObject) {
        if (clusterIds == null) return;
        int id = jsonObject.getAsJsonObject().get("tag_id").getAsInt();
        for (JsonElement cluster : clusterIds) {
            if (cluster.getAsJsonObject().get("tag_id").getAsInt() == id) {
                clusterIds.remove(cluster);
                return;
            }
        }
    }

    /**
     * Never returns null: an unset keyword reads as an empty string.
     */
    public String getKeywords() {
        return keyWords == null ? "" : keyWords;
    }

    /**
     * Any change of keywords drops the cluster tags. The comparison runs before null is turned
     * into "", so with keywords "" a call with null still clears clusterIds, and a call with the
     * same text leaves them in place.
     */
    public void setKeywords(String keyWords) {

        if (!Objects.equals(keyWords, this.keyWords)) clusterIds = null;
        if (keyWords == null) keyWords = "";
        this.keyWords = keyWords;
    }

    public JsonObject getCity() {
        return city;
    }

    /**
     * Returns 0 both when no city is set and when the city's id is -1.
     */
    public int getCityId() {
        return city != null && city.get("id").getAsInt() != -1 ? city.get("id").getAsInt() : 0;
    }

    /**
     * Reads "centerId" from the city, with the same 0 for no city or -1; the city object must have
     * that key or getAsInt fails.
     */
    public int getRegionId() {
        return city != null && city.get("centerId").getAsInt() != -1 ? city.get("centerId").getAsInt() : 0;
    }

    /**
     * False unless the city exists and has an "isRegion" key set to true.
     */
    public boolean isRegion() {
        return city != null && city.has("isRegion") && city.get("isRegion").getAsBoolean();
    }

    /**
     * getAsJsonObject throws for non-object elements, so only null or a JSON object may be passed.
     */
    public void setCity(JsonElement city) {
        this.city = (city == null ? null : city.getAsJsonObject());
    }

    public void setDefaultCity(JsonElement city) {
        this.defaultCity = (city == null ? null : city.getAsJsonObject());
    }


    /**
     * True by default; false means tags() shows the salary-only tag and getCount counts it.
     */
    public boolean isNoSalary() {
        return noSalary;
    }

    public void setNoSalary(boolean noSalary) {
        this.noSalary = noSalary;
    }

    public boolean isShowAgency() {
        return showAgency;
    }

    public void setShowAgency(boolean showAgency) {
        this.showAgency = showAgency;
    }

    public boolean isShowMilitary() {
        return showMilitary;
    }

    public void setShowMilitary(boolean showMilitary) {
        this.showMilitary = showMilitary;
    }

    public boolean isShowWithoutExperience() {
        return withoutExperience;
    }

    public void setShowWithoutExperience(boolean withoutExperience) {
        this.withoutExperience = withoutExperience;
    }

    public boolean isShowWithoutCv() {
        return withoutCv;
    }

    public void setShowWithoutCv(boolean withoutCv) {
        this.withoutCv = withoutCv;
    }

    public boolean isShowNonSeen() {
        return justNonSeen;
    }

    public void setShowNonSeen(boolean nonSeen) {
        this.justNonSeen = nonSeen;
    }

    public boolean isForDisabledPeople() {
        return forDisabledPeople;
    }

    public void setIsForDisabledPeople(boolean forDisabledPeople) {
        this.forDisabledPeople = forDisabledPeople;
    }

    public JsonObject getSchedule() {
        return schedule;
    }

    public void setSchedule(JsonElement schedule) {
        this.schedule = (schedule == null ? null : schedule.getAsJsonObject());
    }

    public JsonArray getProfLevels() {
        return profLevels;
    }

    /**
     * Stores the array reference as given; tags() later adds "param" to its elements and removeTag
     * removes from it, so the caller's array changes too.
     */
    public void setProfLevels(JsonArray profLevels) {
        this.profLevels = profLevels;
    }

    public long getSalary() {
        return salary;
    }

    public void setSalary(long salary) {
        this.salary = salary;
    }

    public JsonObject getPubTime() {
        return pubTime;
    }

    public void setPubTime(JsonElement pubTime) {
        this.pubTime = (pubTime == null ? null : pubTime.getAsJsonObject());
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    /**
     * Counts each item in the id lists, one per set single filter or active flag, and one per
     * chosen metro line however many stations it holds; for two rubrics, a salary of 5000,
     * agencies hidden and the green line chosen the result is 2+1+1+1 = 5. City, radius, sortBy,
     * lastViewDate and showMilitary are not counted.
     */
    public int getCount() {
        int count = 0;
        if (rubricIds != null) count += rubricIds.size();
        if (parentId != null) ++count;
        if (profLevels != null) count += profLevels.size();
        if (schedule != null) ++count;
        if (pubTime != null) ++count;
        if (salary > 0) ++count;
        if (!showAgency) ++count;
        if (withoutExperience) ++count;
        if (withoutCv) ++count;
        if (justNonSeen) ++count;
        if (forDisabledPeople) ++count;
        if (!noSalary) ++count;
        if (metroIds != null) count += metroIds.size();
        if (districtIds != null) count += districtIds.size();
        if (scheduleIds != null) count += scheduleIds.size();
        if (clusterIds != null) count += clusterIds.size();
        if (isGreenBranchChoose()) ++count;
        if (isRedBranchChoose()) ++count;
        if (isBlueBranchChoose()) ++count;
        return count;
    }

    public JsonObject getParentId() {
        return parentId;
    }

    public void setParentId(JsonObject parentId) {
        this.parentId = parentId;
    }

    public JsonArray getRubricIds() {
        return rubricIds;
    }

    public void setRubricIds(JsonArray rubricIds) {
        this.rubricIds = rubricIds;
    }

    public String getSortBy() {
        return sortBy;
    }

    /**
     * Changing the sort order always clears the stored isSortGeo flag, even when the new value is
     * "geo".
     */
    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
        setSortGeo(false);
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Derived from sortBy, not from the isSortGeo field; sortBy must not be null here.
     */
    public boolean isSortGeo() {
        return sortBy.equals("geo");
    }

    public void setSortGeo(boolean sortGeo) {
        this.isSortGeo = sortGeo;
    }

    public JsonArray getMetroIds() {
        return metroIds;
    }

    public void setMetroIds(JsonArray metroIds) {
        this.metroIds = metroIds;
    }

    public JsonArray getScheduleIds() {
        return scheduleIds;
    }

    public void setScheduleIds(JsonArray scheduleIds) {
        this.scheduleIds = scheduleIds;
    }

    public JsonArray getClusterIds() {
        return clusterIds;
    }

    public void setClusterIds(JsonArray clusterIds) {
        this.clusterIds = clusterIds;
    }

    public JsonArray getDistrictIds() {
        return districtIds;
    }

    public void setDistrictIds(JsonArray districtIds) {
        this.districtIds = districtIds;
    }

    public boolean isLastViewDate() {
        return lastViewDate;
    }

    public void setLastViewDate(boolean lastViewDate) {
        this.lastViewDate = lastViewDate;
    }

    public void setBranchBlue(JsonArray branchBlue) {
        this.branchBlueList = branchBlue;
    }

    public void setBranchRed(JsonArray branchRed) {
        this.branchRedList = branchRed;
    }

    public void setBranchGreen(JsonArray branchGreen) {
        this.branchGreenList = branchGreen;
    }

    /**
     * Returns a boxed Boolean built from a primitive expression, so it is never null.
     */
    public Boolean isBlueBranchChoose() {
        return branchBlueList != null && branchBlueList.size() > 0;
    }

    public Boolean isRedBranchChoose() {
        return branchRedList != null && branchRedList.size() > 0;
    }

    public Boolean isGreenBranchChoose() {
        return branchGreenList != null && branchGreenList.size() > 0;
    }

    public JsonArray getBlueBranchList() {
        return branchBlueList;
    }

    public JsonArray getRedBranchList() {
        return branchRedList;
    }

    public JsonArray getGreenBranchList() {
        return branchGreenList;
    }


    /**
     * Builds the parent tag from the current language only, so the stored parentId must contain
     * that language key.
     */
    private JsonObject createParentId() {
        JsonObject obj = new JsonObject();
        obj.addProperty("param", "parentId");
        obj.addProperty(DictionaryUtils.getLanguage(), parentId.get(DictionaryUtils.getLanguage()).getAsString());
        return obj;
    }

    /**
     * Like the other flag tags it has id 0, since removeTag resets the flag from "param" alone.
     */
    private JsonObject createNoSalaryTag() {
        JsonObject obj = new JsonObject();
        obj.addProperty("param", "noSalary");
        obj.addProperty("id", 0);
        obj.addProperty("ru", "скрыть вакансии без зарплаты");
        obj.addProperty("ua", "приховати вакансії без зарплати");
        obj.addProperty("en", "with salary only");
        return obj;
    }

    private JsonObject createShowAgencyTag() {
        JsonObject obj = new JsonObject();
        obj.addProperty("param", "showAgency");
        obj.addProperty("id", 0);
        obj.addProperty("ru", "скрыть вакансии агентств");
        obj.addProperty("ua", "приховати вакансії агентств");
        obj.addProperty("en", "no agencies");
        return obj;
    }

    private JsonObject createShowMilitaryTag() {
        JsonObject obj = new JsonObject();
        obj.addProperty("param", "showMilitary");
        obj.addProperty("id", 0);
        obj.addProperty("ru", "скрыть военные вакансии");
        obj.addProperty("ua", "приховати військові вакансії");
        obj.addProperty("en", "no military");
        return obj;
    }

    private JsonObject createWithoutExperienceTag() {
        JsonObject obj = new JsonObject();
        obj.addProperty("param","withoutExperience");
        obj.addProperty("id", 0);
        obj.addProperty("ru", "без опыта");
        obj.addProperty("ua", "без досвіду");
        obj.addProperty("en", "without experience");

        return obj;
    }

    private JsonObject createWithoutCvTag() {
        JsonObject obj = new JsonObject();
        obj.addProperty("param", "withoutCv");
        obj.addProperty("id", 0);
        obj.addProperty("ru", "отклик без резюме");
        obj.addProperty("ua", "відгук без резюме");
        obj.addProperty("en", "without cv");

        return obj;
    }

    private JsonObject createNonSeenTag() {
        JsonObject obj = new JsonObject();
        obj.addProperty("param", "noSeen");
        obj.addProperty("id", 0);
        obj.addProperty("ru", "только непросмотренные");
        obj.addProperty("ua", "тільки не переглянуті");
        obj.addProperty("en", "just non seen");

        return obj;
    }

    private JsonObject createForDisabledPeopleTag() {
        JsonObject obj = new JsonObject();
        obj.addProperty("param", "forDisabledPeople");
        obj.addProperty("id", 0);
        obj.addProperty("ru", "для людей з інвалідністю");
        obj.addProperty("ua", "для людей з інвалідністю");
        obj.addProperty("en", "for disabled people");
        return obj;
    }

    /**
     * The salary doubles as the tag id, and the text uses the default locale's grouping: 15000
     * gives 15,000 and then 15 000 after commas become spaces; in locales that group with another
     * character the replace changes nothing.
     */
    private JsonObject createSalaryTag() {
        JsonObject obj = new JsonObject();
        obj.addProperty("param", "salary");
        obj.addProperty("id", salary);
        obj.addProperty("ru", String.format("%,d грн", salary).replace(',', ' '));
        obj.addProperty("ua", String.format("%,d грн", salary).replace(',', ' '));
        obj.addProperty("en", String.format("%,d uah", salary).replace(',', ' '));
        return obj;
    }

    /**
     * The metro-line tags have no id, because removeTag clears the whole list for these params.
     */
    private JsonObject createRedLineTag() {
        JsonObject obj = new JsonObject();
        obj.addProperty("param", "red_branch_metro");
        obj.addProperty("ru", "Красная ветка");
        obj.addProperty("ua", "Червона гiлка".replace(',', ' '));
        obj.addProperty("en", "Red line".replace(',', ' '));
        return obj;
    }

    private JsonObject createBlueLineTag() {
        JsonObject obj = new JsonObject();
        obj.addProperty("param", "blue_branch_metro");
        obj.addProperty("ru", "Синяя ветка");
        obj.addProperty("ua", "Синя гiлка".replace(',', ' '));
        obj.addProperty("en", "Blue line".replace(',', ' '));
        return obj;
    }

    private JsonObject createGreenLineTag() {
        JsonObject obj = new JsonObject();
        obj.addProperty("param", "green_branch_metro");
        obj.addProperty("ru", "Зелёная ветка");
        obj.addProperty("ua", "Зелена гiлка".replace(',', ' '));
        obj.addProperty("en", "Green line".replace(',', ' '));
        return obj;
    }

    /**
     * Shown in place of the city when a radius is set; its param is "radius" and its centerId is
     * fixed at 0.
     */
    private JsonObject createCityRadiusTag(){
        JsonObject obj = new JsonObject();
        obj.addProperty("param", "radius");
        obj.addProperty("centerId", 0);
        obj.addProperty("ru", "Мое местонахождение");
        obj.addProperty("ua", "Моє місцезнаходження".replace(',', ' '));
        obj.addProperty("en", "My geolocation".replace(',', ' '));
        return obj;
    }

    /**
     * The radius number is put into each language's text as it is stored.
     */
    private JsonObject createRadiusTag(){
        JsonObject obj = new JsonObject();
        obj.addProperty("param", "radius");
        obj.addProperty("ru", "Радиус " + radius +" км");
        obj.addProperty("ua", "Радіус "+ radius + " км");
        obj.addProperty("en", "Radius "+ radius + " км");
        return obj;
    }

    /**
     * && binds tighter than ||, so this is true when the station list is non-empty or any of the
     * three lines is chosen.
     */
    public boolean isChooseMetro() {
        return metroIds != null && metroIds.size() > 0 || isBlueBranchChoose()
                || isRedBranchChoose() || isGreenBranchChoose();
    }

    /**
     * Assigns the same JsonObject rather than a copy, so later changes to city, such as the
     * "param" key tags() adds, also appear in defaultCity; with no default city, city is left as
     * it is.
     */
    private void setUpDefaultCity() {
        if (defaultCity != null) city = defaultCity;
    }
}
