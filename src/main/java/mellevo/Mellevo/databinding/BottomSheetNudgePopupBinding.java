/*
 * Binds the nudge popup: a constraint-layout root with a confirm button, a message text, a title
 * text and an icon. Inflating builds the tree from the layout resource, then bind finds the four
 * children by ID and passes them and the cast root to the private constructor. The fields are
 * final and set once, so a binding always refers to the views of the tree it was made from. Any
 * absent child stops bind with an exception that names it.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class BottomSheetNudgePopupBinding implements ViewBinding {
  /**
   * Top of the popup tree. The cast in bind ties it to DesignConstraintLayout.
   */
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignComponentButton buttonConfirm;

  @NonNull
  public final DesignTextView textMessage;

  @NonNull
  public final DesignTextView textTitle;

  @NonNull
  public final DesignImageView viewIcon;

  private BottomSheetNudgePopupBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignComponentButton buttonConfirm, @NonNull DesignTextView textMessage,
      @NonNull DesignTextView textTitle, @NonNull DesignImageView viewIcon) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
    this.viewIcon = viewIcon;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNudgePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNudgePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false goes to the inflater every time, and addView does the attaching. This
    // needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.bottom_sheet_nudge_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNudgePopupBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The search order is button, message, title, icon, and id tracks the one being searched. With
    // text_title missing, id stays R.id.text_title, the block exits, and view_icon is not tried.
    missingId: {
      id = R.id.button_confirm;
      DesignComponentButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.text_message;
      DesignTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_title;
      DesignTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_icon;
      DesignImageView viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      // All four views are non-null at this point, because each null case has already broken out.
      return new BottomSheetNudgePopupBinding((DesignConstraintLayout) rootView, buttonConfirm,
          textMessage, textTitle, viewIcon);
    }
    // Reports the missing view by its full resource name, for example <package>:id/text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
