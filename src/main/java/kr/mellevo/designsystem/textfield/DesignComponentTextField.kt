/*
 * A composite text field view that inflates a binding with an edit text, label, helper text, clear
 * button, password toggle, counter and accessory container, and exposes their properties through
 * delegate objects. Construction inflates the layout and then reads XML attributes. Each attach to
 * a window builds reactive chains from the edit text's text and focus changes and from the button
 * clicks, ending in consumers that are handed this view. Enabled and state flags are pushed to
 * descendants before the view's own value is set, and edit text events are re-exposed as
 * observables and listeners.
 */
package kr.mellevo.designsystem.textfield

import android.content.Context
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import app.binding.TextFieldBinding
import app.lifecycle7.untilDetach
import app.recyclerview.animation.clicksToCheck
import mellevo.Mellevo.R.styleable as DesignStyleable
import app.ui.extensions.allowNestedScroll
import app.ui.extensions.calcHeightWithLine
import app.ui.extensions.setLayoutHeight
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import app.uri.hasFlag
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.widget.TextViewEditorActionEvent
import com.jakewharton.rxbinding3.widget.editorActionEvents
import com.jakewharton.rxbinding3.widget.editorActions
import com.jakewharton.rxbinding3.widget.textChanges
import gr.BadgeController
import gr.VelneTiaViewModel
import gr.ClearClickConsumer
import gr.ClearClickPredicate
import gr.ClearVisibilityConsumer
import gr.ClearVisibilityMapper
import gr.HelperTextHolder
import gr.LabelTextHolder
import gr.PasswordClickConsumer
import gr.PasswordToggleConsumer
import gr.PasswordToggleMapper
import gr.PushActionRegistry
import gr.TextChangeConsumer
import gr.TextChangeFilter
import gr.TextFocusCombiner
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import kotlin.math.max
import kr.mellevo.lib.view.design.widget.DesignLinearLayout
import rx.single.observeOnMain
import style.StateFlagsHolder

open class DesignComponentTextField : DesignLinearLayout, BadgeController, HelperTextHolder, LabelTextHolder {

    /**
     * The delegates take lambdas instead of views because these initializers run before the
     * constructor bodies call initAttributes, while _binding is still null; the binding is only
     * read when a delegated property is used.
     */
    private val textDelegates = DesignTextFieldDelegates(
        { binding.editText },
        { binding.dummyAlignText },
    )
    private val labelDelegates = LabelTextSupport({ binding.textLabel })
    private val helperDelegates = HelperTextSupport({ binding.textHelper })

    /**
     * Assigned once in initAttributes. The non-null getter below throws NullPointerException if
     * anything reads the binding before inflation.
     */
    internal var _binding: TextFieldBinding? = null
    private val binding: TextFieldBinding
        get() = _binding!!

