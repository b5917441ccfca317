package kz.belvavan.zhaslan.searchistkaz.appClasses;

import org.json.JSONObject;

/**
 * One object of a server's JSON list. The getters read the field of the same name and give ""
 * where the server left it out.
 */
public class JsonItem {

    private final JSONObject json;

    public JsonItem(JSONObject json) {
        this.json = json;
    }

    protected String get(String key) {
        return json.optString(key);
    }

    public String getId() {
        return get("id");
    }

    public String getName() {
        return get("name");
    }

    public String getImage() {
        return get("image");
    }
}
