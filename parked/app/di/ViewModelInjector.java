package app.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class ViewModelInjector implements HiltViewModelFactory.b, i8.a_2 {
}
