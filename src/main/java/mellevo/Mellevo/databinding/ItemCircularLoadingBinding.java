/*
 * Binds a loading item made of a DesignComponentCircularLoading indicator and a DesignTextView
 * under a DesignConstraintLayout root. inflate creates the views and bind resolves both children
 * by id, so callers can drive the indicator and set the text through the fields. A missing child
 * stops bind with a NullPointerException carrying that child's resource name.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.designsystem.loading.DesignComponentCircularLoading;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemCircularLoadingBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignComponentCircularLoading loadingCircular;

  @NonNull
  public final DesignTextView textCircularLoading;

  private ItemCircularLoadingBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignComponentCircularLoading loadingCircular,
      @NonNull DesignTextView textCircularLoading) {
    this.rootView = rootView;
    this.loadingCircular = loadingCircular;
    this.textCircularLoading = textCircularLoading;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircularLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToRoot false and, if requested, added with addView afterwards;
   * a non-null parent is then required.
   */
  @NonNull
  public static ItemCircularLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_circular_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircularLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The indicator is looked up before the text, so it is the one reported when both are absent.
    missingId: {
      id = R.id.loading_circular;
      DesignComponentCircularLoading loadingCircular = ViewBindings.findChildViewById(rootView, id);
      if (loadingCircular == null) {
        break missingId;
      }

      id = R.id.text_circular_loading;
      DesignTextView textCircularLoading = ViewBindings.findChildViewById(rootView, id);
      if (textCircularLoading == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a DesignConstraintLayout.
      return new ItemCircularLoadingBinding((DesignConstraintLayout) rootView, loadingCircular,
          textCircularLoading);
    }
    // Only reached via break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
