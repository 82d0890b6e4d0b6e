/*
 * One-method injection hook that HiltDetailFragment casts its generated component to.
 */
package app.injection;

public interface DetailFragmentInjector {
   void inject();
}
