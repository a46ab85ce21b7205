package ua.melrivel.app.datamodel;

import com.google.gson.annotations.SerializedName;

/**
 * Reverse-geocoding answer of OpenStreetMap; only the address parts the app shows are mapped.
 */
public class OpenStreetMapPostAddress {

    @SerializedName("address")
    private Address address;

    /**
     * Null when the reply has no address, e.g. an "Unable to geocode" error.
     */
    public Address getAddress() {
        return address;
    }

    /**
     * Each part is null when the place has none.
     */
    public static class Address {

        @SerializedName("road")
        private String road;

        @SerializedName("house_number")
        private String houseNumber;

        @SerializedName("city")
        private String city;

        public String getRoad() {
            return road;
        }

        public String getHouseNumber() {
            return houseNumber;
        }

        public String getCity() {
            return city;
        }
    }
}
