package kz.belvavan.zhaslan.searchistkaz.forPatient.prevention;

import org.json.JSONObject;

import kz.belvavan.zhaslan.searchistkaz.appClasses.JsonItem;

/**
 * An item of the prevention list for patients.
 */
public class Prevention extends JsonItem {

    public Prevention(JSONObject json) {
        super(json);
    }

    public String getDescription() {
        return get("description");
    }
}
