/*
 * Fills the injectable fields of a PersonalBusinessEmailActivity from seven providers.
 * injectMembers calls get on each provider once per call and hands the value to a static setter.
 * Four values go through the setters of ViewModelExtractorMembersInjector; the other three go
 * through this class's own setters, which assign the activity's fields directly. The static
 * setters work without an injector instance.
 */
package app.inject.factories;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.ViewModelExtractorMembersInjector;
import app.device2.StateBundler;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.mellevo.socarapp4.feature.business.personal.register.email.PersonalBusinessEmailActivity;
import kr.mellevo.socarapp4.feature.business.personal.register.email.PersonalBusinessEmailViewModel;

public final class PersonalBusinessEmailActivityInjector implements MembersInjector<PersonalBusinessEmailActivity> {
    public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

    /**
     * Shares the type StateBundler with compressIntentExtractorProvider, so swapping the two
     * arguments in the constructor or in create still compiles; argument position alone decides
     * which setter each one feeds.
     */
    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<StateBundler> compressIntentExtractorProvider;

    public final Provider<Context> appContextProvider;

    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

    public final Provider<PersonalBusinessEmailViewModel> viewModelProvider;

  public PersonalBusinessEmailActivityInjector(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider, Provider<StateBundler> intentExtractorProvider, Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<PersonalBusinessEmailViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PersonalBusinessEmailActivity> create(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider, Provider<StateBundler> intentExtractorProvider, Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<PersonalBusinessEmailViewModel> viewModelProvider) {
    return
        new PersonalBusinessEmailActivityInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PersonalBusinessEmailActivity instance) {
    // The four setters of ViewModelExtractorMembersInjector run before this class's own setters,
    // so those fields are set first.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model comes from its own provider, not from the ViewModelProvider.Factory injected
    // above, and it is requested again on every injectMembers call; whether that yields a new
    // instance depends on the provider.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectLogErrorFunctions(PersonalBusinessEmailActivity instance, DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(PersonalBusinessEmailActivity instance, ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectViewModel(PersonalBusinessEmailActivity instance, PersonalBusinessEmailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
