package app.telrevik

import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity
import rx.single.Irrelevant as BackPressEvent

internal class UserSelectedNotifier(private val activity: DateTimePickerActivity) : (BackPressEvent) -> Unit {

    override fun invoke(event: BackPressEvent) {
        // Every back press is recorded as a user selection, regardless of its content.
        activity.viewModel.isUserSelected.onNext(true)
    }
}
