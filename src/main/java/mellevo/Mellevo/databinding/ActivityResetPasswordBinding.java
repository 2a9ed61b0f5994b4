/*
 * Gives typed access to the password-reset screen's views in the activity_reset_password layout,
 * whose root is a DesignLinearLayout. inflate creates the root without attaching it, adds it to a
 * parent when asked, and calls bind. bind looks up eleven child views by ID in a fixed order: two
 * password inputs with their containers, delete images and labels, plus a button, toolbar and
 * user-id text. The first missing view aborts the bind with a NullPointerException naming its ID
 * resource.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignEditText;
import kr.mellevo.lib.view.design.widget.DesignFrameLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * The root type is DesignLinearLayout, so both getRoot and the cast in bind use that type
   * instead of a constraint layout.
   */
  private final DesignLinearLayout rootView;

  public final DesignImageView deletePassword;

  public final DesignImageView deletePasswordConfirm;

  public final DesignEditText inputPassword;

  public final DesignEditText inputPasswordConfirm;

  public final DesignFrameLayout inputPasswordConfirmContainer;

  public final DesignFrameLayout inputPasswordContainer;

  public final DesignTextView newPasswordConfirmLabel;

  public final DesignTextView newPasswordLabel;

  public final DesignComponentButton resetPasswordBtn;

  public final MellevoToolbar toolbar;

  public final DesignTextView userId;

  private ActivityResetPasswordBinding(DesignLinearLayout rootView,
      DesignImageView deletePassword, DesignImageView deletePasswordConfirm,
      DesignEditText inputPassword, DesignEditText inputPasswordConfirm,
      DesignFrameLayout inputPasswordConfirmContainer,
      DesignFrameLayout inputPasswordContainer,
      DesignTextView newPasswordConfirmLabel, DesignTextView newPasswordLabel,
      DesignComponentButton resetPasswordBtn, MellevoToolbar toolbar,
      DesignTextView userId) {
    this.rootView = rootView;
    this.deletePassword = deletePassword;
    this.deletePasswordConfirm = deletePasswordConfirm;
    this.inputPassword = inputPassword;
    this.inputPasswordConfirm = inputPasswordConfirm;
    this.inputPasswordConfirmContainer = inputPasswordConfirmContainer;
    this.inputPasswordContainer = inputPasswordContainer;
    this.newPasswordConfirmLabel = newPasswordConfirmLabel;
    this.newPasswordLabel = newPasswordLabel;
    this.resetPasswordBtn = resetPasswordBtn;
    this.toolbar = toolbar;
    this.userId = userId;
  }

  @Override
  public DesignLinearLayout getRoot() {
    return rootView;
  }

  public static ActivityResetPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityResetPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so inflate returns the layout root for bind. The root is added
    // to parent afterwards only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityResetPasswordBinding bind(View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor. The code after
    // the block runs only on that path, using the id set just before the failed lookup.
    missingId: {
      id = R.id.delete_password;
      DesignImageView deletePassword = ViewBindings.findChildViewById(rootView, id);
      if (deletePassword == null) {
        break missingId;
      }

      id = R.id.delete_password_confirm;
      DesignImageView deletePasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (deletePasswordConfirm == null) {
        break missingId;
      }

      id = R.id.input_password;
      DesignEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.input_password_confirm;
      DesignEditText inputPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordConfirm == null) {
        break missingId;
      }

      // Lookups run in sorted order of ID name, so input_password_confirm_container is checked
      // before input_password_container. If both are absent, the confirm container is the one
      // named in the exception.
      id = R.id.input_password_confirm_container;
      DesignFrameLayout inputPasswordConfirmContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordConfirmContainer == null) {
        break missingId;
      }

      id = R.id.input_password_container;
      DesignFrameLayout inputPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordContainer == null) {
        break missingId;
      }

      id = R.id.new_password_confirm_label;
      DesignTextView newPasswordConfirmLabel = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordConfirmLabel == null) {
        break missingId;
      }

      id = R.id.new_password_label;
      DesignTextView newPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLabel == null) {
        break missingId;
      }

      id = R.id.reset_password_btn;
      DesignComponentButton resetPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_id;
      DesignTextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // The arguments are positional, with pairs of DesignImageView, DesignEditText and
      // DesignFrameLayout and three DesignTextView values. Swapping inputPassword and
      // inputPasswordConfirm, for example, would still compile but make each field point to the
      // other's view. The cast throws ClassCastException if the root is not a DesignLinearLayout.
      return new ActivityResetPasswordBinding((DesignLinearLayout) rootView, deletePassword,
          deletePasswordConfirm, inputPassword, inputPasswordConfirm,
          inputPasswordConfirmContainer, inputPasswordContainer, newPasswordConfirmLabel,
          newPasswordLabel, resetPasswordBtn, toolbar, userId);
    }
    // getResourceName returns the package:type/entry form, so a missing user_id view is reported
    // by its ID name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
