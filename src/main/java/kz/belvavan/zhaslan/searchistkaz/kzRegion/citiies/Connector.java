/*
 * Opens an HTTP GET connection to a URL with 15-second connect and read timeouts and returns it
 * unopened. A malformed URL or I/O error is printed and returned as an "Error " string instead, so
 * the Object result is either a connection or a message.
 */
package kz.belvavan.zhaslan.searchistkaz.kzRegion.citiies;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class Connector {

    static public Object connect(String jsonURL) {

        try {
            URL url = new URL(jsonURL);
            HttpURLConnection urlConn;
            urlConn = (HttpURLConnection) url.openConnection();
            urlConn.setRequestMethod("GET");
            urlConn.setConnectTimeout(15000);
            urlConn.setReadTimeout(15000);
            urlConn.setDoInput(true);
            // No request has been sent yet; it happens on the caller's first connect or read.
            return urlConn;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return "Error " + e.getMessage();
        } catch (IOException e) {
            e.printStackTrace();
            return "Error " + e.getMessage();
        }


    }
}
