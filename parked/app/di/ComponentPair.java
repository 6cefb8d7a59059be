package app.di;

public final class ComponentPair {
	public final AppComponent singletonComponent;
	public final AppComponentImpl serviceComponent;
	
	public ComponentPair(AppComponent singletonComponent, AppComponentImpl serviceComponent) {
		this.singletonComponent = singletonComponent;
		this.serviceComponent = serviceComponent;
	}
}
