package app.di;

import com.md.fm.core.data.download.FetchProgramDetailCall;
import com.md.fm.core.data.manager.UserManager;
import com.md.fm.core.data.util.QualityStoreProvider;
import com.md.fm.core.data.util.SyncTimeUtil;
import com.md.fm.core.data.util.TrafficStoreProvider;
import com.md.fm.core.data.worker.FetchBaseUrlConfigWorker;
import com.md.fm.core.data.worker.FetchGlobalConfigWorker;
import com.md.fm.core.player.media.PlayerManager;
import com.md.fm.core.player.media.UploadPlayHistoryWork;

public abstract class SingletonInjector implements AppInjector, u5.a_2, g6.b, FetchProgramDetailCall.DownloadServices,
		UserManager.UserRepositoryProvider, UserManager.UserBeanRepositoryProvider, TrafficStoreProvider,
		QualityStoreProvider, SyncTimeUtil.PreferenceStoreProvider, FetchBaseUrlConfigWorker.ApiServiceProvider,
		FetchGlobalConfigWorker.ApiServiceProvider, PlayerManager.DependencyProvider, UploadPlayHistoryWork.DependencyProvider,
		d8.a_2.a_3, g8.c_2.a_2, g8.g_2.a_2, i8.a_2 {
}
