/*
 * Component that injects LansaVikViewModel and, given a CommonModule, yields a
 * ReportCarCameraInjector.
 */
package app.lansavik

interface ReportCarComponent {
    operator fun plus(commonModule: CommonModule): ReportCarCameraInjector

    fun inject(target: LansaVikViewModel)
}
