/*
 * Single-method callback that receives a tapped row's position; MyAdapterAreas sets one on each
 * view holder.
 */
package kz.belvavan.zhaslan.searchistkaz.region.areas;

public interface ItemClickListenerAreas {
    void onItemClick(int position);
}
