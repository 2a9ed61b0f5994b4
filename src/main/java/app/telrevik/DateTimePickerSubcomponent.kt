/*
 * Combines a view model provider into an injector with the plus operator, and injects
 * DateTimePickerViewModel.
 */
package app.telrevik

import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerViewModel

interface DateTimePickerSubcomponent {
    operator fun plus(provider: DateTimePickerViewModelProvider): DateTimePickerInjector

    fun inject(viewModel: DateTimePickerViewModel)
}
