/*
 * Single-method callback that receives a tapped list row's position.
 */
package kz.belvavan.zhaslan.searchistkaz.region.citiies;

public interface ItemClickListenerCities {
    void onItemClick(int position);
}
