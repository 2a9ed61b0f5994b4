/*
 * Assigns the injected fields of a PersonalLorviVikActivity from seven held providers.
 * injectMembers draws one value from each provider. It first sets the view-model factory, the two
 * StateBundler extractors and the app context through ViewModelExtractorMembersInjector. It then
 * sets the debug and release error handlers and the PersonalLorviVikViewModel through the setters
 * in this class. Nothing is resolved when the injector is built, only when injectMembers runs.
 */
package lorvivik;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import kr.mellevo.socarapp4.feature.business.personal.register.done.PersonalLorviVikActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PersonalLorviVikActivity_MembersInjector implements MembersInjector<PersonalLorviVikActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<StateBundler> intentExtractorProvider;

  /**
   * Shares its StateBundler type with intentExtractorProvider but fills the compress extractor
   * field. Because both have the same type, swapping them in the constructor or create would still
   * compile and would silently cross the two fields.
   */
  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<PersonalLorviVikViewModel> viewModelProvider;

  public PersonalLorviVikActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<PersonalLorviVikViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PersonalLorviVikActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<PersonalLorviVikViewModel> viewModelProvider) {
    // Only stores the providers, and a new injector results from each call.
    return new PersonalLorviVikActivity_MembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  public static void injectDialogErrorFunctions(PersonalLorviVikActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    // Each static setter assigns one field and can be used on its own. injectMembers calls them
    // after the fields set through ViewModelExtractorMembersInjector.
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(PersonalLorviVikActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectViewModel(PersonalLorviVikActivity instance,
      PersonalLorviVikViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(PersonalLorviVikActivity instance) {
    // The ViewModelExtractorMembersInjector calls come first and cover the fields set through that
    // helper. Every provider's get runs exactly once per injectMembers call, in the order written,
    // so an exception from one leaves the later fields unset.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model is taken directly from its provider, independent of the
    // ViewModelProvider.Factory injected at the top of this method.
    injectViewModel(instance, viewModelProvider.get());
  }
}
