/*
 * Single-method interface for objects that can be told to refresh.
 */
package selectphoto;

public interface Refreshable {
   void refresh();
}
