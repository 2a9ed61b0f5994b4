/*
 * Declares the injection entry point that supplies dependencies to an SmsCertificationActivity.
 */
package app.di2

import kr.mellevo.socarapp4.feature.auth.certification.SmsCertificationActivity

interface SmsCertificationComponent {
    fun inject(
        activity: SmsCertificationActivity
    )
}
