/*
 * Fills the injectable fields of a CarWashActivity from seven Dagger providers. injectMembers
 * calls get() on each provider in a fixed order. The view-model factory, the two StateBundler
 * values and the context go through ViewModelExtractorMembersInjector's shared static setters. The
 * two error handlers and the view model go through this class's own static setters. A fresh get()
 * runs on every injection, so whether two activities share an instance depends on how each
 * provider is scoped. create builds the same object as the constructor.
 */
package app.carwash;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.ViewModelExtractorMembersInjector;
import app.device2.StateBundler;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.drive.wash.CarWashActivity;
import kr.mellevo.socarapp4.feature.drive.wash.CarWashViewModel;

public final class CarWashActivityInjector2 implements MembersInjector<CarWashActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  /**
   * Same type as compressIntentExtractorProvider but a separate provider, so the two fields can
   * receive different StateBundler bindings.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  /**
   * Supplies the view model directly; it is injected independently of the factory held in
   * viewModelProviderFactoryProvider.
   */
  public final Provider<CarWashViewModel> viewModelProvider;

  public CarWashActivityInjector2(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<CarWashViewModel> viewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CarWashActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<CarWashViewModel> viewModelProvider) {
    return new CarWashActivityInjector2(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CarWashActivity instance) {
    // Inherited members are set before the activity's own; if any get() throws, the fields after
    // it stay unassigned.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly from another package, so CarWashActivity.logErrorFunctions must
   * stay public; being static, it can be called without an injector instance.
   */
  public static void injectLogErrorFunctions(CarWashActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(CarWashActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  /**
   * Overwrites whatever viewModel the activity holds; a null argument is stored as is, with no
   * check here.
   */
  public static void injectViewModel(CarWashActivity instance, CarWashViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
