/*
 * Binds the layout_common_loading layout: a DesignConstraintLayout root that holds one required
 * DesignComponentBasicLoading child. Both inflate overloads end in bind, which looks up that
 * single child, throws if it is missing and then builds the binding. With only one lookup there is
 * no labeled block, and the missing id is reported directly.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.designsystem.loading.DesignComponentBasicLoading;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class LayoutCommonLoadingBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignComponentBasicLoading loadingProgress;

  /**
   * Refers to the same object as the private root, so it and getRoot() return one view.
   */
  @NonNull
  public final DesignConstraintLayout loadingRoot;

  private LayoutCommonLoadingBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignComponentBasicLoading loadingProgress,
      @NonNull DesignConstraintLayout loadingRoot) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.loadingRoot = loadingRoot;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root; attaching, when asked, is done by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonLoadingBinding bind(@NonNull View rootView) {
    // Returns null if no view under the root has R.id.loading_progress. A view with that id but
    // another class fails the implicit cast with ClassCastException.
    DesignComponentBasicLoading loadingProgress = ViewBindings.findChildViewById(rootView, R.id.loading_progress);
    if (loadingProgress == null) {
      // getResourceName turns the numeric id into its package:type/name form, so the message names
      // the view instead of showing a raw integer.
      String missingId = rootView.getResources().getResourceName(R.id.loading_progress);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reuses the root by cast instead of searching for it, which is why loadingRoot and the root
    // are the same object.
    DesignConstraintLayout loadingRoot = (DesignConstraintLayout) rootView;

    return new LayoutCommonLoadingBinding((DesignConstraintLayout) rootView, loadingProgress,
        loadingRoot);
  }
}
