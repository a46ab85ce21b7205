package ua.melrivel.app;

/**
 * Automatically generated file. Do not modify!
 */
public final class BuildConfig {
  public static final 
String APPLICATION_ID = "ua.melrivel.app";
  public static final 
String FLAVOR = "prod";
  public static final 
boolean DEBUG = Boolean.parseBoolean("false");
  public static final 
String BUILD_TYPE = "release";
  public static final 
String VERSION_NAME = "2.29.2";
  public static final 
int VERSION_CODE = 183;
  public static final 
String GA_TRACKING_ID = "UA-00000000-0";
  public static final 
Boolean enableCrashlytics = Boolean.parseBoolean("true");
  public static final 
String API_ENDPOINT = "https://api.jobsite.example/";
  public static final 
String AUTH_MELRIVEL = "https://auth-api.jobsite.example/";
  public static final 
String APPLY_API = "https://apply-api.jobsite.example/";
  public static final 
String SOCKET_CHAT = "https://socket-api.jobsite.example/";
  public static final 
String CHAT_MELRIVEL = "https://chat-api.jobsite.example/";
  public static final 
String VACANCY_SEARCH_API = "https://vacancy-search-api.jobsite.example/";
  public static final 
String EMPLOYER_API = "https://employer-api.jobsite.example/";
  public static final 
String USER_API = "https://users-api.jobsite.example";
  public static final 
String FEEDBACK_API = "https://feedback-api.jobsite.example/";
  public static final 
String RECOMMENDED_API = "https://recommended.jobsite.example/";
  public static final 
String API_PROZORA = "https://dracula.jobsite.example/";
  public static final 
String ADAM_API = "https://adam-api.jobsite.example/";
  public static final 
String TAGS_SUGGESTER_API = "https://tags-suggester.jobsite.example/";
  public static final 
String IMG_PREFIX = "https://logo.jobsite-cdn.example/";
  public static final 
String IMG_PREFIX_IMAGE = "https://img.jobsite-cdn.example/";
  public static final 
String OPEN_MAP_ENDOINT = "https://nominatim.openstreetmap.org/";
  public static final 
String ESPUTNIK_API_ENDPOINT = "https://esputnik.com/api/";
  public static final 
String MAX_CLOUD_API_ENDPOINT = "https://max-functions.example/";
  public static final 
String DRIVING_ROUTE_API_ENDPOINT = "https://route-functions.example/";
}
