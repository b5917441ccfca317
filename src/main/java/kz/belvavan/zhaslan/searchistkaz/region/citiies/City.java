package kz.belvavan.zhaslan.searchistkaz.region.citiies;

import org.json.JSONObject;

import kz.belvavan.zhaslan.searchistkaz.appClasses.JsonItem;

/**
 * A city of the chosen area.
 */
public class City extends JsonItem {

    public City(JSONObject json) {
        super(json);
    }
}
