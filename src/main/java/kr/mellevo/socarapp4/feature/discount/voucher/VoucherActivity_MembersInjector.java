/*
 * Fills the injectable fields of a VoucherActivity from seven Dagger providers held in final
 * fields. injectMembers calls get() once on each provider and writes the results into the
 * activity. The base-type fields (view model factory, the two StateBundler extractors and the app
 * context) are set through ViewModelExtractorMembersInjector. The error handlers and the
 * VoucherViewModel are set through the static setters declared here. How fresh or shared each
 * injected object is depends on the providers handed in, not on this class.
 */
package kr.mellevo.socarapp4.feature.discount.voucher;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import app.dialog.ViewModelExtractorMembersInjector;
import dagger.MembersInjector;
import app.device2.StateBundler;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import javax.inject.Provider;

public final class VoucherActivity_MembersInjector implements MembersInjector<VoucherActivity> {

    public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;
    /**
     * This provider and the next have the same type; the field name decides which setter receives
     * the value in injectMembers, and the two must not be swapped.
     */
    public final Provider<StateBundler> intentExtractorProvider;
    public final Provider<StateBundler> compressIntentExtractorProvider;
    public final Provider<Context> appContextProvider;

    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;
    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

    /**
     * Supplies the VoucherViewModel directly, independent of the ViewModelProvider.Factory that is
     * also injected into the activity.
     */
    public final Provider<VoucherViewModel> viewModelProvider;

    public VoucherActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
                                           Provider<StateBundler> intentExtractorProvider,
                                           Provider<StateBundler> compressIntentExtractorProvider,
                                           Provider<Context> appContextProvider,
                                           Provider<DebugErrorHandler> logErrorFunctionsProvider,
                                           Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
                                           Provider<VoucherViewModel> viewModelProvider) {
        this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
        this.intentExtractorProvider = intentExtractorProvider;
        this.compressIntentExtractorProvider = compressIntentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Forwards its seven arguments unchanged and in the same order to the constructor; its return
     * type is the MembersInjector interface, so callers need not name this class.
     */
    public static MembersInjector<VoucherActivity> create(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
                                                                       Provider<StateBundler> intentExtractorProvider,
                                                                       Provider<StateBundler> compressIntentExtractorProvider,
                                                                       Provider<Context> appContextProvider,
                                                                       Provider<DebugErrorHandler> logErrorFunctionsProvider,
                                                                       Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
                                                                       Provider<VoucherViewModel> viewModelProvider) {
        return new VoucherActivity_MembersInjector(viewModelProviderFactoryProvider,
                intentExtractorProvider,
                compressIntentExtractorProvider,
                appContextProvider,
                logErrorFunctionsProvider,
                dialogErrorFunctionsProvider,
                viewModelProvider);
    }

    /**
     * Plain field assignment with no null check, so a null handler is stored as is and only fails
     * later when the activity uses it.
     */
    public static void injectDialogErrorFunctions(VoucherActivity instance,
                                                  ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectLogErrorFunctions(VoucherActivity instance,
                                               DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    /**
     * Overwrites any view model already held by the activity, so injecting the same instance twice
     * replaces the first view model with a second one from the provider.
     */
    public static void injectViewModel(VoucherActivity instance, VoucherViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(VoucherActivity instance) {
        // Base-type fields are written before the activity's own fields; each get() is called
        // once, and an exception from any provider stops injection with the later fields still
        // unset.
        ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
        ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());

        injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
        // The view model is set last, after both error handlers.
        injectViewModel(instance, viewModelProvider.get());
    }
}
