/*
 * Fills the injectable fields of an EditPaymentCardActivity that already exists, using seven
 * providers held for the life of this injector. Each injectMembers call pulls one value from every
 * provider and writes it into the activity. The first four fields go through
 * ViewModelExtractorMembersInjector. The two error handlers and the view model go through this
 * class's own static setters. The static setters can also set a single field without building an
 * injector.
 */
package kr.mellevo.socarapp4.feature.business.card;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.ViewModelExtractorMembersInjector;

import dagger.MembersInjector;

import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

import javax.inject.Provider;

import app.device2.StateBundler;

public final class EditPaymentCardActivityInjector2 implements MembersInjector<EditPaymentCardActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<StateBundler> intentExtractorProvider;

  /**
   * This has the same StateBundler type as intentExtractorProvider, so the compiler cannot catch
   * the two being swapped in the constructor or in create. Keep the argument order matched to the
   * field names.
   */
  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<EditPaymentCardViewModel> viewModelProvider;

  /**
   * The providers are only stored here and not called, so no dependency is created until
   * injectMembers runs. A null provider is accepted at this point and fails with a
   * NullPointerException only when injection reaches it.
   */
  public EditPaymentCardActivityInjector2(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<EditPaymentCardViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Works the same as the constructor, but returns the MembersInjector interface so callers are
   * not tied to this class.
   */
  public static MembersInjector<EditPaymentCardActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<EditPaymentCardViewModel> viewModelProvider) {
    return new EditPaymentCardActivityInjector2(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  /**
   * These setters are plain field writes. The activity's fields must be reachable from this
   * package, and any value already there is overwritten with no null check.
   */
  public static void injectDialogErrorFunctions(EditPaymentCardActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(EditPaymentCardActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectViewModel(EditPaymentCardActivity instance,
      EditPaymentCardViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(EditPaymentCardActivity instance) {
    // Each provider's get() is called once per injection, so whether the activity receives a
    // shared object or a fresh one depends on how that provider is scoped, not on this class.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model comes from its own provider, independent of the ViewModelProvider.Factory
    // injected above. Nothing in this method links the two.
    injectViewModel(instance, viewModelProvider.get());
  }
}
