package app.di;

/** Injector of the App (what Hilt generates as App_GeneratedInjector); App has no injected members. */
public interface AppInjector {
}
