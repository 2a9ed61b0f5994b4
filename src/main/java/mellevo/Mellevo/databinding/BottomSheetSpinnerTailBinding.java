/*
 * Binds R.layout.bottom_sheet_spinner_tail, whose root is a lone Space; there are no child views,
 * so the binding holds only that root. inflate creates the view, optionally adds it to a parent,
 * then calls bind.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import mellevo.Mellevo.R;

public final class BottomSheetSpinnerTailBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  private BottomSheetSpinnerTailBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSpinnerTailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSpinnerTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_spinner_tail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSpinnerTailBinding bind(@NonNull View rootView) {
    // Casting null would pass, so this check is the only thing that rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a Space.
    return new BottomSheetSpinnerTailBinding((Space) rootView);
  }
}
