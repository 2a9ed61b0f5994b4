/*
 * Shows a bottom sheet dialog with an icon, a title, a description and two buttons, configured
 * through a Builder. In build(), the Builder stores a callback that pushes its values into the
 * view model's streams once dependency injection provides the view model. onViewCreated then
 * subscribes each of those streams to a binder, and each button's click stream to a handler, all
 * bounded by the dialog's lifecycle. Content-stream errors go to logErrorFunctions, while
 * click-stream errors go to dialogErrorFunctions.
 */
package kr.mellevo.socarapp4.feature.register.withdrawal

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import io.reactivex.Flowable
import app.ui.extensions.throttleUi
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import app.rxview.clicks
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import javax.inject.Inject
import jz.AppComponent
import kr.mellevo.optional.asOptional
import app.withdrawal.di.CancelClickHandler
import app.withdrawal.di.DescriptionBinder
import app.withdrawal.di.ErrorModule
import app.withdrawal.di.IconBinder
import app.withdrawal.di.IconMapper
import app.withdrawal.di.LeftButtonBinder
import app.withdrawal.di.RightButtonBinder
import app.withdrawal.di.TitleBinder
import app.withdrawal.di.UnregisterClickHandler
import app.withdrawal.di.ViewModelProviderModule
import app.lifecycle4.showSilent
import io.reactivex.processors.PublishProcessor
import app.dialog.BindingDialogFragment
import rx.single.Irrelevant
import mellevo.Mellevo.databinding.BottomSheetWithdrawalPopupBinding
import app.lifecycle7.untilLifecycle
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import app.fileops.logError

class WithdrawalBottomSheet : BindingDialogFragment<BottomSheetWithdrawalPopupBinding>() {
  /**
   * Both streams drop clicks that arrive while the subscriber has no outstanding demand, instead
   * of buffering them.
   */
  fun leftButtonClicks(): Flowable<Irrelevant> = leftButtonSubject.onBackpressureDrop()
  fun rightButtonClicks(): Flowable<Irrelevant> = rightButtonSubject.onBackpressureDrop()

  /**
   * Serialized processors deliver concurrent onNext calls one at a time, so emitting from several
   * threads cannot interleave signals.
   */
  val leftButtonSubject = PublishProcessor.create<Irrelevant>().toSerialized()
  val rightButtonSubject = PublishProcessor.create<Irrelevant>().toSerialized()
  @Inject lateinit var viewModel: BottomSheetWithdrawalViewModel
  @Inject lateinit var logErrorFunctions: DebugErrorHandler
  @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler

  // Applied to the view model as soon as it is provided.
  private var onViewModelProvided: (BottomSheetWithdrawalViewModel) -> Unit = {}

  override fun createBinder() = Binder(BottomSheetWithdrawalPopupBinding::inflate)

