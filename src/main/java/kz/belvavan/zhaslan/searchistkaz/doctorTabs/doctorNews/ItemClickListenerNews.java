/*
 * Callback that a news row holder calls with the tapped row's layout position.
 */
package kz.belvavan.zhaslan.searchistkaz.doctorTabs.doctorNews;

interface ItemClickListenerNews {
    void onItemClick(int pos);
}
