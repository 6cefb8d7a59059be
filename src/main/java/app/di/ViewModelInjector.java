/*
 * Abstract contract for the view model graph: Hilt's view-model-factory entry point plus the
 * component markers.
 */
package app.di;

import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class ViewModelInjector implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent, ViewModelComponent {
}
