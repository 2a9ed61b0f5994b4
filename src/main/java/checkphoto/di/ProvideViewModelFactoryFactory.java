/*
 * Builds a ViewModelProvider.Factory, the type that ProvideCheckPhotoViewModelFactory takes as its
 * input. Each get() pulls a Context, a DebugErrorHandler, a ReleaseErrorHandler and a StateBundler
 * from its four providers and hands them, with the module, to provideViewModelFactory. These are
 * the same types that CheckPhotoActivityMembersInjector writes into the activity, plus the
 * Context.
 */
package checkphoto.di;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.device2.StateBundler;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public final CheckPhotoViewModelProvider module;

  public final Provider<Context> contextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<StateBundler> intentExtractorProvider;

  public ProvideViewModelFactoryFactory(
      CheckPhotoViewModelProvider module,
      Provider<Context> contextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<StateBundler> intentExtractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.intentExtractorProvider = intentExtractorProvider;
  }

  /**
   * Every dependency is requested anew on each call, so the returned factory sees whatever scoping
   * each provider applies. An exception from any provider stops the call before the module method
   * runs.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelFactory(module, contextProvider.get(), logErrorFunctionsProvider.get(), dialogErrorFunctionsProvider.get(), intentExtractorProvider.get());
  }

  public static ProvideViewModelFactoryFactory create(
      CheckPhotoViewModelProvider module,
      Provider<Context> contextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<StateBundler> intentExtractorProvider) {
    return new ProvideViewModelFactoryFactory(module, contextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, intentExtractorProvider);
  }

  /**
   * Arguments are passed to the module positionally as context, debug handler, release handler and
   * bundler, in the same order as create's providers. A null factory from the module raises a
   * NullPointerException.
   */
  public static ViewModelProvider.Factory provideViewModelFactory(
      CheckPhotoViewModelProvider instance, Context context,
      DebugErrorHandler debugErrorHandler, ReleaseErrorHandler releaseErrorHandler,
      StateBundler intentExtractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(context, debugErrorHandler, releaseErrorHandler, intentExtractor));
  }
}
