/*
 * Injects the reference loading view model and creates a child injector from a module.
 */
package app.feature.referenceloading

import kr.mellevo.socarapp4.feature.developer.reference.loading.ReferenceLoadingViewModel

interface ReferenceLoadingComponent {
    fun inject(target: ReferenceLoadingViewModel)

    fun plus(module: ReferenceLoadingModule): ReferenceLoadingInjector
}
