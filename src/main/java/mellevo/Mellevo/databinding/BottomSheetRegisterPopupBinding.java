/*
 * Wraps an inflated popup layout and keeps direct references to its register button, two text
 * views and an image view, so callers avoid repeated lookups. Either inflate builds the view tree
 * from the layout resource and passes its root to bind, or a caller passes an existing root to
 * bind directly. bind checks every required child and returns a fully populated instance, or
 * throws naming the first child it could not find. The fields are final, so an instance never
 * changes after construction.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class BottomSheetRegisterPopupBinding implements ViewBinding {
  /**
   * This is the same view getRoot returns; bind casts the passed root to this type only after all
   * four lookups succeed, so a missing child is reported before a wrong root type would fail.
   */
  private final DesignConstraintLayout rootView;

  public final DesignComponentButton buttonRegister;

  public final DesignTextView description;

  public final DesignImageView icon;

  public final DesignTextView title;

  private BottomSheetRegisterPopupBinding(DesignConstraintLayout rootView,
      DesignComponentButton buttonRegister, DesignTextView description,
      DesignImageView icon, DesignTextView title) {
    this.rootView = rootView;
    this.buttonRegister = buttonRegister;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetRegisterPopupBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  public static BottomSheetRegisterPopupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which is
    // the view bind expects; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_register_popup, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetRegisterPopupBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.button_register;
      DesignComponentButton buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.description;
      DesignTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      DesignImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      DesignTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomSheetRegisterPopupBinding((DesignConstraintLayout) rootView, buttonRegister,
          description, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
