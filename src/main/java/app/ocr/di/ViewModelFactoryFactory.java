/*
 * Builds the ViewModelProvider.Factory for the OCR screen. It hands the OCR module an
 * OcrTextProcessor, a DriverLicense matcher and a logging error handler, each taken from its own
 * provider. The static provide method throws on a null factory. OcrComponent calls that static
 * method directly with freshly built arguments instead of constructing this class.
 */
package app.ocr.di;

import androidx.lifecycle.ViewModelProvider;

import app.resources.DebugErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.mellevo.ocr.DriverLicense;

import kr.mellevo.ocr.matcher.OcrMatcher;

import ocr.OcrTextProcessor;

@SuppressWarnings("unchecked")
public final class ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public final OcrModule ocrModule;

  /**
   * Despite the field name, this provider yields the OcrTextProcessor that the module receives as
   * its first argument.
   */
  public final Provider<OcrTextProcessor> resultWrapperProvider;

  public final Provider<OcrMatcher<DriverLicense>> driverLicenseMatcherProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public ViewModelFactoryFactory(OcrModule ocrModule,
      Provider<OcrTextProcessor> resultWrapperProvider,
      Provider<OcrMatcher<DriverLicense>> driverLicenseMatcherProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider) {
    this.ocrModule = ocrModule;
    this.resultWrapperProvider = resultWrapperProvider;
    this.driverLicenseMatcherProvider = driverLicenseMatcherProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // All three providers are read on every get. No value is cached between calls.
    return provideViewModelFactory(ocrModule, resultWrapperProvider.get(), driverLicenseMatcherProvider.get(), logErrorFunctionsProvider.get());
  }

  public static ViewModelFactoryFactory create(OcrModule ocrModule,
      Provider<OcrTextProcessor> resultWrapperProvider,
      Provider<OcrMatcher<DriverLicense>> driverLicenseMatcherProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider) {
    return new ViewModelFactoryFactory(ocrModule, resultWrapperProvider, driverLicenseMatcherProvider, logErrorFunctionsProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(OcrModule instance,
      OcrTextProcessor resultWrapper, OcrMatcher<DriverLicense> driverLicenseMatcher,
      DebugErrorHandler logErrorFunctions) {
    // Argument order (processor, matcher, error handler) must match the module's method signature.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(resultWrapper, driverLicenseMatcher, logErrorFunctions));
  }
}
