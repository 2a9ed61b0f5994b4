package kr.mellevo.designsystem.textfield

import android.widget.TextView
import mellevo.Mellevo.R.styleable as DesignStyleable

class AccessoryTextSupport(textViewProvider: () -> TextView?) : TextSupport(
    textAttr = DesignStyleable.AccessoryTextSupport_accessoryText,
    textColorAttr = DesignStyleable.AccessoryTextSupport_accessoryTextColor,
    textAppearanceAttr = DesignStyleable.AccessoryTextSupport_accessoryTextAppearance,
    0,
    textViewProvider = textViewProvider
) {
    /**
     * Attributes are read from the AccessoryTextSupport styleable, matching the three attribute
     * indexes above.
     */
    override val styleIntArray: IntArray
        get() = DesignStyleable.AccessoryTextSupport
}
