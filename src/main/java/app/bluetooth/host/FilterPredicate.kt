/*
 * Adapts a Kotlin (T) -> Boolean function into an RxJava Predicate so it can be used in a filter.
 * ActionCallable uses case 2 to wait on connectionTrigger for its target.
 */
package app.bluetooth.host

import kr.mellevo.bluetooth.remote.BluetoothRemoteBase
import kr.mellevo.bluetooth.remote.BluetoothRemoteCsa
import kr.mellevo.bluetooth.remote.BluetoothRemoteSts
import kr.mellevo.designsystem.snackbar.DesignComponentSnackbar
import kr.mellevo.lib.view.widget.ChipGroup
import app.geocode.GeocodeHelper
import io.reactivex.functions.Predicate

// Every case delegates to the wrapped function; cases only differ in the class they touch first.
internal class FilterPredicate<T>(
    private val _caseIndex: Int,
    private val inner: (T) -> Boolean,
) : Predicate<T> {

    /**
     * The result is always inner(value), for every _caseIndex including those past 28, which reach
     * the else branch. The let blocks take a companion, object or constant as receiver and discard
     * it, so the Boolean never depends on them.
     */
    override fun test(value: T): Boolean = when (_caseIndex) {
        0 -> inner(value)
        1 -> inner(value)
        2 -> inner(value)
        // Referencing a companion object loads its class on first use, before inner runs.
        3 -> BluetoothRemoteBase.Companion.let { inner(value) }
        4 -> BluetoothRemoteCsa.Companion.let { inner(value) }
        5 -> BluetoothRemoteCsa.Companion.let { inner(value) }
        6 -> BluetoothRemoteSts.Companion.let { inner(value) }
        7 -> BluetoothRemoteSts.Companion.let { inner(value) }
        8 -> BluetoothRemoteSts.Companion.let { inner(value) }
        9 -> BluetoothRemoteSts.Companion.let { inner(value) }
        10 -> DesignComponentSnackbar.Companion.let { inner(value) }
        11 -> DesignComponentSnackbar.Companion.let { inner(value) }
        12 -> inner(value)
        13 -> inner(value)
        14 -> inner(value)
        15 -> GeocodeHelper.let { inner(value) }
        16 -> inner(value)
        17 -> inner(value)
        18 -> inner(value)
        19 -> ChipGroup.DEFAULT_INDEX.let { inner(value) }
        20 -> inner(value)
        21 -> inner(value)
        22 -> inner(value)
        23 -> inner(value)
        24 -> inner(value)
        25 -> inner(value)
        26 -> inner(value)
        27 -> inner(value)
        28 -> inner(value)
        else -> inner(value)
    }
}
