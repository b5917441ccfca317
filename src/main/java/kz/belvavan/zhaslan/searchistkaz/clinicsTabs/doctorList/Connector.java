/*
 * Prepares an HTTP GET connection to the given URL with 15-second connect and read timeouts,
 * without connecting yet. It returns the HttpURLConnection on success, or a String starting with
 * "Error " if the URL is malformed or opening fails. Callers must therefore check the returned
 * type before casting.
 */
package kz.belvavan.zhaslan.searchistkaz.clinicsTabs.doctorList;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class Connector {
    public static Object connect(String jsonURL) {
        URL url;
        HttpURLConnection connection = null;
        try {
            url = new URL(jsonURL);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            // Both values are in milliseconds and take effect only once the caller connects or
            // reads.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoInput(true);

        } catch (MalformedURLException e) {
            e.printStackTrace();
            return "Error " + e.getMessage();
        } catch (IOException e) {
            e.printStackTrace();
            return "Error " + e.getMessage();
        }
        return connection;
    }
}
