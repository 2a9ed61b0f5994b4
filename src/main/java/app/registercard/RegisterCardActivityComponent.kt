/*
 * Dagger subcomponent built from RegisterCardActivityModule, whose inject fills the register-card
 * activity; it is created through RegisterCardComponent.plus.
 */
package app.registercard

import dagger.Subcomponent
import kr.mellevo.socarapp4.feature.register.card.RegisterCardActivity

@Subcomponent(
    modules = [
        RegisterCardActivityModule::class,
    ],
)
interface RegisterCardActivityComponent {
    fun inject(activity: RegisterCardActivity)
}
