/*
 * Declares the injection entry point that fills a DorvaTecActivity's dependencies.
 */
package dorvatec.di

import kr.mellevo.socarapp4.feature.business.corp.register.done.DorvaTecActivity

interface DorvaTecComponent {

    fun inject(activity: DorvaTecActivity)
}
