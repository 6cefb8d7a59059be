/*
 * Empty marker interface for the revoke-account activity's component.
 */
package com.md.fm.feature.account.activity;

public interface RevokeAccountComponent {
}
