/*
 * Creates a ReferenceIconComponent from a ReferenceIconModule and injects dependencies into the
 * icon view model.
 */
package app.developer.reference

import kr.mellevo.socarapp4.feature.developer.reference.icon.ReferenceIconViewModel

interface ReferenceIconSubcomponent {
    fun plus(module: ReferenceIconModule): ReferenceIconComponent

    fun inject(viewModel: ReferenceIconViewModel)
}
