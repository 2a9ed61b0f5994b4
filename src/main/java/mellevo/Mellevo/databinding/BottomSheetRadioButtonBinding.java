/*
 * Wraps a layout whose root is itself a single DesignRadioButton, so there are no child views to
 * look up. bind only checks the view and casts it, and getRoot returns that same button.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.mellevo.lib.view.design.widget.DesignRadioButton;

import mellevo.Mellevo.R;

public final class BottomSheetRadioButtonBinding implements ViewBinding {
  @NonNull
  private final DesignRadioButton rootView;

  private BottomSheetRadioButtonBinding(@NonNull DesignRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DesignRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to parent only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRadioButtonBinding bind(@NonNull View rootView) {
    // Null is refused here. The cast below adds a ClassCastException if the root is not a
    // DesignRadioButton.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BottomSheetRadioButtonBinding((DesignRadioButton) rootView);
  }
}
