package app.di;

public final class ScopeHolder {
	public final AppComponent singletonComponent;
	public final AppComponentImpl serviceComponent;
	public final ActivityComponentImpl activityComponent;
	
	public ScopeHolder(
			AppComponent singletonComponent,
			AppComponentImpl serviceComponent,
			ActivityComponentImpl activityComponent) {
		this.singletonComponent = singletonComponent;
		this.serviceComponent = serviceComponent;
		this.activityComponent = activityComponent;
	}
}
