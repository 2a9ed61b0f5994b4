/*
 * Wires seven dependencies into a TorroRelActivity. The injector is built with one provider per
 * field, and injectMembers pulls one value from each provider and writes it onto the instance.
 * Four of the fields belong to a base type and are set through ViewModelExtractorMembersInjector's
 * static setters; the other three use this class's own setters. Each static inject method writes a
 * single field and can be called on its own.
 */
package torrorel;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

import app.device2.StateBundler;

import javax.inject.Provider;

import kr.mellevo.socarapp4.feature.returns.customerservice.TorroRelActivity;
import kr.mellevo.socarapp4.feature.returns.customerservice.TorroRelViewModel;

import app.dialog.ViewModelExtractorMembersInjector;

/**
 * Fills the injectable fields of TorroRelActivity after the system creates it.
 */
public final class TorroRelActivityMembersInjector implements MembersInjector<TorroRelActivity> {
  /**
   * Source of the factory stored on the base type; it is resolved once per injectMembers call.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<StateBundler> intentExtractorProvider;

  /**
   * A second StateBundler source, held apart from intentExtractorProvider and written to its own
   * base-type field, so the two fields can receive different bindings.
   */
  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  /**
   * Supplies the view model itself. This injector sets both the factory and a ready
   * TorroRelViewModel, and it does not use the factory to build that view model.
   */
  public final Provider<TorroRelViewModel> viewModelProvider;

  public TorroRelActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<TorroRelViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TorroRelActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<TorroRelViewModel> viewModelProvider) {
    return new TorroRelActivityMembersInjector(viewModelFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  /**
   * These setters are plain field writes from another package, so the target fields on the
   * activity must be public; renaming one, or narrowing its access, breaks the matching setter at
   * compile time.
   */
  public static void injectDialogErrorFunctions(TorroRelActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(TorroRelActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectViewModel(TorroRelActivity instance,
      TorroRelViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(TorroRelActivity instance) {
    // Base-type fields are filled first, then this class's own fields. Each provider is called
    // exactly once per injection, so whether two activities share an instance depends on the
    // binding's scope.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model comes from viewModelProvider, not from the factory injected at the top of
    // this method.
    injectViewModel(instance, viewModelProvider.get());
  }
}
