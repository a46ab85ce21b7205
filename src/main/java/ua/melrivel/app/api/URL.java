/*
 * Builds absolute address strings on fixed hosts. logoImage adds the logo host only when the
 * source does not already start with https.
 */
package ua.melrivel.app.api;

public final class URL {

    public static String api(String path) {
        return "https://api.jobsite.example/" + path;
    }

    public static String logoImage(String source) {

        if (!source.startsWith("https"))
            return "https://logos.jobsite-cdn.example/" + source;
        return source;
    }


    public static final class VACANCY {
        public static final String SEARCH = URL.api("vacancy/search");
        public static final String SIMILAR = URL.api("vacancy/similar");

        /**
         * Appends the id as a query value, so 42 gives vacancy?id=42 under the API host.
         */
        public static String GET(long vacancyID) {
            return URL.api("vacancy?id=" + vacancyID);
        }

    }


}
