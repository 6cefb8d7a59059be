package com.md.fm.feature.discovery.activity;

/** What the app component offers CategorySecondaryActivity (nothing to inject); the component implements it. */
public interface CategorySecondaryComponent {
}
