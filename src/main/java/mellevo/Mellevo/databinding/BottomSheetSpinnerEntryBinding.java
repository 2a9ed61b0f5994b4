/*
 * Binds the entry layout R.layout.bottom_sheet_spinner_entry, whose root is itself a
 * DesignTextView, so bind makes no child lookups and rootView and textView hold the same object.
 * inflate creates the view and passes the root to bind.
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

public final class BottomSheetSpinnerEntryBinding implements ViewBinding {
  @NonNull
  private final DesignTextView rootView;

  @NonNull
  public final DesignTextView textView;

  private BottomSheetSpinnerEntryBinding(@NonNull DesignTextView rootView,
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
  public static BottomSheetSpinnerEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSpinnerEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_spinner_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSpinnerEntryBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check is what keeps a null root from reaching the
    // constructor; the message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a DesignTextView throws ClassCastException here.
    DesignTextView textView = (DesignTextView) rootView;

    return new BottomSheetSpinnerEntryBinding((DesignTextView) rootView, textView);
  }
}
