/*
 * Builds the ViewModelProvider.Factory for the requirement-notice screen by passing a StateBundler
 * and a ContextSupplier, taken from their providers, to RequirementNoticeModule. get() resolves
 * both dependencies again on every call and hands them to the static
 * provideViewModelProviderFactory, which calls the module and rejects a null result.
 */
package kr.mellevo.socarapp4.feature.notice.requirement;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequirementNoticeViewModelProviderFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final RequirementNoticeModule component;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public RequirementNoticeViewModelProviderFactoryProvider(RequirementNoticeModule component,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.component = component;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Java evaluates arguments left to right, so the StateBundler is fetched before the
    // ContextSupplier; if the first get() throws, the second is never requested.
    return provideViewModelProviderFactory(component, intentExtractorProvider.get(), contextSupplierProvider.get());
  }

  public static RequirementNoticeViewModelProviderFactoryProvider create(
      RequirementNoticeModule component, Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new RequirementNoticeViewModelProviderFactoryProvider(component, intentExtractorProvider, contextSupplierProvider);
  }

  /**
   * Callable without a factory instance; throws NullPointerException if the module method returns
   * null.
   */
  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      RequirementNoticeModule instance, StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
