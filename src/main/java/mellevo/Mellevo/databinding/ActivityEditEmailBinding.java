/*
 * Binds the email-editing screen layout to typed fields: a toolbar, an email text field, two guide
 * labels and a done button. The inflate overloads inflate the layout and hand the root to bind.
 * bind looks up each required child by id and constructs the binding once every lookup has
 * succeeded. If a child is missing, it throws a NullPointerException naming that id. Unlike the
 * constraint-layout screens, the root is a DesignLinearLayout and has no separate background
 * field.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.designsystem.textfield.DesignComponentTextField;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ActivityEditEmailBinding implements ViewBinding {
  @NonNull
  private final DesignLinearLayout rootView;

  @NonNull
  public final DesignComponentButton buttonDone;

  @NonNull
  public final DesignComponentTextField editEmail;

  @NonNull
  public final DesignTextView labelGuide1;

  @NonNull
  public final DesignTextView labelGuide2;

  @NonNull
  public final MellevoToolbar toolbar;

  private ActivityEditEmailBinding(@NonNull DesignLinearLayout rootView,
      @NonNull DesignComponentButton buttonDone, @NonNull DesignComponentTextField editEmail,
      @NonNull DesignTextView labelGuide1, @NonNull DesignTextView labelGuide2,
      @NonNull MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.editEmail = editEmail;
    this.labelGuide1 = labelGuide1;
    this.labelGuide2 = labelGuide2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DesignLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No cast precedes the lookups here, so the first statement in the block already depends on
      // the children being present.
      id = R.id.button_done;
      DesignComponentButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.edit_email;
      DesignComponentTextField editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      // Checks run in field order (button_done, edit_email, label_guide1, label_guide2, toolbar),
      // and the first absent one is the one reported.
      id = R.id.label_guide1;
      DesignTextView labelGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (labelGuide1 == null) {
        break missingId;
      }

      id = R.id.label_guide2;
      DesignTextView labelGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (labelGuide2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass, so a root of the wrong class surfaces
      // as ClassCastException only once every child was found.
      return new ActivityEditEmailBinding((DesignLinearLayout) rootView, buttonDone, editEmail,
          labelGuide1, labelGuide2, toolbar);
    }
    // id still holds the value set before the failed lookup, which getResourceName turns into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
