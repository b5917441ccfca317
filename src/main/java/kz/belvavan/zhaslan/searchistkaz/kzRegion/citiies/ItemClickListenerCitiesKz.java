/*
 * One-method callback that receives the int position of a tapped item.
 */
package kz.belvavan.zhaslan.searchistkaz.kzRegion.citiies;

public interface ItemClickListenerCitiesKz {

    void onItemClick(int pos);
}
