/*
 * Backs the main tutorial: it logs the page view and moves the stored tutorial state past the move
 * page.
 */
package app.di.maintutorial

import app.tutorial.TutorialPage
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.UserGuideStore
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.device2.ContextSupplier
import jz.AppComponent

class MainTutorialViewModel : BaseViewModel() {
    /**
     * Set by onInject; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mainTutorialController: UserGuideStore

    override fun onInject(
        appComponent: AppComponent,
        contextSupplier: ContextSupplier
    ) {
        appComponent.plus(ErrorHandlingModule(contextSupplier)).inject(this)
    }

    fun logView() {
        AnalyticsEvent.View(
            page_name = "tutorial_vehicle"
        )
            .logAnalytics()
    }

    fun nextTutorial() {
        // When MOVE has no next page, next() gives null and the stored state is left unchanged.
        TutorialPage.MOVE.next()?.let {
            mainTutorialController.setTutorialState(it)
        }
    }
}
