package app.di;

public final class AppHolder {
	public final AppComponent singletonComponent;
	
	public AppHolder(AppComponent singletonComponent) {
		this.singletonComponent = singletonComponent;
	}
}
