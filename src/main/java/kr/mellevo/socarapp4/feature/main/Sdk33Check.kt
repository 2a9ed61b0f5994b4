/*
 * Returns true on API level 33 (TIRAMISU) or higher and false below it. The signal is ignored.
 */
package kr.mellevo.socarapp4.feature.main

import android.os.Build

public object Sdk33Check : Function1<MainViewModel.NoOpSignal, Boolean> {
    public override fun invoke(it: MainViewModel.NoOpSignal): Boolean {
        return (if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) false else true)
    }
}
