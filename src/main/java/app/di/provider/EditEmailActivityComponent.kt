/*
 * Declares the injector entry point that fills an EditEmailActivity's dependencies.
 */
package app.di.provider

import kr.mellevo.socarapp4.feature.business.email.EditEmailActivity

interface EditEmailActivityComponent {
    fun inject(editEmailActivity: EditEmailActivity)
}
