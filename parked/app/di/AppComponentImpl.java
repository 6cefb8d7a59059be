package app.di;

public final class AppComponentImpl extends ComponentBase {
	public final AppComponentImpl selfComponent = this;
	public final AppComponent singletonComponent;
	public final dagger.internal.c_2<b8.a_2> dataSourceClassProvider;
	
	public AppComponentImpl(AppComponent singletonComponent) {
		this.singletonComponent = singletonComponent;
		dataSourceClassProvider = dagger.internal.a_2.a(new ProviderFactory<>());
	}
	
	@Override
	public final b8.a_2 a() {
		return dataSourceClassProvider.get();
	}
	
	@Override
	public final ComponentPair b() {
		return new ComponentPair(singletonComponent, selfComponent);
	}
	
	public static final class ProviderFactory<T> implements dagger.internal.c_2<T> {
		@Override
		public final T get() {
			return (T) new f8.c_2();
		}
	}
}
