/*
 * Marker type that Hilt_PhoneLoginFragment casts its component to; it declares no methods.
 */
package com.md.fm.feature.account.fragment;

public interface PhoneLoginInjector {
}
