/*
 * One geocoding result as Gson reads it: the address component list, the formatted address text
 * and the Geometry that holds the Location; getters hand back the stored references without
 * copies.
 */
package ua.melrivel.app.datamodel.geocodemodels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Results {
    /**
     * AddressComponent has no fields, so this list carries only how many components the reply
     * listed.
     */
    @SerializedName("address_components")
    private List<AddressComponent> addressComponents;

    @SerializedName("formatted_address")
    private String formatedAddress;

    @SerializedName("geometry")
    private Geometry geometry;

    public List<AddressComponent> getAddressComponents() {
        return addressComponents;
    }

    public String getFormatedAddress() {
        return formatedAddress;
    }

    public Geometry getGeometry() {
        return geometry;
    }
}
