/*
 * Assembles a new ExtractorLoop from nine providers on every get call. Eight dependencies are
 * fetched right away, in field order, and cast to their concrete types; a provider returning
 * another type makes the cast throw ClassCastException. The executor is instead wrapped with
 * DoubleCheck.lazy, so its provider is not invoked until the loop first reads the Lazy. Later
 * reads through that Lazy return the same instance.
 */
package app.split.install;

import dagger.Lazy;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class PackManagerProvider
    implements Provider {
  public final Provider taskQueueProvider;
  public final Provider executorProvider;
  public final Provider errorHandlerProvider;
  public final Provider storageProvider;
  public final Provider downloadProvider;
  public final Provider registryProvider;
  public final Provider moduleProvider;
  public final Provider promoterProvider;
  public final Provider fileProvider;

  public PackManagerProvider(
      Provider taskQueueProvider,
      Provider executorProvider,
      Provider errorHandlerProvider,
      Provider storageProvider,
      Provider downloadProvider,
      Provider registryProvider,
      Provider moduleProvider,
      Provider promoterProvider,
      Provider fileProvider) {
    this.taskQueueProvider = taskQueueProvider;
    this.executorProvider = executorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.storageProvider = storageProvider;
    this.downloadProvider = downloadProvider;
    this.registryProvider = registryProvider;
    this.moduleProvider = moduleProvider;
    this.promoterProvider = promoterProvider;
    this.fileProvider = fileProvider;
  }

  @Override
  public final Object get() {
    Object taskQueue = taskQueueProvider.get();
    Lazy executor = DoubleCheck.lazy(executorProvider);
    Object errorHandler = errorHandlerProvider.get();
    Object storage = storageProvider.get();
    Object download = downloadProvider.get();
    Object registry = registryProvider.get();
    Object module = moduleProvider.get();
    Object promoter = promoterProvider.get();
    Object fileStore = fileProvider.get();
    // Argument order follows the ExtractorLoop constructor, so the storage, download and module
    // providers must yield a PackStatesExtractor, a ChunkExtractor and a ModuleRegistry.
    return new ExtractorLoop((PackManager) taskQueue, executor, (ErrorHandler) errorHandler, (PackStatesExtractor) storage, (ChunkExtractor) download, (PackRegistry) registry, (ModuleRegistry) module, (PackPromoter) promoter, (FileStore) fileStore);
  }
}
