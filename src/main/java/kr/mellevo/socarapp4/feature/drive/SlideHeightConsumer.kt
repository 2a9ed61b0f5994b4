/*
 * Moves the loading view down by half of the background height left after subtracting the slide
 * height and the peek height.
 */
package kr.mellevo.socarapp4.feature.drive

internal class SlideHeightConsumer(private val sheet: BottomSheetSmartKey) : (Int) -> Unit {

    override fun invoke(slideHeight: Int) {
        val background = sheet.binding.smartKeyBackground
        // For example, background 1000, slide 300 and peek 100 give 600, so the view moves down
        // 300; integer division drops odd remainders.
        val loadingAnimationMovement = background.height - slideHeight - BottomSheetSmartKey.PEEK_HEIGHT
        val translationY = loadingAnimationMovement / 2
        sheet.binding.loadingView.translationY = translationY.toFloat()
    }

}
