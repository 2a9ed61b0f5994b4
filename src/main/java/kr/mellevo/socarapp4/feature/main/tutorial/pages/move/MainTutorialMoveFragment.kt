/*
 * Shows a tutorial page where tapping the foreground advances the tutorial, while a horizontal
 * carousel of eight car images drifts on its own. onInject builds the dependency graph and injects
 * the view model and both error handlers, so it has to run before onViewCreated uses them.
 * onViewCreated then wires the tap stream, gives the carousel its adapter, layout manager and
 * image list, starts the scroll and logs the view. The scroll is started again in onPause and
 * onResume.
 */
package kr.mellevo.socarapp4.feature.main.tutorial.pages.move

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.ViewBindingFragment
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.ui.extensions.scrollToPositionWithDuration
import app.ui.extensions.throttleUi
import jz.AppComponent
import javax.inject.Inject
import kr.mellevo.socarapp4.feature.main.tutorial.pages.carousel.TutorialCarouselItemHolder
import app.lifecycle7.untilLifecycle
import app.di.maintutorial.ErrorHandlingModule
import app.di.maintutorial.MainTutorialMoveModule
import app.di.maintutorial.MainTutorialViewModel
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import io.reactivex.rxkotlin.Flowables
import app.rxview.clicks
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.MainTutorialMoveBinding
import io.reactivex.rxkotlin.subscribeBy
import app.tutorial.carousel.TutorialCarouselAdapter

class MainTutorialMoveFragment : ViewBindingFragment<MainTutorialMoveBinding>() {

    override fun getBindingInflater(): BindingHolder = BindingHolder(MainTutorialMoveBinding::inflate)

    @Inject
    lateinit var viewModel: MainTutorialViewModel

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    companion object {
        /**
         * The order of this list sets the order of the carousel items; onViewCreated wraps each id
         * in a TutorialCarouselItemHolder.
         */
        private val imageResIds = listOf(
            R.drawable.tutorial_img_car_1,
            R.drawable.tutorial_img_car_2,
            R.drawable.tutorial_img_car_3,
            R.drawable.tutorial_img_car_4,
            R.drawable.tutorial_img_car_5,
            R.drawable.tutorial_img_car_6,
            R.drawable.tutorial_img_car_7,
            R.drawable.tutorial_img_car_8,
        )
    }

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent.plus(
            ErrorHandlingModule {
                // The error module gets the fragment's context, or appContext when the fragment
                // has no context at that moment.
                fragment.context ?: appContext
            }
        ).plus(
            MainTutorialMoveModule(
                fragment = fragment,
                bundle = savedInstanceState,
            )
        ).inject(this)
    }

    // Slowly scrolls the carousel towards a far position so it keeps moving
    fun autoScrollCarousel() {
        binding.tutorialImageCalrousel.scrollToPositionWithDuration(position = 1000, duration = 50000)
    }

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

        // Each tap is throttled and then filtered, errors go to dialogErrorFunctions before the
        // stream resumes, and repeatWhen subscribes again when the stream ends. Under backpressure
        // only the latest tap is kept, and the subscription is tied to the fragment's lifecycle.
        binding.foreground.clicks().throttleUi().filterActivityStable()
            .catchErrorFunctions(
                errorFunctions = dialogErrorFunctions,
            ).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(fragment)
            .subscribeBy(dialogErrorFunctions.onError) {
                // A tap that gets through the chain moves the shared view model to the next
                // tutorial step.
                viewModel.nextTutorial()
            }

        binding.tutorialImageCalrousel.apply {
            adapter = TutorialCarouselAdapter()
            // The carousel only moves by the automatic scroll, not by the user
            layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                // Returning false here blocks horizontal drags by the user.
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
        }
        (binding.tutorialImageCalrousel.adapter as? TutorialCarouselAdapter)?.submitList(imageResIds.map { TutorialCarouselItemHolder(it) })
        // The scroll starts only after the images have been submitted, and the view is logged once
        // per view creation.
        autoScrollCarousel()
        viewModel.logView()
    }
}
