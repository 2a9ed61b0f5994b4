/*
 * Wraps the input method service and TextView internals for soft keyboard work: showing or hiding
 * the keyboard with a result callback, asking a dialog to open it, moving or re-blinking the
 * cursor, tinting the cursor by reflection, and detecting a hardware keyboard. Every method is
 * stateless and works only on the object passed in.
 */
package app.keyboard

import android.content.Context
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.text.InputType
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.getSystemService
import app.device2.getDrawableCompat
import java.lang.reflect.Field

/**
 * 软键盘
 */
object KeyboardHelper {

    /**
     * 显示软键盘
     * @param view 当前的 view
     */
    fun showKeyboard(view: View, onResult: (Int) -> Unit = {}) {
        view.requestFocus()
        // The show request runs 100 ms later on the view's message queue, after focus has been
        // requested.
        view.postDelayed({
            val context = view.context
            val imm = context.getSystemService<InputMethodManager>()
            // The receiver's handler uses the main looper, so onResult runs on the main thread
            // with an InputMethodManager RESULT_ code; if the service is missing, onResult is
            // never called.
            imm?.showSoftInput(view, 0, object : ResultReceiver(Handler(Looper.getMainLooper())) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    super.onReceiveResult(resultCode, resultData)
                    onResult(resultCode)
                }
            })
        }, 100)
    }

    /**
     * 隐藏软键盘
     * @param view 当前 view
     */
    fun hideKeyboard(view: View, onResult: (Int) -> Unit = {}) {
        val context = view.context
        val imm = context.getSystemService<InputMethodManager>()
        // Hiding goes through the view's window token, and the result reaches onResult on the main
        // thread in the same way as showKeyboard.
        imm?.hideSoftInputFromWindow(view.windowToken, 0, object : ResultReceiver(Handler(Looper.getMainLooper())) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                super.onReceiveResult(resultCode, resultData)
                onResult(resultCode)
            }
        })
    }

    /**
     * 弹窗页面打开键盘
     */
    fun openKeyboardWhenShow(dialog: AppCompatDialog) {
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    /**
     * 手动触发光标闪烁
     */
    fun blinkCursor(editText: EditText) {
        // The original type is saved first, so the round trip through TYPE_NULL leaves the input
        // type unchanged.
        val type = editText.inputType
        // 先禁用输入效果
        editText.inputType = InputType.TYPE_NULL
        // 再重新启用
        editText.inputType = type
    }

    /**
     * 光标移动到最后
     */
    fun moveCursorToEnd(editText: EditText) {
        val text = editText.text
        val length = text.length
        // The caret collapses to the text length: for "abc" the selection is 3, after the last
        // character, and empty text gives 0.
        editText.setSelection(length)
    }

    /**
     * 通过反射设置光标颜色，失败时忽略
     */
    fun setCursorColor(textView: TextView, color: Int) {
        // Reads the cursor resource id and the Editor from private fields, then writes two tinted
        // drawables into the Editor. Any exception is swallowed, and since the write is the final
        // step, a failure leaves the cursor unchanged.
        try {
            //TextView类的Class对象
            var clazz: Class<*> = TextView::class.java
            var field: Field = clazz.getDeclaredField("mCursorDrawableRes")
            field.isAccessible = true
            val drawableResId = field.getInt(textView)

            field = clazz.getDeclaredField("mEditor")
            field.isAccessible = true
            //拿到Editor对象
            val editor = field.get(textView)
            //Editor类的Class对象（光标相关的Drawable的所属类）
            clazz = editor.javaClass
            //拿到光标描绘的Drawable
            field = clazz.getDeclaredField("mCursorDrawable")
            field.isAccessible = true
            val drawable =
                arrayOf(textView.context.getDrawableCompat(drawableResId), textView.context.getDrawableCompat(drawableResId))
            // SRC_IN keeps each drawable's shape but paints it in the given color; a null lookup
            // throws here and is absorbed by the catch.
            drawable[0]!!.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
            drawable[1]!!.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
            field.set(editor, drawable)
        } catch (ignore: Exception) {
        }
    }

    /**
     * 是否使用硬件键盘
     */
    fun isHardwareKeyboard(context: Context): Boolean {
        val configuration = context.resources.configuration
        // This is true only for HARDKEYBOARDHIDDEN_NO; both YES and UNDEFINED return false.
        return configuration.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO
    }
}
