/*
 * Makes a TextView measure as a square whose side is the larger of its normal width and height,
 * then shifts the drawing so the text sits centered in the added space.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public final class SquareTextView extends TextView {

	public SquareTextView(Context context) {
		super(context);
	}

	public SquareTextView(Context context, AttributeSet attr) {
		super(context, attr);
	}

	public SquareTextView(Context context, AttributeSet attr, int defStyleAttr) {
		super(context, attr, defStyleAttr);
	}

	public int offsetY = 0;
	public int offsetX = 0;

	@Override
	public void draw(Canvas canvas) {
		// Halving splits the extra space evenly: a 100x60 measure gives offsetY 40 and a 20-pixel
		// shift downward, while a difference of 41 still shifts by only 20.
		canvas.translate(offsetX / 2, offsetY / 2);
		super.draw(canvas);
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		int size = Math.max(width, height);

		if (width > height) {
			offsetY = width - height;
			offsetX = 0;
		} else {
			offsetY = 0;
			offsetX = height - width;
		}

		setMeasuredDimension(size, size);
	}
}
