/*
 * HiltFragmentBase casts its generated component to this and calls inject.
 */
package app.discover;

public interface FragmentInjector {
  void inject();
}
