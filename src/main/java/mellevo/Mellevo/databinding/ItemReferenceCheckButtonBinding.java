/*
 * Binds the item_reference_check_button layout to its root and two check buttons. inflate creates
 * the view tree and hands it to bind, which looks up check_button_body1 and then
 * check_button_body2. The binding is constructed only when both exist; a missing one ends in a
 * NullPointerException carrying that view's resource name.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.designsystem.selectionbutton.DesignComponentCheckButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemReferenceCheckButtonBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignComponentCheckButton checkButtonBody1;

  @NonNull
  public final DesignComponentCheckButton checkButtonBody2;

  private ItemReferenceCheckButtonBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignComponentCheckButton checkButtonBody1,
      @NonNull DesignComponentCheckButton checkButtonBody2) {
    this.rootView = rootView;
    this.checkButtonBody1 = checkButtonBody1;
    this.checkButtonBody2 = checkButtonBody2;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferenceCheckButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferenceCheckButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching; the addView below does that, so the view is
    // added at most once.
    View root = inflater.inflate(R.layout.item_reference_check_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferenceCheckButtonBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // body1 is checked before body2, so when both are absent the error names check_button_body1.
    missingId: {
      id = R.id.check_button_body1;
      DesignComponentCheckButton checkButtonBody1 = ViewBindings.findChildViewById(rootView, id);
      if (checkButtonBody1 == null) {
        break missingId;
      }

      id = R.id.check_button_body2;
      DesignComponentCheckButton checkButtonBody2 = ViewBindings.findChildViewById(rootView, id);
      if (checkButtonBody2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a DesignConstraintLayout.
      return new ItemReferenceCheckButtonBinding((DesignConstraintLayout) rootView,
          checkButtonBody1, checkButtonBody2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
