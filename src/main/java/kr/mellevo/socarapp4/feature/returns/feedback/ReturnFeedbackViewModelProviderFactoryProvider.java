/*
 * Builds the ViewModelProvider.Factory for the return-feedback package by pulling a StateBundler
 * and a ContextSupplier from their providers and passing both to
 * ReturnFeedbackModule.provideViewModelProviderFactory.
 */
package kr.mellevo.socarapp4.feature.returns.feedback;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;
import app.device2.StateBundler;

public final class ReturnFeedbackViewModelProviderFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final ReturnFeedbackModule module;

  /**
   * Both providers are held unresolved and are only asked inside get(), so constructing this class
   * fetches nothing.
   */
  public final Provider<StateBundler> intentExtractor;

  public final Provider<ContextSupplier> contextSupplier;

  public ReturnFeedbackViewModelProviderFactoryProvider(ReturnFeedbackModule module,
      Provider<StateBundler> intentExtractor, Provider<ContextSupplier> contextSupplier) {
    this.module = module;
    this.intentExtractor = intentExtractor;
    this.contextSupplier = contextSupplier;
  }

  public static ReturnFeedbackViewModelProviderFactoryProvider create(ReturnFeedbackModule module,
      Provider<StateBundler> intentExtractor, Provider<ContextSupplier> contextSupplier) {
    return new ReturnFeedbackViewModelProviderFactoryProvider(module, intentExtractor, contextSupplier);
  }

  /**
   * Fails with NullPointerException if the module returns null. The static form lets callers that
   * already hold both dependencies skip the providers.
   */
  public static ViewModelProvider.Factory provideViewModelProviderFactory(ReturnFeedbackModule module,
      StateBundler intentExtractor, ContextSupplier contextSupplier) {
    return Preconditions.checkNotNullFromProvides(module.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Java evaluates the arguments left to right, so the StateBundler is fetched before the
    // ContextSupplier. Both are fetched on every call, since nothing here caches the factory.
    return provideViewModelProviderFactory(module, intentExtractor.get(), contextSupplier.get());
  }
}
