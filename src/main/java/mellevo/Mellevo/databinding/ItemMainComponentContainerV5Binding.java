/*
 * Binds the item_main_component_container_v5 layout: a DesignConstraintLayout root with one
 * DesignView child under background_view. Both inflate overloads end in bind, which looks that
 * child up beneath the root. bind builds the binding only when the child is found, and otherwise
 * throws a NullPointerException naming the ID.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemMainComponentContainerV5Binding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignView backgroundView;

  private ItemMainComponentContainerV5Binding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignView backgroundView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainComponentContainerV5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainComponentContainerV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still applies parent's layout params. The addView below
    // does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_component_container_v5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainComponentContainerV5Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a miss, with id holding the missing view's ID.
    int id;
    missingId: {
      // background_view is the only required child, so it is the only ID this error path can
      // report.
      id = R.id.background_view;
      DesignView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a wrong root type shows up as a
      // ClassCastException, never as the missing-view error.
      return new ItemMainComponentContainerV5Binding((DesignConstraintLayout) rootView,
          backgroundView);
    }
    // getResourceName turns the integer ID into package:id/background_view form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
