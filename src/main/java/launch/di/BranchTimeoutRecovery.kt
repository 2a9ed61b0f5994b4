package launch.di

import app.resources5.alertOrToast
import android.net.Uri
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.launch.LaunchViewModel
import app.fileops.logError

/**
 * Turns a branch timeout into an empty link so the launch flow continues without deep-link data.
 */
internal class BranchTimeoutRecovery(private val viewModel: LaunchViewModel) : (Throwable) -> io.reactivex.SingleSource<Optional<Uri>> {
    override fun invoke(it: Throwable): io.reactivex.SingleSource<Optional<Uri>> {
        // A branch timeout is reported and recovered with an empty link; other errors pass through
        return if (it is LaunchViewModel.BranchTimeoutException) {
            it.logError(viewModel)
            it.alertOrToast(viewModel.appContext)
            // Logs, alerts the user, then emits Optional.none().
            io.reactivex.Single.just(Optional.none())
        } else {
            // Any other error is rethrown downstream unchanged.
            io.reactivex.Single.error(it)
        }
    }
}
