/*
 * Binds R.layout.bottom_sheet_spinner_selection, whose root is itself a DesignRadioGroup, so
 * radioGroup and getRoot() return one object and bind needs no id lookups. inflate builds the
 * view, optionally attaches it to a parent, then binds it.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignRadioGroup;

import androidx.viewbinding.ViewBinding;

import mellevo.Mellevo.R;

public final class BottomSheetSpinnerSelectionBinding implements ViewBinding {
  @NonNull
  private final DesignRadioGroup rootView;

  @NonNull
  public final DesignRadioGroup radioGroup;

  private BottomSheetSpinnerSelectionBinding(@NonNull DesignRadioGroup rootView,
      @NonNull DesignRadioGroup radioGroup) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public DesignRadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSpinnerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSpinnerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false; attaching, if asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_spinner_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSpinnerSelectionBinding bind(@NonNull View rootView) {
    // Needed because casting null does not throw; without it a null root would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type throws ClassCastException here.
    DesignRadioGroup radioGroup = (DesignRadioGroup) rootView;

    return new BottomSheetSpinnerSelectionBinding((DesignRadioGroup) rootView, radioGroup);
  }
}
