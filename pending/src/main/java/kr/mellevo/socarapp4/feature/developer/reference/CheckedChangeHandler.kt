package kr.mellevo.socarapp4.feature.developer.reference

import android.view.KeyEvent
import android.widget.CompoundButton
import com.google.android.material.chip.Chip

/**
 * Checked-change listener: mode 0 toggles the target button's enabled state, mode 1 its loading
 * state, and any other mode forwards the change to the chip's own listeners.
 */
class CheckedChangeHandler(private val owner: KeyEvent.Callback, private val mode: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (mode) {
            0 -> {
                // Modes 0 and 1 assume the owner is a ReferenceButtonActivity; any other owner
                // throws a ClassCastException here.
                val activity = owner as ReferenceButtonActivity
                activity.binding.targetDesignComponent.isEnabled = isChecked
                // Refreshes the switches after the change so they match the component's new state.
                activity.updateSwitches()
            }
            1 -> {
                val activity = owner as ReferenceButtonActivity
                activity.binding.targetDesignComponent.setStateLoading(isChecked)
                activity.updateSwitches()
            }
            else -> {
                // Any mode other than 0 or 1 requires the owner to be a Chip.
                val chip = owner as Chip
                // k receives the chip itself as the source, while j receives the original
                // buttonView.
                if (chip.k != null) {
                    chip.k!!.onCheckedChanged(chip, isChecked)
                }

                if (chip.j != null) {
                    chip.j!!.onCheckedChanged(buttonView, isChecked)
                }
            }
        }
    }
}
