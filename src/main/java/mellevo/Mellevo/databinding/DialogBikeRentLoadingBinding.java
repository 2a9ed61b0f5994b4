/*
 * Binds the dialog_bike_rent_loading layout: a DesignConstraintLayout root, also exposed as
 * containerLoading, plus one required linear progress bar. inflate creates the tree and passes its
 * root to bind. bind casts the root, looks up progress_bike_rent beneath it, and either builds the
 * holder or throws an exception naming the missing id.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.designsystem.progress.DesignComponentLinearProgressbar;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class DialogBikeRentLoadingBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignConstraintLayout containerLoading;

  @NonNull
  public final DesignComponentLinearProgressbar progressBikeRent;

  private DialogBikeRentLoadingBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignConstraintLayout containerLoading,
      @NonNull DesignComponentLinearProgressbar progressBikeRent) {
    this.rootView = rootView;
    this.containerLoading = containerLoading;
    this.progressBikeRent = progressBikeRent;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBikeRentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBikeRentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root rather than the parent; attaching
    // happens separately.
    View root = inflater.inflate(R.layout.dialog_bike_rent_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBikeRentLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // containerLoading is the root cast to its layout type, not a child found by lookup, so it
      // can never be missing. Only the progress bar can lead to the error path.
      DesignConstraintLayout containerLoading = (DesignConstraintLayout) rootView;

      id = R.id.progress_bike_rent;
      DesignComponentLinearProgressbar progressBikeRent = ViewBindings.findChildViewById(rootView, id);
      if (progressBikeRent == null) {
        break missingId;
      }

      return new DialogBikeRentLoadingBinding((DesignConstraintLayout) rootView, containerLoading,
          progressBikeRent);
    }
    // The only break follows the progress bar lookup, so this message always names
    // progress_bike_rent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
