/*
 * Injects WelroLioViewModel and, through plus, creates a WelroLioSubcomponent from a
 * WelroLioModule.
 */
package welrolio

import kr.mellevo.socarapp4.feature.passport.guide.WelroLioViewModel

interface WelroLioComponent {
    fun inject(welroLioViewModel: WelroLioViewModel)

    operator fun plus(
        welroLioModule: WelroLioModule,
    ): WelroLioSubcomponent
}
