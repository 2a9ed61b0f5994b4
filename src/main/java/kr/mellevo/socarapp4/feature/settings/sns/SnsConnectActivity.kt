/*
 * Builds a settings screen and wires its views to reactive streams in onCreate. Toolbar navigation
 * and four connect and disconnect buttons each feed their own action object. The view model's
 * signal stream is split by filters into a progress branch and a result branch, and two
 * per-provider connection streams drive visibility consumers. onInject fills the fields through a
 * component extended with two modules, and every chain ends in untilLifecycle(activity) before it
 * subscribes. onStart asks the view model to refresh connection state after onCreate has attached
 * the subscribers.
 */
package kr.mellevo.socarapp4.feature.settings.sns

import android.os.Bundle
import app.dialog.BaseBindingActivity
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import io.reactivex.rxkotlin.Flowables
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import app.rxview.clicks
import app.sns.BackPressAction
import app.sns.ConnectKakaoAction
import app.sns.ConnectNaverAction
import app.sns.DisconnectKakaoAction
import app.sns.DisconnectNaverAction
import app.sns.ErrorFunctionsModule
import app.sns.FinishSnsConnectAction
import app.sns.KakaoConnectVisibilityConsumer
import app.sns.NaverConnectVisibilityConsumer
import app.sns.ProgressEventFilter
import app.sns.ProgressEventMapper
import app.sns.ProgressVisibilityConsumer
import app.sns.SnsConnectViewModelModule
import app.sns.SnsResultEventFilter
import app.sns.SnsResultEventMapper
import app.ui.extensions.throttleUi
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.protocol.server.SnsProvider
import mellevo.Mellevo.databinding.ActivitySnsConnectBinding

class SnsConnectActivity : BaseBindingActivity<ActivitySnsConnectBinding>() {

    /**
     * The injected fields are lateinit, so onInject must assign them before onCreate reads them;
     * otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: SnsConnectViewModel

    /**
     * This is the catch handler for the click chains, and its onError is the terminal handler of
     * every subscription in onCreate.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * This is only the catch handler for the view model chains; their terminal errors still go to
     * dialogErrorFunctions.onError.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * The getter builds a new BindingFactory on each read and passes it the stateless
     * ActivityBindingInflater object.
     */
    override val bindingHolder: BaseBindingActivity<ActivitySnsConnectBinding>.BindingFactory
        get() = BindingFactory(ActivityBindingInflater)

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {

        super.onCreate(savedInstanceState)

        // Each navigation click that passes the throttle and the stability filter runs
        // BackPressAction after the observeOnMain switch.
        binding.toolbar.navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = BackPressAction(this)
            )

        // signals() is subscribed twice. This branch keeps only progress events for
        // ProgressVisibilityConsumer, and doOnTerminate calls hideProgress, after observeOnMain,
        // whether the chain completes or errors.
        viewModel.signals()
            .filter(ProgressEventFilter)
            .map(ProgressEventMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .doOnTerminate { hideProgress() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ProgressVisibilityConsumer(this)
            )

        // This second branch of the same signal stream passes the mapped result events to
        // ErrorDialogConsumer.
        viewModel.signals()
            .filter(SnsResultEventFilter)
            .map(SnsResultEventMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ErrorDialogConsumer(this)
            )

        // The two connection streams differ only in SnsProvider and consumer. If the consumer
        // falls behind, onBackpressureLatest keeps only the newest connection state.
        viewModel.getSnsConnected(SnsProvider.NAVER)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = NaverConnectVisibilityConsumer(this)
            )

        viewModel.getSnsConnected(SnsProvider.KAKAO)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = KakaoConnectVisibilityConsumer(this)
            )

        // The four connect and disconnect chains share one shape and differ only in the clicked
        // view and the action built with this activity.
        binding.naverConnect.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ConnectNaverAction(this)
            )

        binding.kakaoConnect.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ConnectKakaoAction(this)
            )

        binding.naverDisconnect.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = DisconnectNaverAction(this)
            )

        binding.kakaoDisconnect.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = DisconnectKakaoAction(this)
            )

        // The hardware back key gets FinishSnsConnectAction, which is separate from the
        // BackPressAction bound to the toolbar icon.
        addBackKeyCallback(FinishSnsConnectAction(this))
    }

    override fun onInject(
        appComponent: AppComponent,
        savedInstanceState: Bundle?
    ) {
        appComponent
            .plus(
                ErrorFunctionsModule { activity }
            )
            .plus(
                SnsConnectViewModelModule(activity, savedInstanceState)
            )
            .inject(this)
    }

    override fun onStart() {
        super.onStart()
        // Android calls onStart after onCreate, so the subscriptions exist before each refresh
        // request, and the request repeats every time the screen starts again.
        viewModel.updateSnsConnected()
    }
}
