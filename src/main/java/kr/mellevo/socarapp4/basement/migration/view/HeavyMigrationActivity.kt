/*
 * Runs a data migration behind a loading-only layout. The activity result starts as cancelled. Two
 * streams filtered from the view model's signals are subscribed first: one shows alerts and the
 * other reports success and closes the screen. Only then is migrate() called. Both subscriptions
 * are bound to the activity lifecycle.
 */
package kr.mellevo.socarapp4.basement.migration.view

import android.app.Activity
import android.os.Bundle
import app.cache.cleanup.ErrorFunctionsModule
import app.cache.cleanup.MigrationStateAMapper
import app.cache.cleanup.MigrationStateAPredicate
import app.cache.cleanup.MigrationStateBMapper
import app.cache.cleanup.MigrationStateBPredicate
import app.cache.cleanup.MigrationViewModelProvider
import app.cache.cleanup.UiRxHelpers
import app.dialog.BaseBindingActivity
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.resources5.StyledAlertBuilder
import javax.inject.Inject
import kr.mellevo.common.view.widget.DialogDismissListener
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityLoadingOnlyBinding

class HeavyMigrationActivity : BaseBindingActivity<ActivityLoadingOnlyBinding>() {

    @Inject
    lateinit var viewModel: MigrationViewModel

    /**
     * The dialog handler receives errors that reach the subscribers. The log handler receives
     * errors caught inside the signal streams.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    override val bindingFactory: BindingFactory
        get() = BindingFactory(ActivityLoadingOnlyBinding::inflate)

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(ErrorFunctionsModule { activity })
            .plus(
                MigrationViewModelProvider(
                    activity,
                    savedInstanceState
                )
            )
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any exit other than the finish signal reports failure to the caller.
        activity.setResult(Activity.RESULT_CANCELED)

        // Keeps only signals that match the first predicate and maps them into alert items
        // carrying the text to show.
        val alertSignals = viewModel
            .signals()
            .filter(MigrationStateAPredicate)
            .map(MigrationStateAMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
        // Each item shows a themed alert with a fixed title, the signal text and a confirm button.
        UiRxHelpers.repeatWhenTake(
            alertSignals,
            Flowables.whenEnd(),
            1L,
            "viewModel.signals()\n    \u2026st()\n            .take(1)"
        )
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { signal ->
                    StyledAlertBuilder(context, R.style.MellevoAlertDialogTheme)
                        .setTitle(R.string.alert_title_oh)
                        .setMessage(signal.text)
                        .setPositiveButton(R.string.confirm, null)
                        .setOnDismissListener(DialogDismissListener(this, 1))
                        .show()
                }
            )

        // Keeps only signals that match the second predicate. This is the only path that changes
        // the result to OK and finishes the activity with a transition.
        val finishSignals = viewModel
            .signals()
            .filter(MigrationStateBPredicate)
            .map(MigrationStateBMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
        UiRxHelpers.repeatWhenTake(
            finishSignals,
            Flowables.whenEnd(),
            1L,
            "viewModel.signals()\n    \u2026st()\n            .take(1)"
        )
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finishWithTransition().asScene()
                }
            )

        // Migration starts only after both subscriptions are in place.
        viewModel.migrate()

        ignoreBackKey()
    }
}
