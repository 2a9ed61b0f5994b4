/*
 * Declares the injection hook that fills a ReferenceCheckButtonActivity's dependencies.
 */
package app.developer.checkbutton

import kr.mellevo.socarapp4.feature.developer.reference.checkbutton.ReferenceCheckButtonActivity

interface ActivityInjector {
    fun inject(activity: ReferenceCheckButtonActivity)
}
