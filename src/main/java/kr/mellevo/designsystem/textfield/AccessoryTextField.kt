/*
 * Extends the design text field with an accessory area that holds a loading animation and an icon.
 * Construction inflates both layouts into accessoryContainer and stores them in binding3. It then
 * lets accessorySupport read the styled attributes behind the delegated image, tint and loading
 * properties. Drawable state changes forward isVisibleImageView to that support, and
 * startLoading/stopLoading toggle the animation directly.
 */
package kr.mellevo.designsystem.textfield

import accessory.AccessoryProvider
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.CallSuper
import androidx.annotation.UiThread
import androidx.annotation.VisibleForTesting
import app.binding.AccessoryIconBinding
import app.binding.AccessoryLoadingBinding
import app.ui.extensions.setVisible
import app.uri.suspectNull

open class AccessoryTextField : DesignComponentTextField, AccessoryProvider {

    // region Accessory

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val binding: AccessoryBinding
        get() = binding3!!

    private var binding3: AccessoryBinding? = null

    class AccessoryBinding(
        val loading: AccessoryLoadingBinding,
        val icon: AccessoryIconBinding
    )

    /**
     * The lambdas read binding only when invoked, so the support can be built before initViews
     * creates the bindings.
     */
    private val accessorySupport = AccessoryIconSupport(
        { binding.icon.accessoryImage },
        { binding.loading.accessoryLoading }
    )

    override var accessoryImage by accessorySupport.delegates.image
    override var accessoryImageTint by accessorySupport.delegates.imageTint
    override var accessoryLoading by accessorySupport.delegates.loadingRes

    var isVisibleImageView: () -> Boolean = { true }

    // endregion

    // region Constructors
    @UiThread
    constructor(context: Context) : super(context) {
        initViews(null)
    }

    @UiThread
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(attrs)
    }

    @UiThread
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(attrs, defStyleAttr)
    }

    // endregion

    // region View Initialization

    @UiThread
    private fun initViews(attrs: AttributeSet?, defStyleAttr: Int = 0) {
        // Both layouts attach to accessoryContainer in this order, so the loading view precedes
        // the icon among its children. binding3 must be set before loadFromAttributes, because its
        // delegates reach the views through binding.
        val loadingBinding = AccessoryLoadingBinding
            .inflate(LayoutInflater.from(context), accessoryContainer, true)
        val iconBinding = AccessoryIconBinding
            .inflate(LayoutInflater.from(context), accessoryContainer, true)
        binding3 = AccessoryBinding(loadingBinding, iconBinding)
        accessorySupport.loadFromAttributes(attrs, defStyleAttr, 0)
    }

    // endregion

    // region Drawable State

    @CallSuper
    final override fun drawableStateChanged() {
        super.drawableStateChanged()
        // If the superclass constructor triggers this callback, accessorySupport is not yet
        // assigned, since Kotlin property initializers run after super(...).
        accessorySupport suspectNull {
            it.afterSuperDrawableChanged(isVisibleImageView.invoke())
        }
    }

    // endregion

    fun startLoading() {
        binding.loading.accessoryLoading.setVisible(true)
        binding.loading.accessoryLoading.playAnimation()
    }

    fun stopLoading() {
        binding.loading.accessoryLoading.setVisible(false)
        binding.loading.accessoryLoading.cancelAnimation()
    }
}
