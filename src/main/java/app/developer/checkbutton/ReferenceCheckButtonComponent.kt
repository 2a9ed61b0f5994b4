/*
 * Component contract: plus with a ReferenceCheckButtonModule yields the activity injector, and
 * inject fills the view model.
 */
package app.developer.checkbutton

import kr.mellevo.socarapp4.feature.developer.reference.checkbutton.ReferenceCheckButtonViewModel

interface ReferenceCheckButtonComponent {
    operator fun plus(module: ReferenceCheckButtonModule): ActivityInjector
    fun inject(viewModel: ReferenceCheckButtonViewModel)
}
