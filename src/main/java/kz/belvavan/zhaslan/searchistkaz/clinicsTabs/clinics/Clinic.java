/*
 * Wraps one clinic object of the server's JSON and adds getters for its address, number and
 * website fields, each read through JsonItem's get.
 */
package kz.belvavan.zhaslan.searchistkaz.clinicsTabs.clinics;

import org.json.JSONObject;

import kz.belvavan.zhaslan.searchistkaz.appClasses.JsonItem;

/**
 * A clinic of the chosen city, with its contacts.
 */
public class Clinic extends JsonItem {

    public Clinic(JSONObject json) {
        super(json);
    }

    public String getAddress() {
        return get("address");
    }

    public String getNumber() {
        return get("number");
    }

    public String getWebsite() {
        return get("website");
    }
}
