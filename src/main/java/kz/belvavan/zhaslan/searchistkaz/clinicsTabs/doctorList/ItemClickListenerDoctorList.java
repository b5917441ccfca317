/*
 * Callback that receives the adapter position of a tapped doctor row.
 */
package kz.belvavan.zhaslan.searchistkaz.clinicsTabs.doctorList;

interface ItemClickListenerDoctorList {
    void onItemClick(int pos);
}
