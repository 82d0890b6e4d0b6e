/*
 * Single callback that HiltToolCreateFragment calls on its generated component to inject the
 * fragment once.
 */
package app.tool.coroutine;

public interface FragmentInjector {
    void injectFragment();
}
