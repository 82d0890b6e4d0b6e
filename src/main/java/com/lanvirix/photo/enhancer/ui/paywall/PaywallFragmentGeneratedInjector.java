package com.lanvirix.photo.enhancer.ui.paywall;

/**
 * Hilt's injector of the paywall fragment: the fragment component implements it.
 */
public interface PaywallFragmentGeneratedInjector {
    /**
     * Reached only through injectOnce, so it runs once per fragment instance.
     */
    void injectPaywallFragment();
}
