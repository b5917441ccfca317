/*
 * Stores and retrieves user and app values as strings in the app's default SharedPreferences, so
 * every value persists across restarts and is visible to any code that opens the same default
 * store. Each value has one key constant and a static getter/setter pair built on the private
 * getSharedPreferences helper, so no instance is needed and there is no cached state in the class
 * itself. Getters read the key with an empty-string fallback, so callers cannot tell an unset
 * value from one deliberately saved as "". Setters open an editor, put one string and write it
 * out; all but one pair use commit(), which writes synchronously.
 */
package kz.belvavan.zhaslan.searchistkaz.appClasses;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Every member is static and callers pass a Context on each call; the class keeps no reference to
 * the Context between calls.
 */
public class SharedPreference {

    /**
     * These first ten keys have no access modifier, so other classes in this package can read or
     * write the same entries directly with these strings. Changing any key string makes previously
     * saved values unreachable, because the getters would then look under a new name.
     */
    static final String MENSTRUATION_DATE = "menstruation_date";
    static final String PERSON_WEIGHT = "person_weight";
    static final String CITY_NAME_VALUE = "city_value";
    static final String CITY_ID = "city_id";
    /**
     * The stored key is the string "area", not one ending in "_id", so any direct lookups
     * elsewhere must use this exact value.
     */
    static final String AREA_ID = "area";
    static final String USER_NAME = "user_name";
    static final String USER_EMAIL = "user_email";
    static final String USER_PHONE = "user_phone";
    static final String USER_CITY_REGISTR = "user_city_registr";
    static final String USER_RESULT = "user_result";
    /**
     * The remaining keys are private, so from outside this class their entries can only be reached
     * through the matching methods below.
     */
    private static final String MAIN_POINTS = "main_points";
    private static final String TK_POINTS = "tk_points";
    private static final String PRK_POINTS = "prk_points";
    private static final String TM_POINTS = "tm_points";
    private static final String YA_POINTS = "ya_points";
    private static final String ShM_POINTS = "shm_points";
    private static final String MZH_POINTS = "mzh_points";
    private static final String GEM_POINTS = "gem_points";
    private static final String PCH_POINTS = "pch_points";
    private static final String LF_POINTS = "lf_points";
    private static final String ZH_POINTS = "zh_points";
    private static final String PSHH_POINTS = "pshh_points";
    private static final String PZH_POINTS = "pzh_points";
    private static final String PRZH_POINTS = "przh_points";
    private static final String G_POINTS = "g_points";
    private static final String K_POINTS = "k_points";
    private static final String MP_POINTS = "mp_points";
    private static final String P_POINTS = "p_points";
    private static final String L_POINTS = "l_points";
    /**
     * This constant and the two after it break the upper-case naming used above, but they are used
     * by name exactly as written in the methods further down.
     */
    private static final String ShhZh = "shhzh_points";
    private static final String CARDIOLOGY = "cardiology";
    private static final String Diabet = "diabet";

