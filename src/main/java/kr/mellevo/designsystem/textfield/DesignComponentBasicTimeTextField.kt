/*
 * Adds an accessory text view to the text field. Each constructor inflates the accessory layout
 * into the inherited accessoryContainer, then loads text, colour and appearance from XML
 * attributes. The three accessory properties delegate to AccessoryTextSupport, which writes to the
 * inflated view.
 */
package kr.mellevo.designsystem.textfield

import accessory.AccessorySupport
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import app.binding.AccessoryTextBinding

class DesignComponentBasicTimeTextField : DesignComponentTextField, AccessorySupport {
    constructor(context: Context) : super(context) {
        initAccessory(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAccessory(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAccessory(attrs, defStyleAttr)
    }

    /**
     * Null until initAccessory runs; reading binding before then throws.
     */
    private var binding2: AccessoryTextBinding? = null

    private val binding: AccessoryTextBinding
        get() = binding2!!

    /**
     * Built before any constructor body runs, so the lambda defers reading binding until the text
     * view is actually needed.
     */
    private val accessoryTextSupport: AccessoryTextSupport =
        AccessoryTextSupport { binding.accessoryText }

    override var accessoryText: CharSequence by accessoryTextSupport.delegates.text
    override var accessoryTextColor: ColorStateList? by accessoryTextSupport.delegates.textColor
    override var accessoryTextAppearance: Int by accessoryTextSupport.delegates.textViewStyle

    private fun initAccessory(attrs: AttributeSet?, defStyleAttr: Int = 0) {
        // inflate the accessory text layout into the accessory container
        binding2 = AccessoryTextBinding.inflate(LayoutInflater.from(context), accessoryContainer, true)
        // Must come after inflation, because loading writes into the bound view; defStyleRes is
        // passed as 0.
        accessoryTextSupport.loadFromAttributes(attrs, defStyleAttr, 0) // load accessory text attributes
    }
}
