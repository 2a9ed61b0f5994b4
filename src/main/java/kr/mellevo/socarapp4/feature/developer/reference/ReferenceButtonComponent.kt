/*
 * Injects the view model and builds an activity injector from a module.
 */
package kr.mellevo.socarapp4.feature.developer.reference

interface ReferenceButtonComponent {
    fun inject(vm: ReferenceButtonViewModel)

    fun plus(module: ReferenceButtonModule): ActivityInjector2
}
