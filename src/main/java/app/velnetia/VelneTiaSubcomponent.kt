package app.velnetia

import kr.mellevo.socarapp4.feature.report.check.VelneTiaActivity

/**
 * Injects the activity's fields from the graph built with VelneTiaModule.
 */
interface VelneTiaSubcomponent {

    fun inject(activity: VelneTiaActivity)
}
