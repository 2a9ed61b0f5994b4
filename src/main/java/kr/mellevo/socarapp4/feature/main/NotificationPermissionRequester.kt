/*
 * Ignores the incoming Boolean. Each item instead starts the view model's
 * needRequestNotiPermission Single.
 */
package kr.mellevo.socarapp4.feature.main

import io.reactivex.SingleSource

class NotificationPermissionRequester(
    val viewModel: MainViewModel
) : Function1<Boolean, SingleSource<out Boolean>> {
    override fun invoke(it: Boolean): SingleSource<out Boolean> {
        return viewModel.needRequestNotiPermission()
    }
}
