package app.split.install;

import dagger.Lazy;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class PromoterProvider implements Provider {
  public final Provider storageProvider;
  public final Provider serviceProvider;
  public final Provider taskQueueProvider;
  public final Provider executorProvider;
  public final Provider listenerProvider;

  /**
   * Creates a new {@link PackPromoter} provider.
   *
   * @param storageProvider the {@link Provider} of {@link PackStorage} instances
   * @param serviceProvider the {@link Provider} of {@link PackService} instances
   * @param taskQueueProvider the {@link Provider} of {@link PackManager} instances
   * @param executorProvider the {@link Provider} of the executor that runs {@link PromoteTask}s
   * @param listenerProvider the {@link GeofencesReceivedEvent} provider
   */
  public PromoterProvider(Provider storageProvider, Provider serviceProvider, Provider taskQueueProvider, Provider executorProvider, Provider listenerProvider) {
    this.storageProvider = storageProvider;
    this.serviceProvider = serviceProvider;
    this.taskQueueProvider = taskQueueProvider;
    this.executorProvider = executorProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public final Object get() {
    Object storage = storageProvider.get();
    // The service and executor are lazy, so they are only created when a promotion first needs
    // them.
    Lazy service = DoubleCheck.lazy(serviceProvider);
    Object taskQueue = taskQueueProvider.get();
    Lazy executor = DoubleCheck.lazy(executorProvider);
    Object listener = listenerProvider.get();
    // Each get builds a new PackPromoter from freshly resolved storage, queue and listener.
    return new PackPromoter((PackStorage) storage, service, (PackManager) taskQueue, executor, (GeofencesReceivedEvent) listener);
  }
}
