/*
 * Callback that receives the adapter position of a tapped clinic row.
 */
package kz.belvavan.zhaslan.searchistkaz.clinicsTabs.foreignClinics;

interface ItemClickListenerClinic {
    void onItemClick(int pos);
}
