/*
 * Shows a modal sheet dialog with an optional icon, title and message and up to two buttons, set
 * up through the nested Builder. The Builder collects display values and button listeners into one
 * PopupSheetParameters object, along with a cancelable flag and show, dismiss and cancel
 * callbacks. build() creates the dialog, wires those callbacks and assigns the parameters.
 * onCreate then inflates the layout and reads the parameters to fill and show or hide each view.
 * Parameters are read only in onCreate, so they must be assigned before the dialog is first shown.
 */
package kr.mellevo.common.view.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.StringRes
import app.recyclerview.animation.toastDebug
import app.ui.extensions.setVisible
import app.view.binding.PopupSheetBinding

/**
 * 팝업 시트 형태의 다이얼로그.
 */
class PopupSheetDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    /**
     * Null until onCreate inflates the layout; both setTitle overrides dereference it with !!, so
     * they may only be called after onCreate has run.
     */
    private var binding: PopupSheetBinding? = null
    /**
     * Assigned by Builder.build; when left null, every lookup in onCreate yields null or false, so
     * no icon, title, message or buttons appear.
     */
    private var parameters: PopupSheetParameters? = null
    /**
     * Mirrors the flag passed to setCancelable so the background click handler can check it.
     */
    private var canCancel = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PopupSheetBinding.inflate(LayoutInflater.from(context))
        setContentView(binding!!.root)

        // A tap on the background cancels only a cancelable dialog, so the cancel listener runs.
        binding!!.background.setOnClickListener { if (canCancel) cancel() }
        // swallow clicks on the sheet so they don't reach the background
        binding!!.popupSheet.setOnClickListener { }

        // icon
        val iconResId = parameters?.iconResId
        // With no icon, the drawable is also cleared so the hidden view keeps no image.
        if (iconResId != null) {
            binding!!.aboveTitleIcon.setImageResource(iconResId)
            binding!!.aboveTitleIcon.setVisible(true)
        } else {
            binding!!.aboveTitleIcon.setImageDrawable(null)
            binding!!.aboveTitleIcon.setVisible(false)
        }
        setTitle(parameters?.title)
        binding!!.message.setText(parameters?.message)

        // positive
        val positiveButtonText = parameters?.positiveButtonText
        val isLargePositiveButton = parameters?.isLargePositiveButton ?: false
        val positiveListener = parameters?.positiveListener
        // Null or blank text hides the whole positive button set; for example, "  " counts as no
        // text.
        val hasPositiveText = !(positiveButtonText == null || positiveButtonText.isBlank())
        binding!!.positiveButton.setText(positiveButtonText)
        // The extra button appears only for the large variant and runs the same handler as
        // positiveButtonSize.
        binding!!.positiveButtonExtra.setVisible(isLargePositiveButton)
        binding!!.positiveButtonSet.setVisible(hasPositiveText)
        // The listener runs only when there is text, and the dialog is then always dismissed,
        // which fires the dismiss callback but not the cancel callback.
        binding!!.positiveButtonSize.setOnClickListener {
            if (hasPositiveText) {
                positiveListener?.invoke()
            }
            dismiss()
        }
        binding!!.positiveButtonExtra.setOnClickListener {
            if (hasPositiveText) {
                positiveListener?.invoke()
            }
            dismiss()
        }

        // negative
        val negativeButtonText = parameters?.negativeButtonText
        val negativeListener = parameters?.negativeListener
        // Same blank rule as the positive side: null or whitespace-only text hides the negative
        // button set.
        val hasNegativeText = !(negativeButtonText == null || negativeButtonText.isBlank())
        binding!!.negativeButton.setText(negativeButtonText)
        binding!!.negativeButtonSet.setVisible(hasNegativeText)
        binding!!.negativeButtonSize.setOnClickListener {
            if (hasNegativeText) {
                negativeListener?.invoke()
            }
            dismiss()
        }
    }

    /**
     * Overridden to keep canCancel in step with the framework flag; build calls this before the
     * dialog is shown.
     */
    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        canCancel = flag
    }

    /**
     * The title view is shown only when the resolved text is non-blank, so an empty string
     * resource hides it.
     */
    override fun setTitle(titleId: Int) {
        binding!!.apply {
            title.setText(context.getText(titleId))
            title.setVisible(!title.text.isBlank())
        }
    }

    override fun setTitle(title: CharSequence?) {
        binding!!.apply {
            this.title.setText(title)
            this.title.setVisible(!this.title.text.isBlank())
        }
    }

    /**
     * Mutable holder that the Builder fills step by step and passes whole to the dialog.
     */
    data class PopupSheetParameters(
        var iconResId: Int? = null,
        var title: CharSequence? = null,
        var message: CharSequence? = null,
        var negativeButtonText: CharSequence? = null,
        var positiveButtonText: CharSequence? = null,
        var isLargePositiveButton: Boolean = false,
        var positiveListener: (() -> Unit)? = null,
        var negativeListener: (() -> Unit)? = null
    )

    class Builder(val context: Context, val themeResId: Int) {
        private val parameters = PopupSheetParameters()
        internal var onDismissListener: (() -> Unit)? = null
        internal var onCancelListener: (() -> Unit)? = null
        internal var onShowListener: (() -> Unit)? = null
        /**
         * Defaults to false, so unless setCancelable(true) is called, neither a background tap nor
         * the back key cancels the dialog.
         */
        private var cancelable: Boolean = false

        // builder method
        fun setCancelable(cancelable: Boolean): Builder = apply { this.cancelable = cancelable }
        fun setIcon(iconResId: Int?): Builder = apply { parameters.iconResId = iconResId }
        fun setTitle(@StringRes id: Int): Builder = apply { parameters.title = context.getText(id) }
        fun setTitle(title: CharSequence?): Builder = apply { parameters.title = title }
        fun setMessage(@StringRes id: Int): Builder = apply {
            parameters.message = context.getText(id)
        }

        fun setMessage(message: CharSequence?): Builder = apply { parameters.message = message }
        /**
         * Stores the resource text and listener without a blank check; blank text is still hidden
         * later by onCreate.
         */
        fun setPositiveButton(
            @StringRes id: Int,
            isLargePositiveButton: Boolean = false,
            listener: (() -> Unit)? = null
        ): Builder = apply {
            parameters.positiveButtonText = context.getText(id)
            parameters.isLargePositiveButton = isLargePositiveButton
            parameters.positiveListener = listener
        }

        fun setPositiveButton(
            text: CharSequence?,
            isLargePositiveButton: Boolean = false,
            listener: (() -> Unit)? = null
        ): Builder = apply {
            // Blank text becomes null and drops the listener too; for example, setPositiveButton("
            // ", listener = x) stores null for both.
            val buttonText = if (text == null || text.isBlank()) null else text

            parameters.positiveButtonText = buttonText
            parameters.isLargePositiveButton = isLargePositiveButton
            parameters.positiveListener = if (buttonText == null) null else listener
        }

        fun setNegativeButton(
            @StringRes id: Int,
            listener: (() -> Unit)? = null
        ): Builder = apply {
            parameters.negativeButtonText = context.getText(id)
            parameters.negativeListener = listener
        }

        fun setNegativeButton(
            text: CharSequence?,
            listener: (() -> Unit)? = null
        ): Builder = apply {
            // Same normalization as the positive button: null or blank text stores no text and no
            // listener.
            val buttonText = if (text == null || text.isBlank()) null else text

            parameters.negativeButtonText = buttonText
            parameters.negativeListener = if (buttonText == null) null else listener
        }

        fun setOnShowListener(listener: (() -> Unit)?): Builder = apply {
            onShowListener = listener
        }

        fun setOnDismissListener(listener: (() -> Unit)?): Builder = apply {
            onDismissListener = listener
        }

        fun setOnCancelListener(listener: (() -> Unit)?): Builder = apply {
            onCancelListener = listener
        }

        /**
         * An empty message only triggers a debug toast; the dialog is still built.
         */
        fun build(): PopupSheetDialog {
            return PopupSheetDialog(context, themeResId).apply {
                if (this@Builder.parameters.message.isNullOrBlank()) {
                    "Message is Empty".toastDebug()
                }

                // Each framework callback forwards to the matching Builder listener, which may be
                // null.
                setOnDismissListener { onDismissListener?.invoke() }
                setOnCancelListener { onCancelListener?.invoke() }
                setOnShowListener { onShowListener?.invoke() }

                setCancelable(cancelable)
                // Assigned after construction but before show(), because onCreate reads it only
                // when the dialog is first shown.
                this.parameters = this@Builder.parameters
            }
        }

        /**
         * Builds a new dialog and shows it at once, without returning it, so the caller cannot
         * dismiss it directly.
         */
        fun show() {
            build().show()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
