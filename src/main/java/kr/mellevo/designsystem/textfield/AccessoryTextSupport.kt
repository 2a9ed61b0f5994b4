/*
 * Reuses TextSupport to drive an accessory TextView from the AccessoryTextSupport styleable,
 * supplying its attribute indices and, through styleIntArray, the array they index.
 */
package kr.mellevo.designsystem.textfield

import android.widget.TextView
import mellevo.Mellevo.R.styleable as DesignStyleable

internal class AccessoryTextSupport(textViewProvider: () -> TextView?) : TextSupport(
    textRes = DesignStyleable.AccessoryTextSupport_accessoryText,
    colorRes = DesignStyleable.AccessoryTextSupport_accessoryTextColor,
    textAppearanceRes = DesignStyleable.AccessoryTextSupport_accessoryTextAppearance,
    0,
    textViewProvider = textViewProvider
) {
    override val styleIntArray: IntArray
        get() = DesignStyleable.AccessoryTextSupport
}