    /**
     * Returns the app-wide default preferences file for the given Context; all getters and setters
     * go through here, so they share one store and see each other's writes.
     */
    private static SharedPreferences getSharedPreferences(Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx);
    }

    /**
     * Returns "" if weight was never saved or was cleared; for example, after setPersonWeight(ctx,
     * "70") this returns "70". If the key holds a non-String value, SharedPreferences.getString
     * throws ClassCastException.
     */
    public static String getPersonWeight(Context con) {
        return getSharedPreferences(con).getString(PERSON_WEIGHT, "");
    }

    /**
     * Passing null as the value makes putString behave like removing the key, so a later
     * getPersonWeight returns "" again.
     */
    public static void setPersonWeight(Context con, String person_weight) {
        SharedPreferences.Editor editor = getSharedPreferences(con).edit();
        editor.putString(PERSON_WEIGHT, person_weight);
        // commit() writes to disk on the calling thread and returns a boolean that is discarded
        // here, so a failed write gives the caller no signal.
        editor.commit();
    }

    /**
     * Returns the saved string, or "" if nothing is stored under the "diabet" key.
     */
    public static String getDiabet(Context con) {
        return getSharedPreferences(con).getString(Diabet, "");
    }

    /**
     * Overwrites any earlier value; only the latest call is kept.
     */
    public static void setDiabet(Context con, String diabet) {
        SharedPreferences.Editor editor = getSharedPreferences(con).edit();
        editor.putString(Diabet, diabet);
        editor.commit();
    }

    /**
     * The date is kept as an opaque string; no format is checked or parsed here, so callers must
     * agree on one format themselves.
     */
    public static String getMenstruationDate(Context con) {
        return getSharedPreferences(con).getString(MENSTRUATION_DATE, "");
    }

    public static void setMenstruationDate(Context con, String menstruation_date) {
        SharedPreferences.Editor editor = getSharedPreferences(con).edit();
        editor.putString(MENSTRUATION_DATE, menstruation_date);
        editor.commit();
    }

    /**
     * Returns "" when the "cardiology" key is absent.
     */
    public static String getCARDIOLOGY(Context con) {
        return getSharedPreferences(con).getString(CARDIOLOGY, "");
    }

    public static void setCARDIOLOGY(Context con, String str) {
        SharedPreferences.Editor editor = getSharedPreferences(con).edit();
        editor.putString(CARDIOLOGY, str);
        editor.commit();
    }

    /**
     * Returns the stored phone exactly as it was saved; no normalisation is applied on read or
     * write.
     */
    public static String getUserPhone(Context con) {
        return getSharedPreferences(con).getString(USER_PHONE, "");
    }

    public static void setUserPhone(Context con, String user_phone) {
        SharedPreferences.Editor editor = getSharedPreferences(con).edit();
        editor.putString(USER_PHONE, user_phone);
        editor.commit();
    }

    /**
     * Returns "" until setUserCityRegistr has been called at least once.
     */
    public static String getUserCityRegistr(Context con) {
        return getSharedPreferences(con).getString(USER_CITY_REGISTR, "");
    }

    public static void setUserCityRegistr(Context con, String user_city_registr) {
        SharedPreferences.Editor editor = getSharedPreferences(con).edit();
        editor.putString(USER_CITY_REGISTR, user_city_registr);
        editor.commit();
    }

    /**
     * Returns the last string passed to setUserResult, or "" if none.
     */
    public static String getUserResult(Context con) {
        return getSharedPreferences(con).getString(USER_RESULT, "");
    }

    /**
     * Each call replaces the entire stored result string; values are not merged.
     */
    public static void setUserResult(Context con, String user_result) {
        SharedPreferences.Editor editor = getSharedPreferences(con).edit();
        editor.putString(USER_RESULT, user_result);
        editor.commit();
    }

    /**
     * Like the other user fields, the name stays stored until overwritten, cleared with null, or
     * until the app's data is removed.
     */
    public static String getUserName(Context con) {
        return getSharedPreferences(con).getString(USER_NAME, "");
    }

    public static void setUserName(Context con, String user_name) {
        SharedPreferences.Editor editor = getSharedPreferences(con).edit();
        editor.putString(USER_NAME, user_name);
        editor.commit();
    }

    public static String getUserEmail(Context con) {
        return getSharedPreferences(con).getString(USER_EMAIL, "");
    }

    public static void setUserEmail(Context con, String user_email) {
        SharedPreferences.Editor editor = getSharedPreferences(con).edit();
        editor.putString(USER_EMAIL, user_email);
        editor.commit();
    }

    /**
     * Writes under the "area" key, the same key getAreaId reads from.
     */
    public static void setAreaId(Context con, String area) {
        SharedPreferences.Editor editor = getSharedPreferences(con).edit();
        editor.putString(AREA_ID, area);
        editor.commit();
    }

    /**
     * Returns "" when no area has been saved.
     */
    public static String getAreaId(Context con) {
        return getSharedPreferences(con).getString(AREA_ID, "");
    }

    /**
     * Stores the city name separately from the city id, so the two can diverge unless callers
     * update both.
     */
    public static String getCityNameValue(Context con) {
        return getSharedPreferences(con).getString(CITY_NAME_VALUE, "");
    }

    public static void setCityNameValue(Context con, String city_value) {
        SharedPreferences.Editor editor = getSharedPreferences(con).edit();
        editor.putString(CITY_NAME_VALUE, city_value);
        editor.commit();
    }

    /**
     * The id is kept as a string, so any numeric use requires the caller to parse it, which will
     * fail on the "" default.
     */
    public static void setCityId(Context con, String city_id) {
        SharedPreferences.Editor editor = getSharedPreferences(con).edit();
        editor.putString(CITY_ID, city_id);
        editor.commit();
    }

    public static String getCityId(Context con) {
        return getSharedPreferences(con).getString(CITY_ID, "");
    }

    /**
     * Returns "" when nothing is stored under "shhzh_points".
     */
    public static String getShhZh(Context con) {
        return getSharedPreferences(con).getString(ShhZh, "");
    }

    /**
     * Unlike every other setter here, this one finishes with apply(), not commit().
     */
    public static void setShhZh(Context con, String user_level) {
        SharedPreferences.Editor editor = getSharedPreferences(con).edit();
        editor.putString(ShhZh, user_level);
        // apply() updates the in-memory values at once and writes to disk in the background with
        // no result, so a read right after still sees the new value, but a disk failure is not
        // reported.
        editor.apply();
    }

    /**
     * Each points getter below follows one pattern: read its own key and return "" when the key is
     * missing.
     */
    public static String getlPoints(Context con) {
        return getSharedPreferences(con).getString(L_POINTS, "");
    }

    /**
     * The points setters all take a parameter named user_level but each stores it under its own
     * points key, so values under different keys never overwrite each other.
     */
    public static void setlPoints(Context con, String user_level) {
        SharedPreferences.Editor editor = getSharedPreferences(con).edit();
        editor.putString(L_POINTS, user_level);
        editor.commit();
    }

    public static String getpPoints(Context con) {
        return getSharedPreferences(con).getString(P_POINTS, "");
    }

    public static void setpPoints(Context con, String user_level) {
        SharedPreferences.Editor editor = getSharedPreferences(con).edit();
        editor.putString(P_POINTS, user_level);
        editor.commit();
    }

    /**
     * Returns the string stored under "mp_points", or "" if unset.
     */
    public static String getMpPoints(Context con) {
        return getSharedPreferences(con).getString(MP_POINTS, "");
    }

    public static void setMpPoints(Context con, String user_level) {
        SharedPreferences.Editor editor = getSharedPreferences(con).edit();
        editor.putString(MP_POINTS, user_level);
        editor.commit();
    }

    public static String getkPoints(Context con) {
        return getSharedPreferences(con).getString(K_POINTS, "");
    }

    public static void setkPoints(Context con, String user_level) {
        SharedPreferences.Editor editor = getSharedPreferences(con).edit();
        editor.putString(K_POINTS, user_level);
        editor.commit();
    }

    public static String getgPoints(Context con) {
        return getSharedPreferences(con).getString(G_POINTS, "");
    }

    public static void setgPoints(Context con, String user_level) {
        SharedPreferences.Editor editor = getSharedPreferences(con).edit();
        editor.putString(G_POINTS, user_level);
        editor.commit();
    }

    /**
     * Returns the string stored under "przh_points", or "" if unset.
     */
    public static String getPrzhPoints(Context con) {
        return getSharedPreferences(con).getString(PRZH_POINTS, "");
    }

    public static void setPrzhPoints(Context con, String user_level) {
        SharedPreferences.Editor editor = getSharedPreferences(con).edit();
        editor.putString(PRZH_POINTS, user_level);
        editor.commit();
    }

    public static String getPzhPoints(Context con) {
        return getSharedPreferences(con).getString(PZH_POINTS, "");
    }

    public static void setPzhPoints(Context con, String user_level) {
        SharedPreferences.Editor editor = getSharedPreferences(con).edit();
        editor.putString(PZH_POINTS, user_level);
        editor.commit();
    }

    /**
     * Returns the string stored under "pshh_points", or "" if unset.
     */
    public static String getPshhPoints(Context con) {
        return getSharedPreferences(con).getString(PSHH_POINTS, "");
    }

    public static void setPshhPoints(Context con, String user_level) {
        SharedPreferences.Editor editor = getSharedPreferences(con).edit();
        editor.putString(PSHH_POINTS, user_level);
        editor.commit();
    }

    public static String getZhPoints(Context con) {
        return getSharedPreferences(con).getString(ZH_POINTS, "");
    }

    public static void setZhPoints(Context con, String user_level) {
        SharedPreferences.Editor editor = getSharedPreferences(con).edit();
        editor.putString(ZH_POINTS, user_level);
        editor.commit();
    }

    /**
     * Returns the string stored under "lf_points", or "" if unset.
     */
    public static String getLfPoints(Context con) {
        return getSharedPreferences(con).getString(LF_POINTS, "");
    }

    public static void setLfPoints(Context con, String user_level) {
        SharedPreferences.Editor editor = getSharedPreferences(con).edit();
        editor.putString(LF_POINTS, user_level);
        editor.commit();
    }

    public static String getPchPoints(Context con) {
        return getSharedPreferences(con).getString(PCH_POINTS, "");
    }

    public static void setPchPoints(Context con, String user_level) {
        SharedPreferences.Editor editor = getSharedPreferences(con).edit();
        editor.putString(PCH_POINTS, user_level);
        editor.commit();
    }

    /**
     * Returns the string stored under "gem_points", or "" if unset.
     */
    public static String getGemPoints(Context con) {
        return getSharedPreferences(con).getString(GEM_POINTS, "");
    }

    public static void setGemPoints(Context con, String user_level) {
        SharedPreferences.Editor editor = getSharedPreferences(con).edit();
        editor.putString(GEM_POINTS, user_level);
        editor.commit();
    }

    public static String getMzhPoints(Context con) {
        return getSharedPreferences(con).getString(MZH_POINTS, "");
    }

    public static void setMzhPoints(Context con, String user_level) {
        SharedPreferences.Editor editor = getSharedPreferences(con).edit();
        editor.putString(MZH_POINTS, user_level);
        editor.commit();
    }

    /**
     * The method names keep the constant's name ShM_POINTS, while the key actually stored is
     * "shm_points".
     */
    public static String getShM_POINTS(Context con) {
        return getSharedPreferences(con).getString(ShM_POINTS, "");
    }

    public static void setShM_POINTS(Context con, String user_level) {
        SharedPreferences.Editor editor = getSharedPreferences(con).edit();
        editor.putString(ShM_POINTS, user_level);
        editor.commit();
    }

    /**
     * Returns the string stored under "tm_points", or "" if unset.
     */
    public static String getTmPoints(Context con) {
        return getSharedPreferences(con).getString(TM_POINTS, "");
    }

    public static void setTmPoints(Context con, String user_level) {
        SharedPreferences.Editor editor = getSharedPreferences(con).edit();
        editor.putString(TM_POINTS, user_level);
        editor.commit();
    }

    public static String getYaPoints(Context con) {
        return getSharedPreferences(con).getString(YA_POINTS, "");
    }

    public static void setYaPoints(Context con, String user_level) {
        SharedPreferences.Editor editor = getSharedPreferences(con).edit();
        editor.putString(YA_POINTS, user_level);
        editor.commit();
    }

    /**
     * Returns the string stored under "tk_points", or "" if unset.
     */
    public static String getTkPoints(Context con) {
        return getSharedPreferences(con).getString(TK_POINTS, "");
    }

    public static void setTkPoints(Context con, String user_level) {
        SharedPreferences.Editor editor = getSharedPreferences(con).edit();
        editor.putString(TK_POINTS, user_level);
        editor.commit();
    }

    public static String getPrkPoints(Context con) {
        return getSharedPreferences(con).getString(PRK_POINTS, "");
    }

    public static void setPrkPoints(Context con, String user_level) {
        SharedPreferences.Editor editor = getSharedPreferences(con).edit();
        editor.putString(PRK_POINTS, user_level);
        editor.commit();
    }

    /**
     * Returns the string stored under "main_points"; it is stored independently of the other
     * points keys and is not derived from them here.
     */
    public static String getMainPoints(Context con) {
        return getSharedPreferences(con).getString(MAIN_POINTS, "");
    }

    /**
     * Saving main points does not change any of the per-key points values, and setting those does
     * not update this one.
     */
    public static void setMainPoints(Context con, String user_level) {
        SharedPreferences.Editor editor = getSharedPreferences(con).edit();
        editor.putString(MAIN_POINTS, user_level);
        // Synchronous write like the other commit() setters; calling it on the main thread blocks
        // until the write finishes.
        editor.commit();
    }

}
