/*
 * Screen comparing two TextViews under adjustable text size, line height, bold, font padding and
 * fallback line spacing, with font-metric debug overlays on each. Seek bars push sp values into
 * the view model's two streams through the listener classes. combineLatest re-emits on every
 * change, and onNext resizes the boxes and texts and rewrites the info labels. Check boxes go
 * through ReferenceFontCheckListener, keyed by an index. viewModel and both error handlers are
 * lateinit, so onInject must have filled them before onCreate subscribes.
 */
package app.di.reference2

import android.os.Build
import android.os.Bundle
import app.dialog.BaseBindingActivity
import app.dimension.DimensionUtils
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.ui.extensions.setLayoutHeight
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlin.math.roundToInt
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import mellevo.Mellevo.databinding.ActivityReferenceFontBinding

class ReferenceFontActivity : BaseBindingActivity<ActivityReferenceFontBinding>() {

    @Inject
    lateinit var viewModel: SettingsViewModel

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Lazy so binding is read only on first use. Each box's height tracks the line height in px.
     */
    private val boxes by lazy {
        listOf(
            binding.boxTopLine,
            binding.boxBottomLine
        )
    }

    override fun createBindingFactory(): BindingFactory =
        BindingFactory(ActivityReferenceFontBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // combineLatest waits until both streams have a value, then emits a pair on each change of
        // either. onBackpressureLatest keeps only the newest pair if the UI falls behind.
        Flowables.combineLatest(
            viewModel.textSizeSp.flowable(),
            viewModel.lineHeightSp.flowable()
        )
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = { (textSizeSp, lineHeightSp) ->
                    val textSizePx = DimensionUtils.spToPx(textSizeSp)
                    val lineHeightPx = DimensionUtils.spToPx(lineHeightSp)

                    boxes.forEach { boxView ->
                        boxView.setLayoutHeight(lineHeightPx)
                    }

                    texts.forEach { textView ->
                        textView.setTextSize(textSizeSp.toFloat())
                        // setTextSize(Float) takes sp, while line height is given in px.
                        textView.lineHeightCompat = lineHeightPx
                    }

                    binding.infoTextSize.text = "text size: $textSizeSp sp ($textSizePx px)"
                    binding.infoLineHeight.text = "line height: $lineHeightSp sp ($lineHeightPx px)"
                },
                onError = dialogErrorFunctions.onError
            )

        // The listener is attached before progress is set, so the seed value reaches the view
        // model, unless the bar already holds that value. A 15.6 sp size rounds to progress 16.
        binding.textSize.setOnSeekBarChangeListener(TextSizeListener(this))
        binding.textSize.progress = DimensionUtils.pxToSp(texts[0].textSize.toInt()).roundToInt()

        binding.lineHeight.setOnSeekBarChangeListener(LineHeightListener(this))
        // Same order for line height, seeded from the first text's current line height.
        binding.lineHeight.progress = DimensionUtils.pxToSp(texts[0].lineHeightCompat).roundToInt()

        // Index 5 is bold. Setting isChecked only calls the listener if it changes the box's
        // state.
        binding.bold.setOnCheckedChangeListener(ReferenceFontCheckListener(this, 5))
        binding.bold.isChecked = texts[0].typeface.isBold

        binding.includeFontPadding.setOnCheckedChangeListener(ReferenceFontCheckListener(this, 6))
        binding.includeFontPadding.isChecked = texts[0].includeFontPadding

        binding.isFallbackLineSpacing.setOnCheckedChangeListener(ReferenceFontCheckListener(this, 7))
        // Fallback line spacing on TextView needs API 28 (P). On older devices the box is disabled
        // and its checked state is left alone.
        binding.isFallbackLineSpacing.isEnabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) binding.isFallbackLineSpacing.isChecked = texts[0].isFallbackLineSpacing

        // debugViews and texts are paired by position, so both lists must keep the same length and
        // order.
        debugViews.forEachIndexed { index, fontMetricDebugView ->
            fontMetricDebugView.bind(texts[index])
        }

        // Indices 0 to 4 drive the overlay layers. These boxes get no initial isChecked here.
        binding.stripeLine.setOnCheckedChangeListener(ReferenceFontCheckListener(this, 0))

        binding.topToAscent.setOnCheckedChangeListener(ReferenceFontCheckListener(this, 1))

        binding.ascentToBase.setOnCheckedChangeListener(ReferenceFontCheckListener(this, 2))

        binding.baseToDescent.setOnCheckedChangeListener(ReferenceFontCheckListener(this, 3))

        binding.descentToBottom.setOnCheckedChangeListener(ReferenceFontCheckListener(this, 4))
    }

    override fun onInject(appComponent: AppComponent, bundle: Bundle?) {
        // The error module gets a lambda returning activity, not a Context value.
        // ReferenceFontModule gets the saved-state bundle.
        appComponent
            .plus(ErrorFunctionsModule { activity })
            .plus(ReferenceFontModule(activity, bundle))
            .inject(this)
    }

    // spoqa 폰트와 Sans Serif 폰트를 적용한 두 TextView 를 비교합니다.
    val texts by lazy {
        // Index 0 is the reference: onCreate seeds every control from texts[0].
        listOf(
            binding.textSpoqaNeo,
            binding.textSansSerif
        )
    }

    val debugViews by lazy {
        // Position i draws over texts[i].
        listOf(
            binding.debugViewSpoqaNeo,
            binding.debugViewSansSerif
        )
    }
}
