/*
 * Wraps one foreign clinic's JSON object and reads its address field in addition to the inherited
 * id, name and image.
 */
package kz.belvavan.zhaslan.searchistkaz.clinicsTabs.foreignClinics;

import org.json.JSONObject;

import kz.belvavan.zhaslan.searchistkaz.appClasses.JsonItem;

/**
 * A clinic abroad.
 */
public class Clinic extends JsonItem {

    public Clinic(JSONObject json) {
        super(json);
    }

    public String getAddress() {
        return get("address");
    }
}
