/*
 * Dagger members injector that writes seven dependencies into a MigrationViewModel. Two inherited
 * fields go through BaseViewModelInjector, and the other five are set by this class's static
 * setters. Six are fetched eagerly from their Providers on each injection. The
 * MemberAuthController is wrapped in a Lazy, so it is resolved only when the view model first asks
 * for it.
 */
package app.cache.cleanup;

import android.content.Context;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

import auth.error.ApiErrorHandler;

import kr.mellevo.socarapp4.basement.migration.view.MigrationViewModel;
import kr.mellevo.socarapp4.common.controller.MemberAuthController;

import dagger.Lazy;
import dagger.MembersInjector;
import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import migration.MigrationRunner;

public final class HeavyMigrationViewModelInjector implements MembersInjector<MigrationViewModel> {
    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<Context> appContextProvider;

    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

    public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

    /**
     * Field names here follow the injected members (versionMigrator, userController) rather than
     * their types (MigrationRunner, MemberAuthController). Match each provider to its setter by
     * that pairing when adding or reordering dependencies.
     */
    public final Provider<MigrationRunner> versionMigratorProvider;

    public final Provider<MemberAuthController> userControllerProvider;

    public HeavyMigrationViewModelInjector(Provider<StateBundler> intentExtractorProvider,
                                           Provider<Context> appContextProvider,
                                           Provider<DebugErrorHandler> logErrorFunctionsProvider,
                                           Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
                                           Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
                                           Provider<MigrationRunner> versionMigratorProvider,
                                           Provider<MemberAuthController> userControllerProvider) {
        this.intentExtractorProvider = intentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
        this.versionMigratorProvider = versionMigratorProvider;
        this.userControllerProvider = userControllerProvider;
    }

    @Override
    public void injectMembers(MigrationViewModel instance) {
        // The base fields are written first and the fields declared on MigrationViewModel after
        // them. The local setters only assign, so the order matters only if a provider's get() has
        // side effects.
        BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
        BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
        injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
        injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
        injectVersionMigrator(instance, versionMigratorProvider.get());
        // A new DoubleCheck Lazy is created for each injected view model. Its controller is looked
        // up on the first Lazy.get() and then returned unchanged for that view model. Two view
        // models each hold their own Lazy, and any failure while building the controller appears
        // only at that first get().
        injectUserController(instance, DoubleCheck.lazy(userControllerProvider));
    }

    /**
     * Static counterpart of the constructor, with the same seven parameters in the same order,
     * typed as MembersInjector.
     */
    public static MembersInjector<MigrationViewModel> create(Provider<StateBundler> intentExtractorProvider,
                                                             Provider<Context> appContextProvider,
                                                             Provider<DebugErrorHandler> logErrorFunctionsProvider,
                                                             Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
                                                             Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
                                                             Provider<MigrationRunner> versionMigratorProvider,
                                                             Provider<MemberAuthController> userControllerProvider) {
        return new HeavyMigrationViewModelInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, versionMigratorProvider, userControllerProvider);
    }

    /**
     * Each static setter assigns straight to a field of the view model, which must therefore be
     * accessible from this package. None of them checks for null.
     */
    public static void injectLogErrorFunctions(MigrationViewModel instance, DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    public static void injectDialogErrorFunctions(MigrationViewModel instance, ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectApi2ErrorFunctions(MigrationViewModel instance, ApiErrorHandler api2ErrorFunctions) {
        instance.api2ErrorFunctions = api2ErrorFunctions;
    }

    public static void injectVersionMigrator(MigrationViewModel instance, MigrationRunner versionMigrator) {
        instance.versionMigrator = versionMigrator;
    }

    /**
     * Stores the Lazy itself, not a controller, so readers of userController must call get() to
     * reach the MemberAuthController.
     */
    public static void injectUserController(MigrationViewModel instance, Lazy<MemberAuthController> userController) {
        instance.userController = userController;
    }
}
