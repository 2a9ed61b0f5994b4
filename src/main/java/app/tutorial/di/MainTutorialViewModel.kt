/*
 * View model for the accommodation tutorial page that logs a page view and moves the stored
 * tutorial state on to the following page.
 */
package app.tutorial.di

import app.device2.ContextSupplier
import jz.AppComponent
import app.tutorial.TutorialPage
import javax.inject.Inject
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.UserGuideStore
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class MainTutorialViewModel : BaseViewModel() {
    
    @Inject
    lateinit var mainTutorialController: UserGuideStore
    
    fun logView() {
        AnalyticsEvent.View(page_name = "tutorial_stay").logAnalytics()
    }
    
    fun nextTutorial() {
        // When ACCOMMODATION has no following page, next() yields null and the stored state is
        // left unchanged.
        TutorialPage.ACCOMMODATION.next()?.let {
            mainTutorialController.setTutorialState(it)
        }
    }
    
    /**
     * Fills mainTutorialController; because it is lateinit, calling nextTutorial before this runs
     * throws.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(ApiErrorFunctionsModule(contextSupplier)).inject(this@MainTutorialViewModel)
    }
}
