package app.telrevik

import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity
import rx.single.Irrelevant

internal class UserSelectedNotifier(private val activity: DateTimePickerActivity) : (Irrelevant) -> Unit {

    override fun invoke(event: Irrelevant) {
        // Every signal is recorded as a user selection, regardless of its content.
        activity.viewModel.isUserSelected.onNext(true)
    }
}
