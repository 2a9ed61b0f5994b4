/*
 * Dagger members injector that sets six fields on an EditEmailViewModel it is given. injectMembers
 * resolves each provider once. It sets the intent extractor and app context through
 * BaseViewModelInjector, and the other four fields through the static setters below, which write
 * public fields directly.
 */
package app.di.provider;

import android.content.Context;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import auth.error.ApiErrorHandler;
import kr.mellevo.socarapp4.common.controller.BusinessProfileController;
import kr.mellevo.socarapp4.feature.business.email.EditEmailViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditEmailViewModelInjector implements MembersInjector<EditEmailViewModel> {
    /**
     * Only two base fields are injected here; the activity injector also sets a view-model factory
     * and a compress extractor.
     */
    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<Context> appContextProvider;

    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

    public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

    public final Provider<BusinessProfileController> businessControllerProvider;

    public EditEmailViewModelInjector(Provider<StateBundler> intentExtractorProvider,
                                      Provider<Context> appContextProvider,
                                      Provider<DebugErrorHandler> logErrorFunctionsProvider,
                                      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
                                      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
                                      Provider<BusinessProfileController> businessControllerProvider) {
        this.intentExtractorProvider = intentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
        this.businessControllerProvider = businessControllerProvider;
    }

    /**
     * Argument order matches the constructor, and the result is typed only as MembersInjector.
     */
    public static MembersInjector<EditEmailViewModel> create(Provider<StateBundler> intentExtractorProvider,
                                                            Provider<Context> appContextProvider,
                                                            Provider<DebugErrorHandler> logErrorFunctionsProvider,
                                                            Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
                                                            Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
                                                            Provider<BusinessProfileController> businessControllerProvider) {
        return new EditEmailViewModelInjector(intentExtractorProvider, appContextProvider,
                logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider,
                businessControllerProvider);
    }

    @Override
    public void injectMembers(EditEmailViewModel instance) {
        // Fixed order: the two base fields first, then the log, dialog and API error handlers,
        // then the business controller. A throwing get() leaves the fields set so far in place and
        // the rest unset.
        BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
        BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
        injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
        injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
        injectBusinessController(instance, businessControllerProvider.get());
        }

    /**
     * Direct write to a public field, which is required because EditEmailViewModel is in another
     * package; there is no null check.
     */
    public static void injectLogErrorFunctions(EditEmailViewModel instance, DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    /**
     * Same direct write; holds the dialog error handler.
     */
    public static void injectDialogErrorFunctions(EditEmailViewModel instance, ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    /**
     * Stores the API error handler as given.
     */
    public static void injectApi2ErrorFunctions(EditEmailViewModel instance, ApiErrorHandler api2ErrorFunctions) {
        instance.api2ErrorFunctions = api2ErrorFunctions;
    }

    /**
     * Last field set by injectMembers; also a plain public-field write with no null check.
     */
    public static void injectBusinessController(EditEmailViewModel instance, BusinessProfileController businessController) {
        instance.businessController = businessController;
    }
}
