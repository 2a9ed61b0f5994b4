/*
 * Binds R.layout.bottom_sheet_spinner_title, whose root is itself a DesignTextView, so textView
 * and getRoot() return the same object and bind performs no id lookups. inflate creates the view
 * and hands it to bind.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;

import mellevo.Mellevo.R;

public final class BottomSheetSpinnerTitleBinding implements ViewBinding {
  @NonNull
  private final DesignTextView rootView;

  @NonNull
  public final DesignTextView textView;

  private BottomSheetSpinnerTitleBinding(@NonNull DesignTextView rootView,
      @NonNull DesignTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public DesignTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSpinnerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSpinnerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_spinner_title, parent, false);
    // When true, parent must be non-null; the root is added as its last child before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSpinnerTitleBinding bind(@NonNull View rootView) {
    // A cast of null would not throw, so this check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException here if the root is another view type.
    DesignTextView textView = (DesignTextView) rootView;

    return new BottomSheetSpinnerTitleBinding((DesignTextView) rootView, textView);
  }
}
