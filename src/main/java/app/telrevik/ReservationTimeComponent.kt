/*
 * Injects DateTimeSelectionViewModel and turns a bottom sheet module into a TimeSelectionInjector.
 */
package app.telrevik

interface ReservationTimeComponent {

    fun inject(viewModel: DateTimeSelectionViewModel)

    operator fun plus(module: BottomSheetTelreVikModule): TimeSelectionInjector
}
