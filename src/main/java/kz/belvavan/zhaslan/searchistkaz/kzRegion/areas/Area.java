package kz.belvavan.zhaslan.searchistkaz.kzRegion.areas;

import org.json.JSONObject;

import kz.belvavan.zhaslan.searchistkaz.appClasses.JsonItem;

/**
 * An area of the country, as MyAdapterAreasKz lists it.
 */
public class Area extends JsonItem {

    public Area(JSONObject json) {
        super(json);
    }
}
