package app.di;

public final class ViewModelHolder {
	public final AppComponent singletonComponent;
	public final AppComponentImpl serviceComponent;
	
	public ViewModelHolder(AppComponent singletonComponent, AppComponentImpl serviceComponent) {
		this.singletonComponent = singletonComponent;
		this.serviceComponent = serviceComponent;
	}
}
