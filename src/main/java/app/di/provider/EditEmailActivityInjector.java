/*
 * Dagger members injector that fills an EditEmailActivity's fields from seven providers.
 * injectMembers resolves each provider once, in a fixed order. The first four fields go through
 * ViewModelExtractorMembersInjector helpers, and the last three through the static setters below.
 * The setters can also be called on their own with an already resolved value.
 */
package app.di.provider;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import kr.mellevo.socarapp4.feature.business.email.EditEmailActivity;
import kr.mellevo.socarapp4.feature.business.email.EditEmailViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditEmailActivityInjector implements MembersInjector<EditEmailActivity> {
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Has the same type as compressIntentExtractorProvider, and the two are told apart only by
     * argument position in the constructor and create. Swapping them still compiles but injects
     * the wrong extractor.
     */
    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<StateBundler> compressIntentExtractorProvider;

    public final Provider<Context> appContextProvider;

    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

    /**
     * Resolved last, after every other field is set.
     */
    public final Provider<EditEmailViewModel> viewModelProvider;

    public EditEmailActivityInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                     Provider<StateBundler> intentExtractorProvider,
                                     Provider<StateBundler> compressIntentExtractorProvider,
                                     Provider<Context> appContextProvider,
                                     Provider<DebugErrorHandler> logErrorFunctionsProvider,
                                     Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
                                     Provider<EditEmailViewModel> viewModelProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.intentExtractorProvider = intentExtractorProvider;
        this.compressIntentExtractorProvider = compressIntentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Takes the providers in the same order as the constructor and returns the injector typed as
     * the MembersInjector interface.
     */
    public static MembersInjector<EditEmailActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                           Provider<StateBundler> intentExtractorProvider,
                                                           Provider<StateBundler> compressIntentExtractorProvider,
                                                           Provider<Context> appContextProvider,
                                                           Provider<DebugErrorHandler> logErrorFunctionsProvider,
                                                           Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
                                                           Provider<EditEmailViewModel> viewModelProvider) {
        return new EditEmailActivityInjector(viewModelFactoryProvider, intentExtractorProvider,
                compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider,
                dialogErrorFunctionsProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(EditEmailActivity instance) {
        // Each get() runs here, once per injectMembers call. If one throws, fields set before it
        // stay set and later ones are left as they were.
        ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelFactoryProvider.get());
        ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
        injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
        injectViewModel(instance, viewModelProvider.get());
        }

    /**
     * Writes the field directly, so it must stay public because EditEmailActivity is in another
     * package. The value is stored with no null check.
     */
    public static void injectLogErrorFunctions(EditEmailActivity instance, DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    /**
     * Same direct write as injectLogErrorFunctions, called with the value from
     * dialogErrorFunctionsProvider.
     */
    public static void injectDialogErrorFunctions(EditEmailActivity instance, ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    /**
     * Direct public-field write with no null check; the view model is whatever viewModelProvider
     * returned.
     */
    public static void injectViewModel(EditEmailActivity instance, EditEmailViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
