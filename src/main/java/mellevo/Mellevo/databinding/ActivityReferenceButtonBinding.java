/*
 * Binds the children of the activity_reference_button layout to typed fields: an edit text, two
 * SwitchCompat toggles, a recycler view, a DesignComponentButton and its frame wrapper. Both
 * inflate overloads end in bind. bind finds the six required children in field order, casts the
 * root to DesignConstraintLayout and hands everything to the private constructor, or throws naming
 * the first id it could not find.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignEditText;
import kr.mellevo.lib.view.design.widget.DesignFrameLayout;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;

import mellevo.Mellevo.R;

public final class ActivityReferenceButtonBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignEditText editText;

  /**
   * isEnabled and isLoading are views, not flags. Both are SwitchCompat, so the constructor call
   * in bind must keep them in parameter order, or each field would hold the other switch.
   */
  @NonNull
  public final SwitchCompat isEnabled;

  @NonNull
  public final SwitchCompat isLoading;

  @NonNull
  public final DesignRecyclerView recyclerView;

  @NonNull
  public final DesignComponentButton targetDesignComponent;

  @NonNull
  public final DesignFrameLayout targetWrapper;

  private ActivityReferenceButtonBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignEditText editText, @NonNull SwitchCompat isEnabled,
      @NonNull SwitchCompat isLoading, @NonNull DesignRecyclerView recyclerView,
      @NonNull DesignComponentButton targetDesignComponent,
      @NonNull DesignFrameLayout targetWrapper) {
    this.rootView = rootView;
    this.editText = editText;
    this.isEnabled = isEnabled;
    this.isLoading = isLoading;
    this.recyclerView = recyclerView;
    this.targetDesignComponent = targetDesignComponent;
    this.targetWrapper = targetWrapper;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferenceButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferenceButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout's own root. When a
    // parent is given, the root also gets layout params from it.
    View root = inflater.inflate(R.layout.activity_reference_button, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferenceButtonBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // Lookups stop at the first miss, so if edit_text and target_wrapper are both absent, the
    // exception names edit_text.
    missingId: {
      id = R.id.edit_text;
      DesignEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.is_enabled;
      SwitchCompat isEnabled = ViewBindings.findChildViewById(rootView, id);
      if (isEnabled == null) {
        break missingId;
      }

      id = R.id.is_loading;
      SwitchCompat isLoading = ViewBindings.findChildViewById(rootView, id);
      if (isLoading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      DesignRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.target_design_component;
      DesignComponentButton targetDesignComponent = ViewBindings.findChildViewById(rootView, id);
      if (targetDesignComponent == null) {
        break missingId;
      }

      id = R.id.target_wrapper;
      // A view with this id whose class is not DesignFrameLayout fails the cast with
      // ClassCastException instead of counting as missing.
      DesignFrameLayout targetWrapper = ViewBindings.findChildViewById(rootView, id);
      if (targetWrapper == null) {
        break missingId;
      }

      return new ActivityReferenceButtonBinding((DesignConstraintLayout) rootView, editText,
          isEnabled, isLoading, recyclerView, targetDesignComponent, targetWrapper);
    }
    // Turns the id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
