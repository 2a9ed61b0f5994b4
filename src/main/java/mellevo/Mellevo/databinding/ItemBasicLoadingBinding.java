/*
 * Binds the item_basic_loading layout, pairing a DesignComponentBasicLoading child with a
 * DesignTextView child under a constraint-layout root. inflate builds the tree and passes it to
 * bind. bind finds both children by id in that order and throws a NullPointerException naming the
 * first absent one; otherwise both fields are non-null.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.designsystem.loading.DesignComponentBasicLoading;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemBasicLoadingBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignComponentBasicLoading loadingBasic;

  @NonNull
  public final DesignTextView textBasicLoading;

  private ItemBasicLoadingBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignComponentBasicLoading loadingBasic,
      @NonNull DesignTextView textBasicLoading) {
    this.rootView = rootView;
    this.loadingBasic = loadingBasic;
    this.textBasicLoading = textBasicLoading;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasicLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasicLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the constraint-layout root comes back. Attaching, if asked for, is
    // done by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_basic_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasicLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Checked first. If loading_basic is missing, text_basic_loading is never looked up, and the
      // error names loading_basic.
      id = R.id.loading_basic;
      DesignComponentBasicLoading loadingBasic = ViewBindings.findChildViewById(rootView, id);
      if (loadingBasic == null) {
        break missingId;
      }

      id = R.id.text_basic_loading;
      DesignTextView textBasicLoading = ViewBindings.findChildViewById(rootView, id);
      if (textBasicLoading == null) {
        break missingId;
      }

      // The root must be a DesignConstraintLayout, or this cast throws ClassCastException after
      // both lookups have succeeded.
      return new ItemBasicLoadingBinding((DesignConstraintLayout) rootView, loadingBasic,
          textBasicLoading);
    }
    // If loading_basic is found but text_basic_loading is not, id is R.id.text_basic_loading here
    // and the message ends in :id/text_basic_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
