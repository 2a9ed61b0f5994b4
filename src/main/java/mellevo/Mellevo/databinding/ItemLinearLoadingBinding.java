/*
 * Binds the item_linear_loading layout, which holds a linear loading component and a text view,
 * and both are required. inflate creates the views and passes the root to bind. bind looks up each
 * child by id in a fixed order and returns one binding holding the root and both children, or
 * throws naming the first id it could not find.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.designsystem.loading.DesignComponentLinearLoading;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemLinearLoadingBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignComponentLinearLoading loadingLinear;

  @NonNull
  public final DesignTextView textLinearLoading;

  /**
   * Private, so every instance comes from bind with both children already found.
   */
  private ItemLinearLoadingBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignComponentLinearLoading loadingLinear,
      @NonNull DesignTextView textLinearLoading) {
    this.rootView = rootView;
    this.loadingLinear = loadingLinear;
    this.textLinearLoading = textLinearLoading;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinearLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinearLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_linear_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinearLoadingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.loading_linear;
      DesignComponentLinearLoading loadingLinear = ViewBindings.findChildViewById(rootView, id);
      if (loadingLinear == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so after a failed lookup it names the missing view;
      // if loading_linear is found but text_linear_loading is not, the exception names
      // text_linear_loading.
      id = R.id.text_linear_loading;
      DesignTextView textLinearLoading = ViewBindings.findChildViewById(rootView, id);
      if (textLinearLoading == null) {
        break missingId;
      }

      return new ItemLinearLoadingBinding((DesignConstraintLayout) rootView, loadingLinear,
          textLinearLoading);
    }
    // getResourceName returns the full package:type/entry form of the id, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
