/*
 * Prepares an HTTP GET connection for a JSON URL and reports failures as a String instead of
 * throwing.
 */
package kz.belvavan.zhaslan.searchistkaz.clinicsTabs.clinics;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Setup Connector

 */
class Connector {
    /**
     * openConnection does not contact the server, so the returned HttpURLConnection is not yet
     * connected. A malformed URL or an I/O failure yields a String starting with Error, so callers
     * must check which type came back.
     */
    public static Object connect(String jsonURL){
        Object result = null;
        try {
            URL url = new URL(jsonURL);
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setRequestMethod("GET");
            httpURLConnection.setConnectTimeout(15000);
            httpURLConnection.setReadTimeout(15000);
            httpURLConnection.setDoInput(true);
            result = httpURLConnection;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            result = "Error "+e.getMessage();
        } catch (IOException e) {
            e.printStackTrace();
            result = "Error "+e.getMessage();
        }
        return result;
    }
}
