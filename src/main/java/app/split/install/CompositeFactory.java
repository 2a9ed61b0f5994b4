/*
 * Supplies a new PackCoordinator on every get() call, built from seven injected providers. Five of
 * them are resolved at once, in field order, while firstProvider and secondProvider are wrapped in
 * DoubleCheck lazies. Those two are only asked for a value when the coordinator first calls get()
 * on that lazy, and the value is then cached by that lazy. Fresh lazies are made on each call, so
 * each coordinator holds its own pair.
 */
package app.split.install;

import dagger.Lazy;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import listeners.ListenerRegistry;

public final class CompositeFactory implements Provider {
    public final Provider stateSource;
    public final Provider firstProvider;
    public final Provider taskProvider;
    public final Provider secondProvider;
    public final Provider executorProvider;
    public final Provider tasksProvider;
    public final Provider listenerProvider;

    public CompositeFactory(
            Provider stateSource, Provider firstProvider, Provider taskProvider,
            Provider secondProvider, Provider executorProvider, Provider tasksProvider, Provider listenerProvider
    ) {
        this.stateSource = stateSource;
        this.firstProvider = firstProvider;
        this.taskProvider = taskProvider;
        this.secondProvider = secondProvider;
        this.executorProvider = executorProvider;
        this.tasksProvider = tasksProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        // The casts assume each provider yields the matching type. A mismatch throws
        // ClassCastException here, before the coordinator is built.
        PackStorage assetPackStateStorage = (PackStorage) this.stateSource.get();
        Lazy firstLazy = DoubleCheck.lazy(this.firstProvider);
        PackManager splitCompat = (PackManager) this.taskProvider.get();
        Lazy installedAssetsFetcher = DoubleCheck.lazy(this.secondProvider);
        GeofencesReceivedEvent assetPackMsgSenderThreadPool = (GeofencesReceivedEvent) this.executorProvider.get();
        ListenerRegistry listenerRegistry = (ListenerRegistry) this.tasksProvider.get();
        ServiceLock serviceLockWrapperProvider = (ServiceLock) this.listenerProvider.get();
        return new PackCoordinator(assetPackStateStorage, firstLazy, splitCompat, installedAssetsFetcher, assetPackMsgSenderThreadPool, listenerRegistry, serviceLockWrapperProvider);
    }
}
