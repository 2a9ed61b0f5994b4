/*
 * Shows text in upper case, using the locale read from the context's configuration when the object
 * is built.
 */
package app.ui.text2;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformationMethod implements TransformationMethod {
    public final Locale locale;

    public AllCapsTransformationMethod(Context context) {
        // Read once, so a later configuration change does not affect an existing instance.
        this.locale = context.getResources().getConfiguration().locale;
    }

    @Override // android.text.method.TransformationMethod
    public CharSequence getTransformation(CharSequence charSequence, View view) {
        // Null stays null; the result is a plain String, so any spans in the input are dropped.
        if (charSequence != null) {
            return charSequence.toString().toUpperCase(this.locale);
        }
        return null;
    }

    @Override // android.text.method.TransformationMethod
    public void onFocusChanged(View view, CharSequence charSequence, boolean focused, int direction, Rect rect) {
    }
}
