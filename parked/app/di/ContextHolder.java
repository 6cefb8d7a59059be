package app.di;

public final class ContextHolder {
	public final AppComponent singletonComponent;
	
	public ContextHolder(AppComponent singletonComponent) {
		this.singletonComponent = singletonComponent;
	}
}
