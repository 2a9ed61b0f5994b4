/*
 * Runs a screen that builds a notification from user input. Two spinners pick a category and a
 * priority from lists the view model publishes, and two text fields stream the title and message
 * into consumers. Two buttons ask the view model to build a big-picture or a big-text
 * notification. The lateinit fields are filled in onInject, so they must be injected before
 * onCreate subscribes. Every subscription is tied to the activity through untilLifecycle and sends
 * terminal errors to the dialog handler.
 */
package app.di.reference

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import app.dialog.BaseBindingActivity
import app.developer.di.SwitchedFunction
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.rxview.clicks
import app.ui.extensions.throttleUi
import app.view.rx.textChanges
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import javax.inject.Inject
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleLatestMillis
import rx.single.whenEnd
import mellevo.Mellevo.databinding.ActivityReferenceNotificationBinding

class ReferenceNotificationActivity : BaseBindingActivity<ActivityReferenceNotificationBinding>() {

  companion object {
    val DEFAULT_INDEX = 0
  }

  /**
   * Acts as the terminal onError for every subscription here and as the catch handler on the text
   * and click streams.
   */
  @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
  /**
   * Catches errors only on the category and priority list streams, so failures there go to this
   * handler rather than the dialog one.
   */
  @Inject lateinit var logErrorFunctions: DebugErrorHandler
  @Inject lateinit var viewModel: NotificationViewModel

  override fun createBindingHolder(): BindingFactory = BindingFactory(ActivityReferenceNotificationBinding::inflate)

  override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
    // Chains the error-handler and view-model modules onto the app component before inject(this);
    // the error module receives a lambda that yields activity rather than the activity itself.
    appComponent.plus(ErrorFunctionsModule { activity })
        .plus(NotificationViewModelModule(activity, savedInstanceState))
        .inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding.selectNotificationType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onNothingSelected(parent: AdapterView<*>?) {
      }

      // Takes one value of the category list, picks the entry at the spinner position and passes
      // it to setTypes; a position past the end of that list makes map throw, and the error goes
      // to the dialog handler.
      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        viewModel.notificationCategories
            .first()
            .map { it[position] }
            .subscribeOnIo()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = { viewModel.setTypes(it) }
            )
      }

    }

    binding.selectNotificationPriority.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onNothingSelected(parent: AdapterView<*>?) {
      }

      // Does the same lookup as the category spinner, against the priority list, and ends in
      // setPriority.
      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        viewModel.notificationPriorities
            .first()
            .map { it[position] }
            .subscribeOnIo()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = { viewModel.setPriority(it) }
            )
      }

    }

    // Each list the view model emits is handed to NotificationTypeAdapterSetter.
    // onBackpressureLatest keeps only the newest list if the setter lags, and repeatWhen
    // subscribes to the upstream again after it completes.
    viewModel.notificationCategories.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .onBackpressureLatest()
        .untilLifecycle(activity)
        .subscribeBy(
            onError = dialogErrorFunctions.onError,
            onNext = NotificationTypeAdapterSetter(this)
        )

    viewModel.notificationPriorities.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .onBackpressureLatest()
        .untilLifecycle(activity)
        .subscribeBy(
            onError = dialogErrorFunctions.onError,
            onNext = NotificationPriorityAdapterSetter(this)
        )

    // LATEST backpressure and the 50 ms throttle keep only recent title text, so fast typing can
    // deliver fewer strings than keystrokes to NotificationTitleConsumer.
    binding.notificationTitle
            .textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .throttleLatestMillis(50)
            .map(ToStringMapper)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .onBackpressureLatest()
        .untilLifecycle(activity)
        .subscribeBy(
            onError = dialogErrorFunctions.onError,
            onNext = NotificationTitleConsumer(this)
        )

    // Uses the same pipeline as the title field, mapped with TextToStringMapper and delivered to
    // NotificationMessageConsumer.
    binding.notificationMessage
            .textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .throttleLatestMillis(50)
            .map(TextToStringMapper)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .onBackpressureLatest()
        .untilLifecycle(activity)
        .subscribeBy(
            onError = dialogErrorFunctions.onError,
            onNext = NotificationMessageConsumer(this)
        )

    // Taps pass through throttleUi before each call to makeBigPictureNotification; the big-text
    // button below is wired the same way.
    binding.makeBigPictureNotification.clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .onBackpressureLatest()
        .untilLifecycle(activity)
        .subscribeBy(
            onError = dialogErrorFunctions.onError,
            onNext = { viewModel.makeBigPictureNotification() }
        )

    binding.makeBigTextNotification.clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .onBackpressureLatest()
        .untilLifecycle(activity)
        .subscribeBy(
            onError = dialogErrorFunctions.onError,
            onNext = { viewModel.makeBigTextNotification() }
        )

  }

}
