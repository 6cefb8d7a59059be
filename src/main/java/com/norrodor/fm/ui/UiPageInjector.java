package com.norrodor.fm.ui;

/** Injector of PrivacyPolicyActivity (what Hilt generates as PrivacyPolicyActivity_GeneratedInjector); it has no injected members. */
public interface UiPageInjector {
}
