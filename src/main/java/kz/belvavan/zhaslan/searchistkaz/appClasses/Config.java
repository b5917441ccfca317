/*
 * Holds the fixed base URL as a shared string constant.
 */
package kz.belvavan.zhaslan.searchistkaz.appClasses;

public abstract class Config {

    public final static String BASE_URL = "http://server.example/";
}
