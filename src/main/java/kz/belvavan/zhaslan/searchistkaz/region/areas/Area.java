package kz.belvavan.zhaslan.searchistkaz.region.areas;

import org.json.JSONObject;

import kz.belvavan.zhaslan.searchistkaz.appClasses.JsonItem;

/**
 * An area (oblast) of the country.
 */
public class Area extends JsonItem {

    public Area(JSONObject json) {
        super(json);
    }
}
