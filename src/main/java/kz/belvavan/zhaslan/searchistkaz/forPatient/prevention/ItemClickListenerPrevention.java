/*
 * Callback that a prevention row holder calls with the tapped row's layout position.
 */
package kz.belvavan.zhaslan.searchistkaz.forPatient.prevention;

interface ItemClickListenerPrevention {
    void onItemClick(int pos);
}
