package app.di;

public final class ViewModelComponent {
	public final AppComponent singletonComponent;
	
	public ViewModelComponent(AppComponent singletonComponent, AppComponentImpl serviceComponent, ActivityComponentImpl activityComponent) {
		this.singletonComponent = singletonComponent;
	}
}
