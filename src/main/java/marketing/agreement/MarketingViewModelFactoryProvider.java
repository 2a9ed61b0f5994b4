/*
 * Builds a ViewModelProvider.Factory by resolving a StateBundler and a ContextSupplier and passing
 * both to MarketingAgreementModule's provideViewModelProviderFactory. Each get() resolves both
 * dependencies again and calls the module again, so nothing is shared between calls at this level.
 */
package marketing.agreement;

import androidx.lifecycle.ViewModelProvider;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MarketingViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
  public final MarketingAgreementModule component;

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public MarketingViewModelFactoryProvider(MarketingAgreementModule component,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.component = component;
    this.intentExtractorProvider = intentExtractorProvider;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both arguments are evaluated left to right before the module runs, the StateBundler first
    // and then the ContextSupplier; a failure in either stops creation before the module is
    // called.
    return provideViewModelProviderFactory(component, intentExtractorProvider.get(), contextSupplierProvider.get());
  }

  public static MarketingViewModelFactoryProvider create(MarketingAgreementModule component,
      Provider<StateBundler> intentExtractorProvider,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new MarketingViewModelFactoryProvider(component, intentExtractorProvider, contextSupplierProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(
      MarketingAgreementModule component, StateBundler intentExtractor,
      ContextSupplier contextSupplier) {
    // The module's factory is returned as is, and a null result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(component.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
