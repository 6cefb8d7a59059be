/*
 * Names every contract the app-wide graph must satisfy. These are the data, player and worker
 * dependency providers, plus Hilt's entry points for fragment context handling, retained-component
 * builders and service-component builders.
 */
package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import com.md.fm.core.data.download.FetchProgramDetailCall;
import com.md.fm.core.data.manager.UserManager;
import com.md.fm.core.data.util.QualityStoreProvider;
import com.md.fm.core.data.util.SyncTimeUtil;
import com.md.fm.core.data.util.TrafficStoreProvider;
import com.md.fm.core.data.worker.FetchBaseUrlConfigWorker;
import com.md.fm.core.data.worker.FetchGlobalConfigWorker;
import com.md.fm.core.player.media.PlayerManager;
import com.md.fm.core.player.media.UploadPlayHistoryWork;

/**
 * The class body is empty, so it only aggregates interfaces. Whatever concrete class extends it
 * must implement all of their methods, and any code holding the graph as one of these interfaces
 * can then use it.
 */
public abstract class SingletonInjector implements AppInjector, FetchProgramDetailCall.DownloadServices,
		UserManager.UserRepositoryProvider, UserManager.UserBeanRepositoryProvider, TrafficStoreProvider,
		QualityStoreProvider, SyncTimeUtil.PreferenceStoreProvider, FetchBaseUrlConfigWorker.ApiServiceProvider,
		FetchGlobalConfigWorker.ApiServiceProvider, PlayerManager.DependencyProvider, UploadPlayHistoryWork.DependencyProvider,
		FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
}
