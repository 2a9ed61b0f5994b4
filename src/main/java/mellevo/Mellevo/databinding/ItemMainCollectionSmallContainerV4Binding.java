/*
 * Wraps the root of the item_main_collection_small_container_v4 layout, which exposes no child
 * views. inflate creates the view and bind checks and casts the root. getRoot is the only access
 * to the view.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mellevo.Mellevo.R;

public final class ItemMainCollectionSmallContainerV4Binding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  private ItemMainCollectionSmallContainerV4Binding(@NonNull DesignConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainCollectionSmallContainerV4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainCollectionSmallContainerV4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because attaching happens only in the
    // addView call below.
    View root = inflater.inflate(R.layout.item_main_collection_small_container_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainCollectionSmallContainerV4Binding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a DesignConstraintLayout, or it throws ClassCastException.
    return new ItemMainCollectionSmallContainerV4Binding((DesignConstraintLayout) rootView);
  }
}
