/*
 * Prepares an HTTP GET connection for a URL string with 15-second connect and read timeouts. It
 * returns the connection as a plain Object, or an "Error " message string when setup fails, so
 * callers must check the type before casting.
 */
package kz.belvavan.zhaslan.searchistkaz.region.areas;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class Connector {

    public static Object connect(String jsonURL) {

        HttpURLConnection conn = null;
        try {
            //создаем соединение
            URL url = new URL(jsonURL);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            conn.setDoInput(true);
            // openConnection does not contact the server yet. The request goes out when the caller
            // connects or reads, so network failures show up there.
            return conn;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return "Error " + e.getMessage();
        } catch (IOException e) {
            e.printStackTrace();
            return "Error " + e.getMessage();
        }

    }
}
