/*
 * One-method injection hook that HiltFragment casts its generated component to.
 */
package app.injection;

public interface FragmentInjector {
   void injectFragment();
}
