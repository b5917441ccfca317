/*
 * Builds an HTTP GET connection for the given URL with 15-second connect and read timeouts. It
 * returns the connection unopened, or an "Error " string if the URL is malformed or opening fails,
 * so callers must check the result with instanceof before casting.
 */
package kz.belvavan.zhaslan.searchistkaz.kzRegion.areas;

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
            // openConnection does not contact the server; the request goes out only when the
            // caller first connects or reads.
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
