/*
 * Wraps the item_select_account_space layout, a lone constraint-layout root with no bound
 * children; inflate creates it and bind wraps it for getRoot.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;

import mellevo.Mellevo.R;

public final class ItemSelectAccountSpaceBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  private ItemSelectAccountSpaceBinding(@NonNull DesignConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAccountSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAccountSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_select_account_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAccountSpaceBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than DesignConstraintLayout throws ClassCastException here.
    return new ItemSelectAccountSpaceBinding((DesignConstraintLayout) rootView);
  }
}
