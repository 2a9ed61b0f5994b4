/*
 * Sends the line-height seek bar value, in sp, into the view model's lineHeightSp stream.
 */
package app.di.reference2

import android.widget.SeekBar

class LineHeightListener(private val activity: ReferenceFontActivity) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
        // fromUser is not checked, so progress set in code is forwarded too.
        bar?.let { activity.viewModel.lineHeightSp.onNext(bar.progress) }
    }

    override fun onStartTrackingTouch(bar: SeekBar?) {}

    override fun onStopTrackingTouch(bar: SeekBar?) {}
}
