/*
 * Fills the injectable fields of a BikeTakeReturnPhotoActivity from seven providers held since
 * construction. injectMembers first hands the factory, both StateBundlers and the Context to
 * ViewModelExtractorMembersInjector's static methods. It then sets the log and dialog error
 * handlers and the view model through this class's own static setters. Each provider's get() is
 * called once per injection.
 */
package bike.returnphoto;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.bike.takereturnphoto.BikeTakeReturnPhotoActivity;
import kr.mellevo.socarapp4.feature.bike.takereturnphoto.BikeTakeReturnPhotoViewModel;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

public final class BikeTakeReturnPhotoActivity_MembersInjector implements MembersInjector<BikeTakeReturnPhotoActivity> {

    public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

    public final Provider<StateBundler> intentExtractorProvider;

    /**
     * This field and the one above are both Provider<StateBundler>, so swapping them in create or
     * the constructor still compiles. It would then route each bundler to the other setter, so
     * keep the intent extractor before the compress one.
     */
    public final Provider<StateBundler> compressIntentExtractorProvider;

    public final Provider<Context> appContextProvider;

    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

    /**
     * The view model is taken straight from this provider and stored as is. injectMembers does not
     * obtain it through the ViewModelProvider.Factory injected first.
     */
    public final Provider<BikeTakeReturnPhotoViewModel> viewModelProvider;


    public BikeTakeReturnPhotoActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider, Provider<StateBundler> intentExtractorProvider, Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<BikeTakeReturnPhotoViewModel> viewModelProvider){
        this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
        this.intentExtractorProvider = intentExtractorProvider;
        this.compressIntentExtractorProvider = compressIntentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.viewModelProvider = viewModelProvider;
    }


    public static MembersInjector<BikeTakeReturnPhotoActivity> create(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider, Provider<StateBundler> intentExtractorProvider, Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<BikeTakeReturnPhotoViewModel> viewModelProvider){
        return new BikeTakeReturnPhotoActivity_MembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
    }


    /**
     * Assigns the field directly from another package, so dialogErrorFunctions on the activity has
     * to stay public for this to compile. The same holds for the other two setters.
     */
    public static void injectDialogErrorFunctions(BikeTakeReturnPhotoActivity instance, ReleaseErrorHandler dialogErrorFunctions){
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }


    public static void injectLogErrorFunctions(BikeTakeReturnPhotoActivity instance, DebugErrorHandler logErrorFunctions){
        instance.logErrorFunctions = logErrorFunctions;
    }


    public static void injectViewModel(BikeTakeReturnPhotoActivity instance, BikeTakeReturnPhotoViewModel viewModel){
        instance.viewModel = viewModel;
    }


    /**
     * Fields are set in the order shown. If a provider's get() throws, every later field keeps its
     * prior value, which is null on a new activity. A second call overwrites all seven fields with
     * whatever the providers return at that time.
     */
    @Override() public void injectMembers(BikeTakeReturnPhotoActivity instance) {
        ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
        ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
        injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
        // Requested last, after the activity already holds its context and both error handlers.
        injectViewModel(instance, viewModelProvider.get());
    }
}
