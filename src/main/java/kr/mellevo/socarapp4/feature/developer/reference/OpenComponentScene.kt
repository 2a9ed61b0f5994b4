/*
 * Opens the screen for one DesignComponent by passing the Java class of its activityKClass to
 * requestActivity on activity.activity, then calling asScene.
 */
package kr.mellevo.socarapp4.feature.developer.reference

class OpenComponentScene(
    private val activity: MainReferenceActivity,
    private val component: MainReferenceViewModel.ItemHolder.DesignComponent,
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        activity.activity.requestActivity(component.activityKClass.java).asScene()
    }
}
