/*
 * Fills seven fields of a BikeTakeReturnPhotoViewModel. The StateBundler and Context go through
 * BaseViewModelInjector. The preferences, the log, dialog and API error handlers, and the
 * BikeRepository are set by this class's static setters. Only the preferences are deferred; the
 * other six providers are called during injectMembers itself.
 */
package bike.returnphoto;

import android.content.Context;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import app.device2.StateBundler;
import auth.error.ApiErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.BikeRepository;
import kr.mellevo.socarapp4.feature.bike.takereturnphoto.BikeTakeReturnPhotoViewModel;
import app.pref.di.Prefs;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.inject.viewmodel.BaseViewModelInjector;

public final class BikeTakeReturnPhotoViewModel_MembersInjector implements MembersInjector<BikeTakeReturnPhotoViewModel> {

    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<Context> appContextProvider;

    public final Provider<Prefs> prefsProvider;

    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

    public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

    public final Provider<BikeRepository> bikeUserControllerProvider;


    public BikeTakeReturnPhotoViewModel_MembersInjector(Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider, Provider<Prefs> prefsProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<ApiErrorHandler> api2ErrorFunctionsProvider, Provider<BikeRepository> bikeUserControllerProvider){
        this.intentExtractorProvider = intentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.prefsProvider = prefsProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
        this.bikeUserControllerProvider = bikeUserControllerProvider;
    }


    public static MembersInjector<BikeTakeReturnPhotoViewModel> create(Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider, Provider<Prefs> prefsProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<ApiErrorHandler> api2ErrorFunctionsProvider, Provider<BikeRepository> bikeUserControllerProvider){
        return new BikeTakeReturnPhotoViewModel_MembersInjector(intentExtractorProvider, appContextProvider, prefsProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, bikeUserControllerProvider);
    }


    /**
     * Writes the field from a different package, so api2ErrorFunctions on the view model must
     * remain public. The same rule applies to every setter below.
     */
    public static void injectApi2ErrorFunctions(BikeTakeReturnPhotoViewModel instance, ApiErrorHandler api2ErrorFunctions){
        instance.api2ErrorFunctions = api2ErrorFunctions;
    }


    /**
     * The BikeRepository lands in a field named bikeUserController. Search for both names when
     * tracing how the view model uses it.
     */
    public static void injectBikeUserController(BikeTakeReturnPhotoViewModel instance, BikeRepository bikeUserController){
        instance.bikeUserController = bikeUserController;
    }


    public static void injectDialogErrorFunctions(BikeTakeReturnPhotoViewModel instance, ReleaseErrorHandler dialogErrorFunctions){
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }


    public static void injectLogErrorFunctions(BikeTakeReturnPhotoViewModel instance, DebugErrorHandler logErrorFunctions){
        instance.logErrorFunctions = logErrorFunctions;
    }


    /**
     * The field receives a Lazy rather than Prefs itself, so the view model must call get() on it.
     * The first get() runs the provider, and later calls return that same object.
     */
    public static void injectPrefs(BikeTakeReturnPhotoViewModel instance, Lazy<Prefs> prefs){
        instance.prefs = prefs;
    }


    /**
     * Assignments follow the listed order. A provider that throws leaves every later field unset,
     * including the repository, which is requested last.
     */
    @Override() public void injectMembers(BikeTakeReturnPhotoViewModel instance) {
        BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
        BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
        // DoubleCheck.lazy defers prefsProvider until the first get() and uses thread-safe
        // double-checked locking, so concurrent first calls still run the provider once. A new
        // wrapper is made per injection, so its cache belongs to this instance only.
        injectPrefs(instance, DoubleCheck.lazy(prefsProvider));
        injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
        injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
        injectBikeUserController(instance, bikeUserControllerProvider.get());
    }
}
