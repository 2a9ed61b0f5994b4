/*
 * Shows an accommodation tutorial page where tapping the foreground calls the view model's
 * nextTutorial, over a carousel of eight images. Dependencies come from a subcomponent built in
 * onInject. The click stream and carousel are wired in onViewCreated. Auto-scroll starts there and
 * is requested again on each onResume and onPause.
 */
package kr.mellevo.socarapp4.feature.main.tutorial.pages.accommodation

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.ViewBindingFragment
import app.tutorial.carousel.TutorialCarouselAdapter
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.ui.extensions.scrollToPositionWithDuration
import app.ui.extensions.throttleUi
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import jz.AppComponent
import javax.inject.Inject
import kr.mellevo.socarapp4.feature.main.tutorial.pages.carousel.TutorialCarouselItemHolder
import app.lifecycle7.untilLifecycle
import app.tutorial.di.ApiErrorFunctionsModule
import app.tutorial.di.MainTutorialAccommodationModule
import app.tutorial.di.MainTutorialViewModel
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import app.rxview.clicks
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.MainTutorialAccommodationBinding

class MainTutorialAccommodationFragment : ViewBindingFragment<MainTutorialAccommodationBinding>() {
  /**
   * Handles errors from the foreground click stream, both on the caught-error path and as the
   * subscriber's onError.
   */
  @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
  @Inject lateinit var logErrorFunctions: DebugErrorHandler
  @Inject lateinit var viewModel: MainTutorialViewModel

  /**
   * Builds a subcomponent whose error-functions context falls back to appContext when the fragment
   * has no context, then fills the lateinit fields above.
   */
  override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
    appComponent
      .plus(ApiErrorFunctionsModule { fragment.context ?: appContext })
      .plus(MainTutorialAccommodationModule(fragment, savedInstanceState))
      .inject(this)
  }
  override fun getBindingInflater() = BindingHolder(MainTutorialAccommodationBinding::inflate)

  override fun onPause() {
    super.onPause()
    autoScrollCarousel()
  }

  override fun onResume() {
    super.onResume()
    autoScrollCarousel()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Taps are throttled and filtered, then errors go to dialogErrorFunctions before
    // onCatchResumeNext and repeatWhen; onBackpressureLatest keeps only the newest tap, and the
    // subscription is bound to the fragment lifecycle.
    binding.foreground.clicks().throttleUi().filterActivityStable()
      .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
      .onCatchResumeNext()
      .repeatWhen(Flowables.whenEnd())
      .onBackpressureLatest().untilLifecycle(fragment).subscribeBy(
          onError = dialogErrorFunctions.onError,
          onNext = { viewModel.nextTutorial() }
      )

    binding.tutorialImageCalrousel.apply {
      adapter = TutorialCarouselAdapter()
      // Horizontal, non-reversed layout, so the images sit side by side in list order.
      layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
        // swipe not working when touched
        override fun canScrollHorizontally() = false
      }
    }

    // The adapter was set just above, so the safe cast succeeds; each drawable id becomes one
    // TutorialCarouselItemHolder, in list order.
    binding.tutorialImageCalrousel.adapter?.let {
      (it as? TutorialCarouselAdapter)?.submitList(tutorialImageResIds.map { TutorialCarouselItemHolder(it) })
    }

    // setup auto scrolling carousel
    autoScrollCarousel()

    viewModel.logView()
  }

  fun autoScrollCarousel() {
    binding.tutorialImageCalrousel.scrollToPositionWithDuration(1000, 50000L)
  }

  companion object {
    /**
     * Carousel images in display order; adding or removing an id changes how many items
     * onViewCreated submits.
     */
    private val tutorialImageResIds = listOf(
        R.drawable.tutorial_img_stay_1,
        R.drawable.tutorial_img_stay_2,
        R.drawable.tutorial_img_stay_3,
        R.drawable.tutorial_img_stay_4,
        R.drawable.tutorial_img_stay_5,
        R.drawable.tutorial_img_stay_6,
        R.drawable.tutorial_img_stay_7,
        R.drawable.tutorial_img_stay_8
    )
  }
}
