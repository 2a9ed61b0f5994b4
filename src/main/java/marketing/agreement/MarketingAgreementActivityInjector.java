/*
 * Fills the injectable fields of a MarketingAgreementActivity from seven providers. injectMembers
 * takes one value from each provider per call. It first sets the view model factory, both
 * StateBundler extractors and the application context through ViewModelExtractorMembersInjector.
 * It then sets the activity's own log and dialog error handlers, and finally its
 * MarketingAgreementViewModel. The static inject methods assign single fields and need no injector
 * instance, and no value is cached between calls.
 */
package marketing.agreement;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import app.dialog.ViewModelExtractorMembersInjector;
import app.device2.StateBundler;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.settings.marketing.MarketingAgreementActivity;
import kr.mellevo.socarapp4.feature.settings.marketing.MarketingAgreementViewModel;

public final class MarketingAgreementActivityInjector implements MembersInjector<MarketingAgreementActivity> {
  /**
   * Stored unresolved; get() is called only inside injectMembers.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<StateBundler> intentExtractorProvider;

  /**
   * A second StateBundler binding, kept apart from intentExtractorProvider because it fills a
   * different field.
   */
  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  /**
   * Supplies the view model instance that is assigned directly to the activity's viewModel field.
   */
  public final Provider<MarketingAgreementViewModel> viewModelProvider;

  public MarketingAgreementActivityInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<MarketingAgreementViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Returns the injector through its MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<MarketingAgreementActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<MarketingAgreementViewModel> viewModelProvider) {
    return new MarketingAgreementActivityInjector(viewModelFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  public static void injectDialogErrorFunctions(MarketingAgreementActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    // Direct field write with no null check, which requires the field to be accessible from this
    // package.
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(MarketingAgreementActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectViewModel(MarketingAgreementActivity instance,
      MarketingAgreementViewModel viewModel) {
    // Overwrites any view model the activity already holds, so injecting twice replaces it.
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(MarketingAgreementActivity instance) {
    // Fields routed through ViewModelExtractorMembersInjector are filled first; an exception from
    // any provider stops injection here and leaves the remaining fields unset.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model is set last, once the error handlers and base fields are already present on
    // the activity.
    injectViewModel(instance, viewModelProvider.get());
  }
}
