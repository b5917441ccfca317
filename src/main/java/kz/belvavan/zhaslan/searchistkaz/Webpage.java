/*
 * Declares a callback that opens a web page given its URL and accompanying text.
 */
package kz.belvavan.zhaslan.searchistkaz;

public interface Webpage {
     void openWebPage(String url,String text);
}
