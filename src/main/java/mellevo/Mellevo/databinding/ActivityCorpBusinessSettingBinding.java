/*
 * Holds direct references to the views of the business settings screen, so callers read each
 * widget as a field instead of looking it up. A caller either inflates
 * R.layout.activity_corp_business_setting through an inflate overload, which hands the new tree to
 * bind, or passes an already inflated tree straight to bind. bind looks up all nineteen child
 * views by id in a fixed order and builds the instance only when every one is found. Otherwise it
 * throws, naming the first id that is missing. Every field is final, so a binding keeps pointing
 * at the tree it was built from.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ActivityCorpBusinessSettingBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind casts the view it is given to this
   * type, so a layout with a different root class fails with ClassCastException.
   */
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignComponentButton buttonDelete;

  @NonNull
  public final DesignComponentButton buttonUpdateCard;

  @NonNull
  public final DesignComponentButton buttonUpdateEmail;

  @NonNull
  public final DesignView dividerCard;

  @NonNull
  public final DesignView dividerCorpName;

  @NonNull
  public final DesignView dividerEmail;

  @NonNull
  public final DesignTextView labelAutoSendEmail;

  @NonNull
  public final DesignTextView labelAutoSendEmailNotice;

  @NonNull
  public final DesignTextView labelCard;

  @NonNull
  public final DesignTextView labelCorpName;

  @NonNull
  public final DesignTextView labelEmail;

  @NonNull
  public final DesignTextView labelGuide1;

  /**
   * Plain SwitchCompat rather than a design-system widget; its checked state is read and set
   * directly on this field.
   */
  @NonNull
  public final SwitchCompat switchAutoSendEmail;

  @NonNull
  public final DesignView switchInterceptor;

  @NonNull
  public final DesignTextView textCard;

  @NonNull
  public final DesignTextView textCardSub;

  @NonNull
  public final DesignTextView textCorpName;

  @NonNull
  public final DesignTextView textEmail;

  @NonNull
  public final MellevoToolbar toolbar;

  /**
   * Private, so instances come only from bind, after each argument has been found in the tree.
   */
  private ActivityCorpBusinessSettingBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignComponentButton buttonDelete, @NonNull DesignComponentButton buttonUpdateCard,
      @NonNull DesignComponentButton buttonUpdateEmail, @NonNull DesignView dividerCard,
      @NonNull DesignView dividerCorpName, @NonNull DesignView dividerEmail,
      @NonNull DesignTextView labelAutoSendEmail, @NonNull DesignTextView labelAutoSendEmailNotice,
      @NonNull DesignTextView labelCard, @NonNull DesignTextView labelCorpName,
      @NonNull DesignTextView labelEmail, @NonNull DesignTextView labelGuide1,
      @NonNull SwitchCompat switchAutoSendEmail, @NonNull DesignView switchInterceptor,
      @NonNull DesignTextView textCard, @NonNull DesignTextView textCardSub,
      @NonNull DesignTextView textCorpName, @NonNull DesignTextView textEmail,
      @NonNull MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonUpdateCard = buttonUpdateCard;
    this.buttonUpdateEmail = buttonUpdateEmail;
    this.dividerCard = dividerCard;
    this.dividerCorpName = dividerCorpName;
    this.dividerEmail = dividerEmail;
    this.labelAutoSendEmail = labelAutoSendEmail;
    this.labelAutoSendEmailNotice = labelAutoSendEmailNotice;
    this.labelCard = labelCard;
    this.labelCorpName = labelCorpName;
    this.labelEmail = labelEmail;
    this.labelGuide1 = labelGuide1;
    this.switchAutoSendEmail = switchAutoSendEmail;
    this.switchInterceptor = switchInterceptor;
    this.textCard = textCard;
    this.textCardSub = textCardSub;
    this.textCorpName = textCorpName;
    this.textEmail = textEmail;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root exactly as bind received it, already narrowed to DesignConstraintLayout, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; delegates with
   * attachToParent false, so nothing is added anywhere.
   */
  @NonNull
  public static ActivityCorpBusinessSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityCorpBusinessSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent, yet returns the
    // layout root itself rather than parent. That root is what bind needs, and attachment is left
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_corp_business_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorpBusinessSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the earliest is reported.
      // For example, if both button_delete and toolbar are gone, the error names button_delete.
      id = R.id.button_delete;
      DesignComponentButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_update_card;
      DesignComponentButton buttonUpdateCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdateCard == null) {
        break missingId;
      }

      id = R.id.button_update_email;
      DesignComponentButton buttonUpdateEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdateEmail == null) {
        break missingId;
      }

      id = R.id.divider_card;
      DesignView dividerCard = ViewBindings.findChildViewById(rootView, id);
      if (dividerCard == null) {
        break missingId;
      }

      id = R.id.divider_corp_name;
      DesignView dividerCorpName = ViewBindings.findChildViewById(rootView, id);
      if (dividerCorpName == null) {
        break missingId;
      }

      id = R.id.divider_email;
      DesignView dividerEmail = ViewBindings.findChildViewById(rootView, id);
      if (dividerEmail == null) {
        break missingId;
      }

      id = R.id.label_auto_send_email;
      DesignTextView labelAutoSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelAutoSendEmail == null) {
        break missingId;
      }

      id = R.id.label_auto_send_email_notice;
      DesignTextView labelAutoSendEmailNotice = ViewBindings.findChildViewById(rootView, id);
      if (labelAutoSendEmailNotice == null) {
        break missingId;
      }

      id = R.id.label_card;
      DesignTextView labelCard = ViewBindings.findChildViewById(rootView, id);
      if (labelCard == null) {
        break missingId;
      }

      id = R.id.label_corp_name;
      DesignTextView labelCorpName = ViewBindings.findChildViewById(rootView, id);
      if (labelCorpName == null) {
        break missingId;
      }

      id = R.id.label_email;
      DesignTextView labelEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.label_guide1;
      DesignTextView labelGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (labelGuide1 == null) {
        break missingId;
      }

      id = R.id.switch_auto_send_email;
      SwitchCompat switchAutoSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoSendEmail == null) {
        break missingId;
      }

      id = R.id.switch_interceptor;
      DesignView switchInterceptor = ViewBindings.findChildViewById(rootView, id);
      if (switchInterceptor == null) {
        break missingId;
      }

      id = R.id.text_card;
      DesignTextView textCard = ViewBindings.findChildViewById(rootView, id);
      if (textCard == null) {
        break missingId;
      }

      id = R.id.text_card_sub;
      DesignTextView textCardSub = ViewBindings.findChildViewById(rootView, id);
      if (textCardSub == null) {
        break missingId;
      }

      id = R.id.text_corp_name;
      DesignTextView textCorpName = ViewBindings.findChildViewById(rootView, id);
      if (textCorpName == null) {
        break missingId;
      }

      id = R.id.text_email;
      DesignTextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a DesignConstraintLayout.
      return new ActivityCorpBusinessSettingBinding((DesignConstraintLayout) rootView, buttonDelete,
          buttonUpdateCard, buttonUpdateEmail, dividerCard, dividerCorpName, dividerEmail,
          labelAutoSendEmail, labelAutoSendEmailNotice, labelCard, labelCorpName, labelEmail,
          labelGuide1, switchAutoSendEmail, switchInterceptor, textCard, textCardSub, textCorpName,
          textEmail, toolbar);
    }
    // id still holds the value from the lookup that failed. getResourceName turns it into a full
    // resource name, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
