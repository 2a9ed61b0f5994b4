/*
 * Builds the design widgets from attribute sets under the app's theme and checks the state each
 * attribute leaves behind. Covered: the button's label and flags, the visibility of the text
 * field's buttons and its text colour, tag parsing and colouring, the cancel rule of the popup
 * sheet, and the border drawn by the two scroll views. Every widget gets its attributes from
 * attrs, which plays the role of XML inflation.
 */
package kr.mellevo.designsystem

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import app.resources5.ColorIds
import kr.mellevo.common.view.widget.PopupSheetDialog
import kr.mellevo.designsystem.button.DesignComponentButton
import kr.mellevo.designsystem.tags.DesignComponentTags
import kr.mellevo.designsystem.textfield.DesignComponentTextField
import kr.mellevo.lib.view.design.widget.DesignHorizontalScrollView
import kr.mellevo.lib.view.design.widget.DesignScrollView
import mellevo.Mellevo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import text.spans.RoundedBackgroundSpan

// The design widgets built from an AttributeSet with the app's theme: the state each attribute sets.
@RunWith(RobolectricTestRunner::class)
class DesignWidgetsTest {
    /**
     * Wrapping the application in AppTheme lets theme attributes and styles resolve the same way
     * they would in an activity.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * Each pair is an attribute id and its XML string value, so "true", "end" and "#FF0000FF" are
     * parsed just as they would be from a layout.
     */
    private fun attrs(vararg values: Pair<Int, String>): AttributeSet =
        Robolectric.buildAttributeSet().apply { values.forEach { (id, value) -> addAttribute(id, value) } }.build()

    @Test
    fun buttonTakesTextEllipsizeAndStatesFromItsAttributesAndHidesTheLabelWhileLoading() {
        // The XML value "end" for ellipsize has to arrive on the label as
        // TextUtils.TruncateAt.END.
        val button = DesignComponentButton(context, attrs(android.R.attr.text to "Go", android.R.attr.ellipsize to "end", R.attr.state_error to "true"))
        assertEquals("Go", button.binding.textView.text.toString())
        assertEquals(TextUtils.TruncateAt.END, button.binding.textView.ellipsize)
        // state_error both sets the flag and appears in drawableState, which lets state-list
        // drawables react to it.
        assertTrue(button.isStateError && R.attr.state_error in button.drawableState)
        assertEquals(View.VISIBLE, button.binding.textView.visibility)
        // A loading button is built without text, so the next assertion checks only the loading
        // rule.
        val loading = DesignComponentButton(context, attrs(R.attr.state_loading to "true"))
        assertTrue(loading.isStateLoading && R.attr.state_loading in loading.drawableState)
        // While loading, the label is GONE rather than INVISIBLE.
        assertEquals(View.GONE, loading.binding.textView.visibility)
    }

    @Test
    fun textFieldShowsItsButtonsOnlyWhenEnabledAndHoldingText() {
        // With text present and both features on, the clear icon, the password toggle and the
        // counter are all visible.
        val field = DesignComponentTextField(context, attrs(android.R.attr.text to "abc", R.attr.enablePasswordToggle to "true", R.attr.enableTextCounter to "true"))
        field._binding!!.run { assertEquals(List(3) { View.VISIBLE }, listOf(imageClear, imageButtonPasswordToggle, textInputCounter).map { it.visibility }) }
        val empty = DesignComponentTextField(context, attrs(R.attr.enablePasswordToggle to "true"))
        // The same features with no text leave all three GONE, so having text is a precondition
        // for showing them.
        empty._binding!!.run { assertEquals(List(3) { View.GONE }, listOf(imageClear, imageButtonPasswordToggle, textInputCounter).map { it.visibility }) }
    }

    @Test
    fun tagsDropBlankEntriesAndFallBackToBasicForAnUnknownType() {
        // Reads the Spanned text of the first child TextView, along with the background colour of
        // each RoundedBackgroundSpan in it.
        fun spans(tags: DesignComponentTags) = ((tags.getChildAt(0) as TextView).text as Spanned).let { it.toString() to it.getSpans(0, it.length, RoundedBackgroundSpan::class.java).map { s -> s.backgroundColor } }
        // The entry "A, ,B" drops its blank item and renders "A  B" (two spaces) with two spans;
        // tagType 2 gives both spans the blue base colour.
        assertEquals("A  B" to List(2) { context.getColor(ColorIds.tag_basecolor_blue) }, spans(DesignComponentTags(context, attrs(R.attr.tags to "A, ,B", R.attr.tagType to "2"))))
        // The unknown tagType 99 falls back to the basic colour.
        assertEquals("A" to listOf(context.getColor(ColorIds.tag_basecolor_basic)), spans(DesignComponentTags(context, attrs(R.attr.tags to "A", R.attr.tagType to "99"))))
    }

    @Test
    fun textFieldKeepsItsExplicitTextColorOverItsTextStylesColor() {
        // Parsed as ARGB, "#FF0000FF" is opaque blue, which equals Color.BLUE, so the explicit
        // textColor wins over the style's colour.
        val field = DesignComponentTextField(context, attrs(android.R.attr.textColor to "#FF0000FF"))
        assertEquals(Color.BLUE, field._binding!!.editText.currentTextColor)
    }

    @Test
    fun popupSheetBackgroundTapCancelsOnlyACancelableSheet() {
        var canceled = false
        // Both sheets come from one builder. The first is built before setCancelable(true) is
        // called, the second after, and the cancel listener is shared.
        val builder = PopupSheetDialog.Builder(context, R.style.MellevoPopupSheetTheme).setMessage("M").setOnCancelListener { canceled = true }
        val fixed = builder.build().apply { show() }
        // Tapping the background of a sheet that is not cancelable must neither dismiss it nor
        // fire the listener.
        fixed.findViewById<View>(R.id.background).performClick()
        assertTrue(fixed.isShowing && !canceled)
        val open = builder.setCancelable(true).build().apply { show() }
        open.findViewById<View>(R.id.background).performClick()
        // Runs any pending main-looper work, so the dismissal and the cancel callback have
        // happened before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!open.isShowing && canceled)
    }

    /**
     * Native graphics mode makes draw() produce real pixels that can be read back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun scrollViewsDrawTheirBorderOverTheirChild() {
        // Both scroll view types must draw their border the same way.
        listOf(DesignScrollView(context), DesignHorizontalScrollView(context)).forEach { view ->
            view.addView(View(context).apply { setBackgroundColor(Color.WHITE); minimumWidth = 100; minimumHeight = 100 })
            // A 4-pixel border; the sampled pixel below lies inside it.
            view.borderWidth = 4f
            view.borderColor = ColorStateList.valueOf(Color.RED)
            val exactly = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY)
            // An exact 100 by 100 measure and layout sizes the view to match the bitmap.
            view.measure(exactly, exactly)
            view.layout(0, 0, 100, 100)
            val frame = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
            // Pixel (1, 50) sits inside the left border band and above the white child. Red there
            // shows that the border is drawn after the child.
            assertEquals(Color.RED, frame.getPixel(1, 50))
        }
    }
}
