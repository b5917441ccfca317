package kz.belvavan.zhaslan.searchistkaz.clinicsTabs.clinics;

/** Interface between the RecyclerView and Main class to HANDLE CLICK EVENT
 *
 */
interface ItemClickListenerClinic {
    void onItemClick(int pos);
}
