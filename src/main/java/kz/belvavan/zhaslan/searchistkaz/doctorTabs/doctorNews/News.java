/*
 * Wraps one news object of the server's JSON and adds the description field to the inherited id,
 * name and image.
 */
package kz.belvavan.zhaslan.searchistkaz.doctorTabs.doctorNews;

import org.json.JSONObject;

import kz.belvavan.zhaslan.searchistkaz.appClasses.JsonItem;

/**
 * A news item for doctors.
 */
public class News extends JsonItem {

    public News(JSONObject json) {
        super(json);
    }

    public String getDescription() {
        return get("description");
    }
}
