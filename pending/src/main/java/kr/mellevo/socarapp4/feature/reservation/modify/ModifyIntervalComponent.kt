package kr.mellevo.socarapp4.feature.reservation.modify

/**
 * Adding a ModifyIntervalViewModelProvider yields the subcomponent; inject fills a view model's
 * members.
 */
internal interface ModifyIntervalComponent {

    operator fun plus(viewModelProvider: ModifyIntervalViewModelProvider): ModifyIntervalSubcomponent
    fun inject(viewModel: ModifyIntervalViewModel)
}
