/*
 * Fills the injectable fields of a bike map activity from Dagger providers. The constructor or
 * create captures eight providers, and injectMembers then pulls one value from each and hands it
 * to a setter. The first four values go through the shared ViewModelExtractorMembersInjector
 * setters. The last four go through this class's static setters, which write the activity's fields
 * directly and can also be called without an injector instance.
 */
package app.bike.map;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import app.inject.activity.PromotionBannerViewModel;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

import kr.mellevo.socarapp4.feature.bike.BikeMapActivity;
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BikeMapActivityMembersInjector implements MembersInjector<BikeMapActivity> {
  // Each provider is read once per injectMembers call. Whether repeated calls yield the same
  // object depends on how the provider was built, not on this class.
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<StateBundler> intentExtractorProvider;

  // A second StateBundler source, kept separate from intentExtractorProvider; the activity
  // receives the two values through different setters.
  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<BikeMapViewModel> bikeMapViewModelProvider;

  public final Provider<PromotionBannerViewModel> bikePromotionBannerViewModelProvider;

  public BikeMapActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<BikeMapViewModel> bikeMapViewModelProvider,
      Provider<PromotionBannerViewModel> bikePromotionBannerViewModelProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.bikeMapViewModelProvider = bikeMapViewModelProvider;
    this.bikePromotionBannerViewModelProvider = bikePromotionBannerViewModelProvider;
  }

  @Override
  public void injectMembers(BikeMapActivity instance) {
    // Fields shared with other screens are set first, through the common setters. If a get()
    // throws, the later fields are left unset and the activity is only partly injected.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    // The remaining four fields are specific to this activity and are assigned by the static
    // setters below, in declaration order.
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectBikeMapViewModel(instance, bikeMapViewModelProvider.get());
    injectBikePromotionBannerViewModel(instance, bikePromotionBannerViewModelProvider.get());
  }

  // Static entry point equivalent to the constructor, returning the injector typed as the
  // MembersInjector interface.
  public static MembersInjector<BikeMapActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<BikeMapViewModel> bikeMapViewModelProvider,
      Provider<PromotionBannerViewModel> bikePromotionBannerViewModelProvider) {
    return new BikeMapActivityMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, bikeMapViewModelProvider, bikePromotionBannerViewModelProvider);
  }

  // Plain field assignment with no null check, so passing null leaves the activity's field null.
  public static void injectLogErrorFunctions(BikeMapActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(BikeMapActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectBikeMapViewModel(BikeMapActivity instance,
      BikeMapViewModel bikeMapViewModel) {
    instance.bikeMapViewModel = bikeMapViewModel;
  }

  public static void injectBikePromotionBannerViewModel(BikeMapActivity instance,
      PromotionBannerViewModel bikePromotionBannerViewModel) {
    instance.bikePromotionBannerViewModel = bikePromotionBannerViewModel;
  }
}
