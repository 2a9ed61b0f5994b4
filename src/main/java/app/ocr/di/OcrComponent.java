/*
 * Wires the OCR camera screen. The Builder collects a network module and an OCR module.
 * ComponentImpl then chains memoized providers (OkHttpClient to Retrofit to CloudVisionApi, plus
 * the matcher and text recognizer), and inject fills OcrCameraActivity's fields from them.
 * Providers wrapped in DoubleCheck yield one instance per component. The text processor, error
 * handlers and view model factory are built anew on every inject call.
 */
package app.ocr.di;

import app.ocr2.CloudVisionApi;

import app.resource2.OcrCameraActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.mellevo.ocr.DriverLicense;
import kr.mellevo.ocr.OcrCameraActivity;

import kr.mellevo.ocr.matcher.OcrMatcher;

import ocr.OcrTextProcessor;

import okhttp3.OkHttpClient;

import com.google.mlkit.vision.text.TextRecognizer;

import retrofit2.Retrofit;

public final class OcrComponent {

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Both setters reject null immediately with checkNotNull, so a null module fails at the setter
     * rather than at build.
     */
    public static final class Builder {
        public CloudVisionModule networkModule;
        public OcrModule ocrModule;

        public Builder networkModule(CloudVisionModule module) {
            networkModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder ocrModule(OcrModule module) {
            ocrModule = Preconditions.checkNotNull(module);
            return this;
        }

        public OcrActivityComponent build() {
            // The network module falls back to a default instance; the OCR module must be supplied.
            if (networkModule == null) {
                networkModule = new CloudVisionModule();
            }
            // Throws IllegalStateException naming OcrModule when ocrModule was never set. Unlike
            // the network module, it has no default.
            Preconditions.checkBuilderRequirement(ocrModule, OcrModule.class);
            return new ComponentImpl(networkModule, ocrModule);
        }
    }

    public static final class ComponentImpl implements OcrActivityComponent {
        public final OcrModule ocrModule;
        public final Provider<OkHttpClient> okHttpClientProvider;
        public final Provider<Retrofit> retrofitProvider;
        public final Provider<CloudVisionApi> cloudVisionServiceProvider;
        public final Provider<OcrMatcher<DriverLicense>> driverLicenseMatcherProvider;
        public final Provider<TextRecognizer> textRecognizerProvider;

        /**
         * Construction order matters. Each provider wraps the one created before it (Retrofit
         * needs okHttpClientProvider, the service needs retrofitProvider). DoubleCheck makes each
         * first get create the instance and every later get return it.
         */
        public ComponentImpl(CloudVisionModule networkModule, OcrModule ocrModule) {
            this.ocrModule = ocrModule;
            okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModule));
            retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkModule, okHttpClientProvider));
            cloudVisionServiceProvider = DoubleCheck.provider(
                    CloudVisionServiceFactory.create(networkModule, retrofitProvider));
            driverLicenseMatcherProvider = DoubleCheck.provider(DriverLicenseMatcherFactory.create(ocrModule));
            textRecognizerProvider = DoubleCheck.provider(TextRecognizerFactory.create(ocrModule));
        }

        @Override
        public void inject(OcrCameraActivity activity) {
            // A fresh OcrTextProcessor is built per inject around the shared CloudVisionApi. It is
            // not cached across activities.
            OcrTextProcessor textProcessor = new OcrTextProcessor(cloudVisionServiceProvider.get());
            OcrMatcher<DriverLicense> driverLicenseMatcher = driverLicenseMatcherProvider.get();
            OcrModule module = ocrModule;
            // The view model factory receives the matcher, the processor and a logging handler
            // built from the application context. The module's provide methods run here on every
            // inject.
            OcrCameraActivityMembersInjector.injectViewModelFactory(activity,
                    ViewModelFactoryFactory.provideViewModelFactory(module, textProcessor, driverLicenseMatcher,
                    LogErrorFunctionsFactory.provideLogErrorFunctions(module,
                            ApplicationContextFactory.provideApplicationContext(module))));
            OcrCameraActivityMembersInjector.injectRecognizer(activity, textRecognizerProvider.get());
            // Returns the same matcher instance as the earlier get, since the provider is
            // memoized.
            OcrCameraActivityMembersInjector.injectDriverOcrMatcher(activity, driverLicenseMatcherProvider.get());
            OcrCameraActivityMembersInjector.injectLogErrorFunctions(activity,
                    LogErrorFunctionsFactory.provideLogErrorFunctions(module,
                            ApplicationContextFactory.provideApplicationContext(module)));
            // The dialog handler is built with the activity context, whereas the logging handler
            // above uses the application context.
            OcrCameraActivityMembersInjector.injectDialogErrorFunctions(activity,
                    DialogErrorFunctionsFactory.provideDialogErrorFunctions(module,
                            ActivityContextFactory.provideActivityContext(module)));
        }
    }
}
