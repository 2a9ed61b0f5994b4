/*
 * Shows the current account on a migration screen and handles toolbar navigation, the logout
 * button and the back key, with every stream bound to the activity lifecycle. onInject builds the
 * injected error handlers and view model from the app component, and the lateinit fields must be
 * filled before onCreate reads them or the access throws. Each stream routes errors to an error
 * handler and resumes, resubscribes on completion through repeatWhen, keeps only the latest item
 * under backpressure and stops with the activity. onResume logs a view each time the screen is
 * resumed.
 */
package kr.mellevo.socarapp4.feature.business.migration

import android.os.Bundle
import app.dialog.BaseBindingActivity
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import io.reactivex.rxkotlin.Flowables
import jz.AppComponent
import javax.inject.Inject
import app.lifecycle7.untilLifecycle
import business.migration.AccountTextBinder
import business.migration.BackPressAction
import business.migration.BusinessMigrationViewModel
import business.migration.ErrorFunctionsModule
import business.migration.FinishMigrationAction
import business.migration.MigrationViewModelModule
import business.migration.OptionalStringOrEmpty
import business.migration.SignOutAction
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import app.rxview.clicks
import mellevo.Mellevo.databinding.ActivityBusinessMigrationBinding
import io.reactivex.rxkotlin.subscribeBy
import app.ui.extensions.throttleUi

class BusinessMigrationActivity : BaseBindingActivity<ActivityBusinessMigrationBinding>() {

  override fun createBindingWrapper() = BindingFactory(ActivityBusinessMigrationBinding::inflate)

  @Inject
  lateinit var dialogErrorFunctions: ReleaseErrorHandler

  @Inject
  lateinit var logErrorFunctions: DebugErrorHandler

  @Inject
  lateinit var viewModel: BusinessMigrationViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Errors raised on the way to BackPressAction go to dialogErrorFunctions and the chain resumes
    // rather than ending, so later taps are still handled.
    binding.toolbar.navigationClicks()
      .throttleUi()
      .filterActivityStable()
      .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
      .onCatchResumeNext()
      .repeatWhen(Flowables.whenEnd())
      .onBackpressureLatest()
      .untilLifecycle(activity)
      .subscribeBy(onError = dialogErrorFunctions.onError, onNext = BackPressAction(this))

    // Failures in this chain are caught by logErrorFunctions, unlike the two click chains, which
    // use dialogErrorFunctions.
    val currentIdMapper = OptionalStringOrEmpty()
    viewModel.currentId
      .map { currentIdMapper(it) }
      .catchErrorFunctions(errorFunctions = logErrorFunctions)
      .onCatchResumeNext()
      .repeatWhen(Flowables.whenEnd())
      .onBackpressureLatest()
      .untilLifecycle(activity)
      .subscribeBy(onError = dialogErrorFunctions.onError, onNext = AccountTextBinder(this))

    binding.buttonLogout.clicks()
      .throttleUi()
      .filterActivityStable()
      .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
      .onCatchResumeNext()
      .repeatWhen(Flowables.whenEnd())
      .onBackpressureLatest()
      .untilLifecycle(activity)
      .subscribeBy(onError = dialogErrorFunctions.onError, onNext = SignOutAction(this))

    // The system back key runs FinishMigrationAction, separate from the toolbar's BackPressAction.
    addBackKeyCallback(FinishMigrationAction(this))
  }

  override fun onResume() {
    super.onResume()
    viewModel.logView()
  }

  override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
    // The error module gets context lazily through a lambda, and the view model module receives
    // savedInstanceState.
    appComponent
      .plus(ErrorFunctionsModule { context })
      .plus(MigrationViewModelModule(activity, savedInstanceState))
      .inject(this)
  }
}
