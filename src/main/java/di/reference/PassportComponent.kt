/*
 * Injection entry points: adding a view-model module yields a ReferenceRadioButtonInjector, and
 * inject fills a PassportSuspendViewModel.
 */
package di.reference

interface PassportComponent {

    operator fun plus(referenceRadioButtonModule: PassportSuspendViewModelModule): ReferenceRadioButtonInjector

    fun inject(viewModel: PassportSuspendViewModel)
}
