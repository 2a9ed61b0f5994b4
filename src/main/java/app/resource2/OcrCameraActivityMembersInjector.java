/*
 * Fills the five dependency fields of an OcrCameraActivity from Dagger providers. The instance
 * holds one provider per field, and injectMembers calls each provider's get once and passes the
 * result to the matching static inject method, which writes the activity field directly. The
 * static methods can also set a single field without going through the providers.
 */
package app.resource2;

import androidx.lifecycle.ViewModelProvider;

import com.google.mlkit.vision.text.TextRecognizer;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.ocr.DriverLicense;
import kr.mellevo.ocr.OcrCameraActivity;
import kr.mellevo.ocr.matcher.OcrMatcher;

public final class OcrCameraActivityMembersInjector implements MembersInjector<OcrCameraActivity> {
    /**
     * Providers are stored instead of values, so each injectMembers call asks them again; whether
     * that yields a new or shared object is up to the provider.
     */
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public final Provider<TextRecognizer> recognizerProvider;

    public final Provider<OcrMatcher<DriverLicense>> driverOcrMatcherProvider;

    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

    public OcrCameraActivityMembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<TextRecognizer> recognizerProvider,
            Provider<OcrMatcher<DriverLicense>> driverOcrMatcherProvider,
            Provider<DebugErrorHandler> logErrorFunctionsProvider,
            Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider) {

        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.recognizerProvider = recognizerProvider;
        this.driverOcrMatcherProvider = driverOcrMatcherProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    }

    /**
     * Static factory that does the same as the constructor and returns the injector typed only as
     * MembersInjector.
     */
    public static MembersInjector<OcrCameraActivity> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<TextRecognizer> recognizerProvider,
            Provider<OcrMatcher<DriverLicense>> driverOcrMatcherProvider,
            Provider<DebugErrorHandler> logErrorFunctionsProvider,
            Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider) {

        return new OcrCameraActivityMembersInjector(
                viewModelFactoryProvider,
                recognizerProvider,
                driverOcrMatcherProvider,
                logErrorFunctionsProvider,
                dialogErrorFunctionsProvider);
    }

    /**
     * Plain field write with no null check; the target field must be reachable from this package
     * because the activity sits in another package.
     */
    public static void injectViewModelFactory(OcrCameraActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectRecognizer(OcrCameraActivity instance, TextRecognizer recognizer) {
        instance.recognizer = recognizer;
    }

    public static void injectDriverOcrMatcher(OcrCameraActivity instance, OcrMatcher<DriverLicense> driverOcrMatcher) {
        instance.driverOcrMatcher = driverOcrMatcher;
    }

    public static void injectLogErrorFunctions(OcrCameraActivity instance, DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    /**
     * Same direct write as the other inject methods, here for the release error handler field.
     */
    public static void injectDialogErrorFunctions(
            OcrCameraActivity instance, ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    /**
     * Fields are set in a fixed order: view-model factory, recognizer, matcher, log handler, then
     * dialog handler. If a provider's get throws, the fields earlier in that order are already set
     * and the later ones stay untouched.
     */
    @Override
    public void injectMembers(OcrCameraActivity instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectRecognizer(instance, recognizerProvider.get());
        injectDriverOcrMatcher(instance, driverOcrMatcherProvider.get());
        injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    }
}
