/*
 * Fills the dependency fields of a PersonalBusinessPaymentCardActivity with Dagger from seven
 * providers given at construction. injectMembers takes one value from each provider. It routes the
 * four shared fields through ViewModelExtractorMembersInjector and assigns the activity's own
 * three through the static helpers below, which write the fields directly and so need them to be
 * visible from this package. Apart from the providers, set once and never changed, nothing is
 * stored.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

/**
 * Keeps no per-activity state, so one injector can be applied to many activities, and every
 * provider is asked again on each injectMembers call.
 */
public final class PersonalBusinessPaymentCardActivityMembersInjector implements MembersInjector<PersonalBusinessPaymentCardActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  /**
   * This and the next provider have the same StateBundler type and are matched only by constructor
   * position, so exchanging them compiles but puts each bundler into the wrong field.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<PersonalBusinessPaymentCardViewModel> viewModelProvider;

  /**
   * No argument is checked; a null provider fails only when injectMembers calls get() on it, with
   * a NullPointerException.
   */
  public PersonalBusinessPaymentCardActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<PersonalBusinessPaymentCardViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Equivalent to the constructor with the same argument order; the two StateBundler providers
   * must keep their positions.
   */
  public static MembersInjector<PersonalBusinessPaymentCardActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<PersonalBusinessPaymentCardViewModel> viewModelProvider) {
    return new PersonalBusinessPaymentCardActivityMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PersonalBusinessPaymentCardActivity instance) {
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model is taken directly from its provider, separately from the
    // ViewModelProvider.Factory injected first, so the activity holds both afterwards.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectLogErrorFunctions(PersonalBusinessPaymentCardActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(PersonalBusinessPaymentCardActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectViewModel(PersonalBusinessPaymentCardActivity instance,
      PersonalBusinessPaymentCardViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
