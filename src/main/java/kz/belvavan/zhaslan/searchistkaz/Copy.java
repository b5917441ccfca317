/*
 * Declares an empty public class with no fields or methods.
 */
package kz.belvavan.zhaslan.searchistkaz;

public class Copy {
}
