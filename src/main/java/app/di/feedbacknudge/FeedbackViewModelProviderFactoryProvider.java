/*
 * Builds the ViewModelProvider.Factory for the feedback nudge screen. get() pulls a StateBundler
 * and a ContextSupplier from their providers, then hands both to
 * FeedbackNudgeModule.provideViewModelProviderFactory. Both providers are called on every get()
 * before the module, so a failure in either stops the module call, and a null factory from the
 * module throws.
 */
package app.di.feedbacknudge;

import androidx.lifecycle.ViewModelProvider;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeedbackViewModelProviderFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final FeedbackNudgeModule module;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public FeedbackViewModelProviderFactoryProvider(FeedbackNudgeModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Arguments are evaluated left to right, so the StateBundler is fetched before the
    // ContextSupplier.
    return provideViewModelProviderFactory(module, intentExtractorProvider.get(), contextSupplierProvider.get());
  }

  public static FeedbackViewModelProviderFactoryProvider create(FeedbackNudgeModule module,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new FeedbackViewModelProviderFactoryProvider(module, intentExtractorProvider, contextSupplierProvider);
  }

  /**
   * Static form taking ready values, for callers that already resolved the two dependencies.
   */
  public static ViewModelProvider.Factory provideViewModelProviderFactory(FeedbackNudgeModule instance,
      StateBundler intentExtractor, ContextSupplier contextSupplier) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
