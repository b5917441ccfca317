/*
 * Holds the app's custom C2D_MESSAGE permission name as a string constant.
 */
package kz.belvavan.zhaslan.searchistkaz;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="kz.belvavan.zhaslan.searchistkaz.permission.C2D_MESSAGE";
    }
}
