/*
 * Fills the injectable fields of a RentMapActivity: injectMembers takes one value from each of
 * fourteen providers and assigns it. The first four are the view model factory, two StateBundlers
 * and the Context, and they go through ViewModelExtractorMembersInjector as in the search activity
 * injector. The other ten are the activity's own fields: three error handlers, five view models, a
 * WebViewClient and a ProductFilterAdapter. The constructor and create only store providers, so
 * nothing is built until injection.
 */
package kr.mellevo.socarapp4.feature.reservation.map;

import android.content.Context;

import app.dialog.ViewModelExtractorMembersInjector;
import androidx.lifecycle.ViewModelProvider;
import auth.error.ApiErrorHandler;
import dagger.MembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListViewModel;
import kr.mellevo.socarapp4.feature.webview.WebViewClient;

public final class RentMapActivityMembersInjector implements MembersInjector<RentMapActivity> {
  /**
   * This class never calls the view model factory it injects. The five view models come straight
   * from their own providers, not from that factory.
   */
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  /**
   * Shares its type with compressIntentExtractorProvider, so a swap in the fourteen-argument
   * constructor still compiles. Keep the argument order identical across create, the constructor
   * and injectMembers.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> contextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public final Provider<RentMapViewModel> rentMapViewModelProvider;

  /**
   * The activity field is named timeViewModel but its type is RentTimeViewModel, and RentMapModule
   * builds it in provideTimePickerViewModel, so search by type when tracing it.
   */
  public final Provider<RentTimeViewModel> timeViewModelProvider;

  public final Provider<PromotionBannerViewModel> promotionBannerViewModelProvider;

  public final Provider<CarProductFilterViewModel> carProductFilterViewModelProvider;

  public final Provider<CarListViewModel> carListViewModelProvider;

  public final Provider<WebViewClient> webViewClientProvider;

  public final Provider<ProductFilterAdapter> productFilterAdapterProvider;

  /**
   * create forwards its arguments by position, so the parameter order must match it exactly.
   * Adding a dependency means editing the fields, the constructor, create, injectMembers and a new
   * static setter together.
   */
  public RentMapActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> contextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<RentMapViewModel> rentMapViewModelProvider,
      Provider<RentTimeViewModel> timeViewModelProvider,
      Provider<PromotionBannerViewModel> promotionBannerViewModelProvider,
      Provider<CarProductFilterViewModel> carProductFilterViewModelProvider,
      Provider<CarListViewModel> carListViewModelProvider,
      Provider<WebViewClient> webViewClientProvider,
      Provider<ProductFilterAdapter> productFilterAdapterProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.contextProvider = contextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.rentMapViewModelProvider = rentMapViewModelProvider;
    this.timeViewModelProvider = timeViewModelProvider;
    this.promotionBannerViewModelProvider = promotionBannerViewModelProvider;
    this.carProductFilterViewModelProvider = carProductFilterViewModelProvider;
    this.carListViewModelProvider = carListViewModelProvider;
    this.webViewClientProvider = webViewClientProvider;
    this.productFilterAdapterProvider = productFilterAdapterProvider;
  }

  public static MembersInjector<RentMapActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> contextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<RentMapViewModel> rentMapViewModelProvider,
      Provider<RentTimeViewModel> timeViewModelProvider,
      Provider<PromotionBannerViewModel> promotionBannerViewModelProvider,
      Provider<CarProductFilterViewModel> carProductFilterViewModelProvider,
      Provider<CarListViewModel> carListViewModelProvider,
      Provider<WebViewClient> webViewClientProvider,
      Provider<ProductFilterAdapter> productFilterAdapterProvider) {
    return new RentMapActivityMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, contextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, rentMapViewModelProvider, timeViewModelProvider, promotionBannerViewModelProvider, carProductFilterViewModelProvider, carListViewModelProvider, webViewClientProvider, productFilterAdapterProvider);
  }

  @Override
  public void injectMembers(RentMapActivity instance) {
    // Base-type fields are set before the activity's own. Each get() runs here, so a provider that
    // throws leaves every later field unassigned.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, contextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The three error handlers are assigned before the view models, the WebViewClient and the
    // adapter, though no assignment here reads another field.
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    injectRentMapViewModel(instance, rentMapViewModelProvider.get());
    injectTimeViewModel(instance, timeViewModelProvider.get());
    injectPromotionBannerViewModel(instance, promotionBannerViewModelProvider.get());
    injectCarProductFilterViewModel(instance, carProductFilterViewModelProvider.get());
    injectCarListViewModel(instance, carListViewModelProvider.get());
    injectWebViewClient(instance, webViewClientProvider.get());
    injectProductFilterAdapter(instance, productFilterAdapterProvider.get());
  }

  /**
   * Each static setter writes one package-visible field directly, so an activity can also be given
   * a hand-built value without any Provider.
   */
  public static void injectApi2ErrorFunctions(RentMapActivity instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  /**
   * CarListViewModel is imported from the carlist subpackage, unlike the other four view models,
   * which sit in this package.
   */
  public static void injectCarListViewModel(RentMapActivity instance,
      CarListViewModel carListViewModel) {
    instance.carListViewModel = carListViewModel;
  }

  public static void injectCarProductFilterViewModel(RentMapActivity instance,
      CarProductFilterViewModel carProductFilterViewModel) {
    instance.carProductFilterViewModel = carProductFilterViewModel;
  }

  public static void injectDialogErrorFunctions(RentMapActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(RentMapActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  /**
   * The adapter comes from its own binding, so the activity does not construct it. This setter is
   * the only place in this class that writes the field.
   */
  public static void injectProductFilterAdapter(RentMapActivity instance,
      ProductFilterAdapter productFilterAdapter) {
    instance.productFilterAdapter = productFilterAdapter;
  }

  public static void injectPromotionBannerViewModel(RentMapActivity instance,
      PromotionBannerViewModel promotionBannerViewModel) {
    instance.promotionBannerViewModel = promotionBannerViewModel;
  }

  public static void injectRentMapViewModel(RentMapActivity instance,
      RentMapViewModel rentMapViewModel) {
    instance.rentMapViewModel = rentMapViewModel;
  }

  public static void injectTimeViewModel(RentMapActivity instance, RentTimeViewModel timeViewModel) {
    instance.timeViewModel = timeViewModel;
  }

  /**
   * This WebViewClient is the type imported from the webview feature package, not
   * android.webkit.WebViewClient.
   */
  public static void injectWebViewClient(RentMapActivity instance, WebViewClient webViewClient) {
    instance.webViewClient = webViewClient;
  }
}
