/*
 * Declares injection into MainReferenceViewModel, and plus, which takes a view-model provider and
 * yields an ActivityInjector.
 */
package kr.mellevo.socarapp4.feature.developer.reference

interface ReferenceSubcomponent {

    fun inject(viewModel: MainReferenceViewModel)

    operator fun plus(mainModule: MainReferenceViewModelProvider): ActivityInjector
}
