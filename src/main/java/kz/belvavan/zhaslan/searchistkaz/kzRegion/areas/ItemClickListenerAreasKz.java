/*
 * One-method callback that receives the int position of a tapped area row.
 */
package kz.belvavan.zhaslan.searchistkaz.kzRegion.areas;

public interface ItemClickListenerAreasKz {

    void onItemClick(int pos);
}
