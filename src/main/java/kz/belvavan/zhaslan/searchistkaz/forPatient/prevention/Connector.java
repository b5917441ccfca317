/*
 * Prepares an HttpURLConnection for a GET with 15-second connect and read timeouts. If the URL
 * cannot be parsed or the connection cannot be opened, it returns a String starting with "Error "
 * instead, so callers must test which type they got.
 */
package kz.belvavan.zhaslan.searchistkaz.forPatient.prevention;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class Connector {
    public static Object connect(String jsonURL){
        Object o = null;
        HttpURLConnection con;
        try {
            URL url = new URL(jsonURL);
            // No network traffic happens here; the request is sent when the caller connects or
            // reads.
            con =(HttpURLConnection) url.openConnection();
            o = con;
            con.setRequestMethod("GET");
            con.setConnectTimeout(15*1000);
            con.setReadTimeout(15*1000);
            con.setDoInput(true);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            o = "Error "+ e.getMessage();
        } catch (IOException e) {
            e.printStackTrace();
            o = "Error "+ e.getMessage();
        }
        return o;
    }
}
