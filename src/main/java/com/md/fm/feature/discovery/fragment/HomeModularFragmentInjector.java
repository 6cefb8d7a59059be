/*
 * Declares the member injection the home modular fragment runs once on attach.
 */
package com.md.fm.feature.discovery.fragment;

public interface HomeModularFragmentInjector {
    void inject(HomeModularFragment homeModularFragment);
}
