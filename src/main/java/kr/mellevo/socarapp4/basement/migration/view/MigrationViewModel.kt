/*
 * Runs the app's version migration and its follow-up work as one chain, then reports the outcome
 * to the view as signals. migrate() runs the migrator first, then removeCache(), then a
 * usable-state refresh that happens only when a root auth token type is found. The chain is
 * subscribed on IO, observed on main and bound to this view model's lifecycle. A failure arrives
 * as ErrorSignal and completion as MigrationDoneSignal. The lateinit fields are filled by
 * onInject, so injection must happen before migrate() is called.
 */
package kr.mellevo.socarapp4.basement.migration.view

import account.system.AccountSelectors
import account.system.peekSingle
import auth.error.ApiErrorHandler
import app.cache.cleanup.DeleteCapturedImageAction
import app.cache.cleanup.DeleteDeliveryRegionsAction
import app.cache.cleanup.DeleteDownloadTempAction
import app.cache.cleanup.DeliveryRegionsCacheCleaner
import app.cache.cleanup.ErrorFunctionsModule
import app.cache.cleanup.MapCacheCleaner
import app.cache.cleanup.MapCacheClearAction
import app.device2.ContextSupplier
import dagger.Lazy
import errorhandling.ErrorHandler
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import rx.single.Irrelevant
import jz.AppComponent
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import kr.mellevo.socarapp4.common.controller.MemberAuthController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import migration.MigrationRunner
import rx.single.catchErrorFunctions
import app.di.ads.flatMapPassThrough
import rx.single.irrelevant
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import io.reactivex.rxkotlin.subscribeBy
import app.core.common.AppId
import app.core.common.OwnerType

class MigrationViewModel : BaseViewModel() {

    /**
     * Filled by onInject; reading it before injection throws UninitializedPropertyAccessException.
     */
    lateinit var versionMigrator: MigrationRunner
    /**
     * Wrapped in Lazy, so the controller is only obtained when the refresh step calls get().
     */
    lateinit var userController: Lazy<MemberAuthController>

    /**
     * The refresh step passes its errors through this handler and then through logErrorFunctions,
     * in that order.
     */
    lateinit var api2ErrorFunctions: ApiErrorHandler
    lateinit var dialogErrorFunctions: ReleaseErrorHandler
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Each step is chained after the previous one with flatMapPassThrough. The subscriber gets
     * either one success, which sends MigrationDoneSignal, or one error, which is wrapped in
     * ErrorSignal.
     */
    fun migrate() {
        // In the refresh step, if no root token type is defined, the filter leaves the Maybe empty
        // and getUsable is never called. ignoreElement then turns the result into a Completable.
        versionMigrator.migrate()
            .flatMapPassThrough { removeCache() }
            .flatMapPassThrough {
                // Refreshes the usable state only when a root auth token is stored
                AccountSelectors.selectAccountType(AppId.ROOT.value).selectAuthTokenType(OwnerType.ROOT.value)
                    .peekSingle(appContext)
                    .filter { type -> type.isDefined }
                    .flatMapSingleElement { userController.get().getUsable(false) }
                    .map { Irrelevant }
                    .catchErrorFunctions(errorFunctions = api2ErrorFunctions)
                    .catchErrorFunctions(errorFunctions = logErrorFunctions)
                    .onCatchResumeNext()
                    .ignoreElement()
            }
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(this)
            .subscribeBy(onError = ErrorHandler.fromOnError(true) { sendSignal(ErrorSignal(it)) }.onError,
                         onSuccess = {
                             sendSignal(MigrationDoneSignal())
                         })
    }

    /**
     * Starts from an Irrelevant value and runs the cleanup actions one after another in this fixed
     * order, subscribed on IO.
     */
    private fun removeCache(): Single<*> {
        return Singles.irrelevant()
            .flatMapPassThrough { DeleteDownloadTempAction(this) }
            .flatMapPassThrough { DeleteCapturedImageAction(this) }
            .flatMapPassThrough { DeleteDeliveryRegionsAction(this) }
            .flatMapPassThrough { DeliveryRegionsCacheCleaner(this) }
            .flatMapPassThrough { MapCacheCleaner(this) }
            .doOnSuccess { MapCacheClearAction(this) }
            .subscribeOnIo()
    }

    /**
     * Extends the app component with an ErrorFunctionsModule built from the context supplier, then
     * injects this view model's lateinit fields.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent
            .plus(ErrorFunctionsModule(contextSupplier))
            .inject(this)
    }

    class ErrorSignal(throwable: Throwable) : BaseViewModel.Signal {
        /**
         * Falls back to the exception's simple class name when the message is null. For example,
         * an IllegalStateException with no message gives "IllegalStateException".
         */
        val text = throwable.message ?: throwable::class.java.simpleName
    }

    /**
     * Carries no data; its arrival alone signals that the whole chain succeeded.
     */
    class MigrationDoneSignal() : BaseViewModel.Signal
}
