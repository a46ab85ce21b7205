/*
 * Empty Gson target for each address_components entry, so no component field is read.
 */
package ua.melrivel.app.datamodel.geocodemodels;

public class AddressComponent {
}
