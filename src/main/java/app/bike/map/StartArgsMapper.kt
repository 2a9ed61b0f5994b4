/*
 * Wraps a string as the only constructor argument of BriveRexActivity.StartArgs, the input type
 * ReturnShotLauncher takes.
 */
package app.bike.map

import kr.mellevo.socarapp4.feature.bike.returnshot.BriveRexActivity

internal object StartArgsMapper : Function1<String, BriveRexActivity.StartArgs> {
    override fun invoke(it: String): BriveRexActivity.StartArgs {
        return BriveRexActivity.StartArgs(it)
    }
}
