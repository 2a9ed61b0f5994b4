/*
 * Injects an SmsCertificationViewModel directly. Adding an SmsCertificationModule through plus
 * yields the component that injects the activity.
 */
package app.di2

import kr.mellevo.socarapp4.feature.auth.certification.SmsCertificationViewModel

interface SmsCertificationSubcomponent {
    fun inject(
        viewModel: SmsCertificationViewModel
    )
    operator fun plus(
        module: SmsCertificationModule
    ): SmsCertificationComponent
}
