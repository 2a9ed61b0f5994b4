/*
 * Binds R.layout.bottom_sheet_spinner_popup, whose root is itself a DesignRecyclerView; bind does
 * no child lookups, so rootView and recyclerView are the same object. inflate creates the view,
 * optionally adds it to a parent, then calls bind.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignRecyclerView;

import androidx.viewbinding.ViewBinding;

import mellevo.Mellevo.R;

public final class BottomSheetSpinnerPopupBinding implements ViewBinding {
  @NonNull
  private final DesignRecyclerView rootView;

  @NonNull
  public final DesignRecyclerView recyclerView;

  private BottomSheetSpinnerPopupBinding(@NonNull DesignRecyclerView rootView,
      @NonNull DesignRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public DesignRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSpinnerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSpinnerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_spinner_popup, parent, false);
    // parent must be non-null when this is true; the root is then added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSpinnerPopupBinding bind(@NonNull View rootView) {
    // A null cast would succeed silently, so this check stops a null root before it reaches the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    DesignRecyclerView recyclerView = (DesignRecyclerView) rootView;

    return new BottomSheetSpinnerPopupBinding((DesignRecyclerView) rootView, recyclerView);
  }
}