  /**
   * Builds a subcomponent before injecting this fragment. The error module uses the fragment's
   * context and falls back to the app context when the fragment is detached. The provider callback
   * forwards only a BottomSheetWithdrawalViewModel to onProvide; any other view model type is
   * ignored.
   */
  override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
    appComponent
      .plus(
        ErrorModule {
          dialogFragment.context ?: appContext
        },
      )
      .plus(
        ViewModelProviderModule(dialogFragment, savedInstanceState) { viewModel ->
          if (viewModel is BottomSheetWithdrawalViewModel) {
            onProvide(viewModel)
          }
        },
      )
      .inject(this)
  }

  /**
   * If the Builder's callback throws while filling the view model, the exception is logged against
   * the view model and the dialog is dismissed rather than shown half-filled.
   */
  private fun onProvide(viewModel: BottomSheetWithdrawalViewModel) {
    try {
      onViewModelProvided.invoke(viewModel)
    } catch (e: Exception) {
      e.logError(viewModel)
      dialogFragment.dismiss()
    }
  }

  override fun onResume() {
    super.onResume()

    // Runs on every resume, so a dialog that is paused and resumed logs the view again.
    viewModel.logView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Each content stream follows the same shape. distinctUntilChanged skips a repeat of the same
    // value, onBackpressureLatest keeps only the newest pending value for a slow binder, and
    // untilLifecycle ties the subscription to the dialog.
    viewModel.icon
      .flowable()
      .distinctUntilChanged()
      .map(IconMapper(this))
      .catchErrorFunctions(errorFunctions = logErrorFunctions)
      .onCatchResumeNext()
      .repeatWhen(Flowables.whenEnd())
      .onBackpressureLatest()
      .untilLifecycle(dialogFragment)
      .subscribeBy(onError = dialogErrorFunctions.onError, onNext = IconBinder(this))

    viewModel.title
      .flowable()
      .distinctUntilChanged()
      .catchErrorFunctions(errorFunctions = logErrorFunctions)
      .onCatchResumeNext()
      .repeatWhen(Flowables.whenEnd())
      .onBackpressureLatest()
      .untilLifecycle(dialogFragment)
      .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TitleBinder(this))

    viewModel.description
      .flowable()
      .distinctUntilChanged()
      .catchErrorFunctions(errorFunctions = logErrorFunctions)
      .onCatchResumeNext()
      .repeatWhen(Flowables.whenEnd())
      .onBackpressureLatest()
      .untilLifecycle(dialogFragment)
      .subscribeBy(onError = dialogErrorFunctions.onError, onNext = DescriptionBinder(this))

    viewModel.leftButtonText
      .flowable()
      .distinctUntilChanged()
      .catchErrorFunctions(errorFunctions = logErrorFunctions)
      .onCatchResumeNext()
      .repeatWhen(Flowables.whenEnd())
      .onBackpressureLatest()
      .untilLifecycle(dialogFragment)
      .subscribeBy(onError = dialogErrorFunctions.onError, onNext = LeftButtonBinder(this))

    viewModel.rightButtonText
      .flowable()
      .distinctUntilChanged()
      .catchErrorFunctions(errorFunctions = logErrorFunctions)
      .onCatchResumeNext()
      .repeatWhen(Flowables.whenEnd())
      .onBackpressureLatest()
      .untilLifecycle(dialogFragment)
      .subscribeBy(onError = dialogErrorFunctions.onError, onNext = RightButtonBinder(this))

    // The left button is routed to UnregisterClickHandler and the right button to
    // CancelClickHandler. Click streams are throttled and filtered before handling, and their
    // errors go to dialogErrorFunctions instead of the logging handler used for content.
    binding.buttonLeft.clicks()
      .throttleUi()
      .filterActivityStable()
      .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
      .onCatchResumeNext()
      .repeatWhen(Flowables.whenEnd())
      .onBackpressureLatest()
      .untilLifecycle(dialogFragment)
      .subscribeBy(onError = dialogErrorFunctions.onError, onNext = UnregisterClickHandler(this))

    binding.buttonRight.clicks()
      .throttleUi()
      .filterActivityStable()
      .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
      .onCatchResumeNext()
      .repeatWhen(Flowables.whenEnd())
      .onBackpressureLatest()
      .untilLifecycle(dialogFragment)
      .subscribeBy(onError = dialogErrorFunctions.onError, onNext = CancelClickHandler(this))
  }

  class Builder(context: Context) {
    /**
     * Every field starts as null. An unset field is pushed as an empty optional rather than being
     * skipped, so each of the five streams always receives exactly one value.
     */
    private var icon: BottomSheetWithdrawalViewModel.Icon? = null
    private var title: String? = null
    private var description: String? = null
    private var leftButtonText: String? = null
    private var rightButtonText: String? = null

    fun setIcon(iconRes: Int, iconTintRes: Int) = apply {
      icon = BottomSheetWithdrawalViewModel.Icon(iconRes, iconTintRes)
    }

    fun setTitle(title: String) = apply {
      this.title = title
    }

    fun setDescription(description: String) = apply {
      this.description = description
    }

    fun setLeftButtonText(text: String) = apply {
      leftButtonText = text
    }

    fun setRightButtonText(text: String) = apply {
      rightButtonText = text
    }

    /**
     * The lambda reads the Builder's fields when the view model is provided, not when build()
     * runs. For example, build() followed by setTitle("B") before injection would show "B".
     * Storing the lambda on the fragment is what connects the Builder's values to injection.
     */
    fun build(): WithdrawalBottomSheet {
      return WithdrawalBottomSheet().apply {
        onViewModelProvided = { viewModel ->
          viewModel.icon.onNext(this@Builder.icon.asOptional())
          viewModel.title.onNext(this@Builder.title.asOptional())
          viewModel.description.onNext(this@Builder.description.asOptional())
          viewModel.leftButtonText.onNext(this@Builder.leftButtonText.asOptional())
          viewModel.rightButtonText.onNext(this@Builder.rightButtonText.asOptional())
        }
      }
    }

    /**
     * Each call builds a new fragment. The tag defaults to TAG, which lets a FragmentManager
     * lookup find the dialog by class name.
     */
    fun show(manager: FragmentManager, tag: String? = TAG) = build().showSilent(manager, tag)
  }

  companion object {
    /**
     * qualifiedName is nullable in Kotlin, which is why TAG is typed String?.
     */
    val TAG: String? = WithdrawalBottomSheet::class.qualifiedName

    fun builder(context: Context) = Builder(context)
  }
}