    /**
     * Every constructor routes through initAttributes, so the layout is inflated whichever one the
     * platform or code calls; a missing defStyle becomes 0.
     */
    constructor(context: Context) : super(context) {
        initAttributes(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initAttributes(attrs, defStyle)
    }

    /**
     * Each override forwards to a delegate that reads and writes the matching child view. label
     * and labelText share one delegate, as do labelColor and labelTextColor, so both names always
     * hold the same value.
     */
    override var text by textDelegates.editTextDelegate
    override var textColor by textDelegates.delegates.textColor
    override var inputType by textDelegates.delegates.inputType
    override var textAppearance by textDelegates.delegates.textViewStyle
    override var hint by textDelegates.delegates.hint
    override var hintTextColor by textDelegates.delegates.hintTextColor
    override var maxLength by textDelegates.delegates.maxLength
    override var filters by textDelegates.filtersDelegate
    override var labelText by labelDelegates.delegates.text
    override var labelTextColor by labelDelegates.delegates.textColor
    var label by labelDelegates.delegates.text
    var labelColor by labelDelegates.delegates.textColor
    override var labelTextAppearance by labelDelegates.delegates.textViewStyle
    override var helperText by helperDelegates.delegates.text
    override var helperTextColor by helperDelegates.delegates.textColor
    override var helperTextAppearance by helperDelegates.delegates.textViewStyle
    override var helperTextVisible by helperDelegates.delegates.forceVisible

    /**
     * A plain field with no setter, so changing it updates no view here; XML supplies 0 when the
     * attribute is absent.
     */
    var maxTextCount: Int = 0
    var enableTextCounter: Boolean = false
        set(value) {
            binding.textInputCounter.setVisible(value)
            field = value
        }
    /**
     * Visibility needs both a non-empty text and the flag, so enabling the toggle while the text
     * is empty keeps the button hidden.
     */
    var enablePasswordToggle: Boolean = false
        set(value) {
            binding.imageButtonPasswordToggle.setVisible(text.isNotEmpty() && value)
            field = value
        }
    var enableClearButton: Boolean = true
        set(value) {
            binding.imageClear.setVisible(text.isNotEmpty() && value)
            field = value
        }
    val accessoryContainer: DesignLinearLayout
        get() = binding.accessoryContainer

    /**
     * Inflation must come first, since the delegates and the setters below all touch the binding.
     * The delegates load before the styled attributes are read, so the clear and password setters
     * already see any text set in XML. setAddStatesFromChildren lets this layout's drawable state
     * include its children's states.
     */
    private fun initAttributes(attrs: AttributeSet?, defStyle: Int) {
        _binding = TextFieldBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
        setAddStatesFromChildren(true)
        labelDelegates.loadFromAttributes(attrs, defStyle, 0)
        helperDelegates.loadFromAttributes(attrs, defStyle, 0)
        textDelegates.loadFromAttributes(attrs, defStyle, 0)
        // The finally block recycles the TypedArray even if reading an attribute throws.
        context.obtainStyledAttributes(attrs, DesignStyleable.DesignComponentTextField, defStyle, 0).run {
            try {
                enableTextCounter = getBoolean(DesignStyleable.DesignComponentTextField_enableTextCounter, false)
                maxTextCount = getInt(DesignStyleable.DesignComponentTextField_maxTextCount, 0)
                enableClearButton = getBoolean(DesignStyleable.DesignComponentTextField_enableClearButton, true)
                enablePasswordToggle = getBoolean(DesignStyleable.DesignComponentTextField_enablePasswordToggle, false)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Every attach builds a new set of subscriptions, and each chain ends with untilDetach(this)
     * before subscribing. Marking the method final means subclasses cannot skip this wiring.
     */
    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // combineLatest emits only after both text and focus have produced a value; rxbinding
        // emits the current value of each on subscribe. Converting to a Flowable with LATEST keeps
        // only the newest pair when the consumer falls behind, and distinctUntilChanged drops
        // repeated mapped results before they reach the main thread.
        Observable.combineLatest(binding.editText.textChanges(), binding.editText.focusChanges(), TextFocusCombiner())
            .toFlowable(BackpressureStrategy.LATEST)
            .map(ClearVisibilityMapper(this))
            .distinctUntilChanged()
            .observeOnMain()
            .onBackpressureLatest()
            .untilDetach(this)
            .subscribeBy(onNext = ClearVisibilityConsumer(this))
        // Clicks are throttled by throttleUi before ClearClickPredicate decides whether
        // ClearClickConsumer receives them.
        binding.imageClear.clicks().throttleUi()
            .filter(ClearClickPredicate(this))
            .observeOnMain()
            .onBackpressureLatest()
            .untilDetach(this)
            .subscribeBy(onNext = ClearClickConsumer(this))

        // The toggle starts checked when the input type is a password variation
        binding.imageButtonPasswordToggle.isChecked = inputType.hasFlag(InputType.TYPE_TEXT_VARIATION_PASSWORD)
        // This chain depends on text alone, so the password toggle's visibility ignores focus,
        // unlike the clear button's chain.
        binding.editText.textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .map(PasswordToggleMapper(this))
            .distinctUntilChanged()
            .observeOnMain()
            .onBackpressureLatest()
            .untilDetach(this)
            .subscribeBy(onNext = PasswordToggleConsumer(this))
        binding.imageButtonPasswordToggle.clicksToCheck().throttleUi()
            .filter(PushActionRegistry(this))
            .observeOnMain()
            .onBackpressureLatest()
            .untilDetach(this)
            .subscribeBy(onNext = PasswordClickConsumer(this))

        // This chain applies its filter before the VelneTiaViewModel mapping, so filtered-out
        // texts never reach the mapping or the distinct check.
        binding.editText.textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .filter(TextChangeFilter(this))
            .map(VelneTiaViewModel(this))
            .distinctUntilChanged()
            .observeOnMain()
            .onBackpressureLatest()
            .untilDetach(this)
            .subscribeBy(onNext = TextChangeConsumer(this))
    }

    /**
     * Children are updated before this view, so each descendant's enabled state already matches by
     * the time the parent changes.
     */
    override fun setEnabled(enabled: Boolean) {
        forEachRecursively {
            it.isEnabled = enabled
        }
        super.setEnabled(enabled)
    }

    /**
     * Takes the larger of the line-based height and the container's minimum. For example, a
     * computed 40 with a minHeight of 48 gives 48, which is applied to both the container and the
     * edit text so they stay the same height.
     */
    fun setHeightWithLine(defaultHeight: Int) {
        val heightWithLine = binding.editText.calcHeightWithLine(defaultHeight)
        val finalHeight = max(heightWithLine, binding.textFieldContainer.minHeight)
        binding.textFieldContainer.setLayoutHeight(finalHeight)
        binding.editText.setLayoutHeight(finalHeight)
    }

    /**
     * The setter updates every descendant that holds state flags and only then this view's own
     * flag. The getter reads only this view's flag, not the children's.
     */
    override var isStateError: Boolean
        set(value) = forEachRecursivelyState { it.isStateError = value }
            .also { super.isStateError = value }
        get() = super.isStateError

    override var isStateBoolean0: Boolean
        set(value) = forEachRecursivelyState { it.isStateBoolean0 = value }
            .also { super.isStateBoolean0 = value }
        get() = super.isStateBoolean0

    override var isStateBoolean1: Boolean
        set(value) = forEachRecursivelyState { it.isStateBoolean1 = value }
            .also { super.isStateBoolean1 = value }
        get() = super.isStateBoolean1

    override var isStateBoolean2: Boolean
        set(value) = forEachRecursivelyState { it.isStateBoolean2 = value }
            .also { super.isStateBoolean2 = value }
        get() = super.isStateBoolean2

    override var isStateBoolean3: Boolean
        set(value) = forEachRecursivelyState { it.isStateBoolean3 = value }
            .also { super.isStateBoolean3 = value }
        get() = super.isStateBoolean3

    override var isStateBoolean4: Boolean
        set(value) = forEachRecursivelyState { it.isStateBoolean4 = value }
            .also { super.isStateBoolean4 = value }
        get() = super.isStateBoolean4

    /**
     * Each call returns a new rxbinding observable on the inner edit text, and rxbinding expects
     * it to be subscribed on the main thread.
     */
    fun editorActionEvents(): Observable<TextViewEditorActionEvent> {
        return binding.editText.editorActionEvents()
    }

    fun editorActions(): Observable<Int> {
        return binding.editText.editorActions()
    }

    fun editorFocusChanges(): Observable<Boolean> {
        return binding.editText.focusChanges()
    }

    fun textChanges(): Observable<CharSequence> {
        return binding.editText.textChanges()
    }

    fun clearButtonClicks(): Observable<Unit> {
        return binding.imageClear.clicks()
    }

    /**
     * The watcher goes straight onto the inner edit text, so it sees the same edits that drive the
     * streams set up in onAttachedToWindow.
     */
    fun addTextChangedListener(watcher: TextWatcher) {
        binding.editText.addTextChangedListener(watcher)
    }

    fun removeTextChangedListener(watcher: TextWatcher) {
        binding.editText.removeTextChangedListener(watcher)
    }

    fun allowNestedScroll() {
        binding.editText.allowNestedScroll()
    }

    // Applies the block to every descendant holding state flags, including nested groups themselves
    private fun ViewGroup.forEachRecursivelyState(block: (StateFlagsHolder) -> Unit) {
        children.forEach { child ->
            if (child is StateFlagsHolder) {
                block(child)
            }
            // The check is separate from the holder check above, so a group that is also a holder
            // gets the block first and then its children do.
            if (child is ViewGroup) {
                child.forEachRecursivelyState(block)
            }
        }
    }

    // Applies the block to every descendant view, including nested groups themselves
    private fun ViewGroup.forEachRecursively(block: (View) -> Unit) {
        children.forEach { child ->
            block(child)
            if (child is ViewGroup) {
                child.forEachRecursively(block)
            }
        }
    }
}
