/*
 * Declares one refresh method that takes no arguments and returns nothing.
 */
package app.injection;

public interface Refreshable {
   void refresh();
}
