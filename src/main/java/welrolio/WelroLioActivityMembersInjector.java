/*
 * Sets nine dependencies on a WelroLioActivity. The injector is built with one provider per field.
 * injectMembers reads each provider once and writes the value onto the activity, starting with the
 * four base-type fields through ViewModelExtractorMembersInjector. It then sets the serializer,
 * both error handlers, the view model and the WebViewClient. Each static inject method writes a
 * single field and can be used on its own.
 */
package welrolio;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

import app.device2.StateBundler;

import javax.inject.Provider;

import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity;
import kr.mellevo.socarapp4.feature.passport.guide.WelroLioViewModel;
import kr.mellevo.socarapp4.feature.webview.WebViewClient;

import app.dialog.ViewModelExtractorMembersInjector;

import app.util.Serializer;

/**
 * Fills the injectable fields of WelroLioActivity; the activity creates itself, so fields are
 * set after construction rather than passed to a constructor.
 */
public final class WelroLioActivityMembersInjector implements MembersInjector<WelroLioActivity> {
  /**
   * Supplies the factory held on the base type. It is injected alongside viewModelProvider, but
   * this class never uses it to build the view model.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<StateBundler> intentExtractorProvider;

  /**
   * A second StateBundler source, distinct from intentExtractorProvider, written to its own
   * base-type field.
   */
  public final Provider<StateBundler> compressIntentExtractorProvider;

  public final Provider<Context> appContextProvider;

  /**
   * Supplies the Serializer, which is set just after the base-type fields.
   */
  public final Provider<Serializer> serializerProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<WelroLioViewModel> viewModelProvider;

  /**
   * Supplies the WebViewClient, which is set last during injection.
   */
  public final Provider<WebViewClient> webViewClientProvider;

  public WelroLioActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<Serializer> serializerProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<WelroLioViewModel> viewModelProvider,
      Provider<WebViewClient> webViewClientProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.intentExtractorProvider = intentExtractorProvider;
    this.compressIntentExtractorProvider = compressIntentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.serializerProvider = serializerProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.viewModelProvider = viewModelProvider;
    this.webViewClientProvider = webViewClientProvider;
  }

  public static MembersInjector<WelroLioActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StateBundler> intentExtractorProvider,
      Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider,
      Provider<Serializer> serializerProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<WelroLioViewModel> viewModelProvider,
      Provider<WebViewClient> webViewClientProvider) {
    return new WelroLioActivityMembersInjector(viewModelFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, serializerProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider, webViewClientProvider);
  }

  /**
   * These setters are direct assignments from another package, so the target fields on
   * WelroLioActivity must be public; renaming one breaks its setter at compile time.
   */
  public static void injectDialogErrorFunctions(WelroLioActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(WelroLioActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectSerializer(WelroLioActivity instance, Serializer serializer) {
    instance.serializer = serializer;
  }

  public static void injectViewModel(WelroLioActivity instance,
      WelroLioViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectWebViewClient(WelroLioActivity instance,
      WebViewClient webViewClient) {
    instance.webViewClient = webViewClient;
  }

  @Override
  public void injectMembers(WelroLioActivity instance) {
    // Base-type fields go first, then this class's fields. A provider that throws leaves the
    // activity partly injected, because the earlier fields have already been written.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelFactoryProvider.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
    injectSerializer(instance, serializerProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The view model comes straight from viewModelProvider, independent of the factory set at the
    // top of this method.
    injectViewModel(instance, viewModelProvider.get());
    // The provider is called once per injection, so two activities share one WebViewClient only if
    // its binding is scoped.
    injectWebViewClient(instance, webViewClientProvider.get());
  }
}
