/*
 * Wraps one doctor object of the server's JSON list; besides the inherited fields, it reads only
 * the biography field.
 */
package kz.belvavan.zhaslan.searchistkaz.clinicsTabs.doctorList;

import org.json.JSONObject;

import kz.belvavan.zhaslan.searchistkaz.appClasses.JsonItem;

/**
 * One doctor of a clinic's doctor list.
 */
public class DoctorList extends JsonItem {

    public DoctorList(JSONObject json) {
        super(json);
    }

    public String getBiography() {
        return get("biography");
    }
}
