/*
 * Gives typed, null-checked access to the views of the activity_passport_disconnect layout. Either
 * inflate method builds the tree and passes its root to bind. bind looks up thirteen required
 * children by ID and calls the private constructor only when all are present, so every public
 * field of a returned binding is non-null. getRoot returns the same root view that bind received,
 * and the binding only holds references, setting no text, listeners or visibility.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

/**
 * Instances come only from bind, since the constructor is private; the fields are final, so each
 * newly inflated tree needs a new binding.
 */
public final class ActivityPassportDisconnectBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to the layout's top-level class.
   */
  private final DesignLinearLayout rootView;

  public final DesignComponentButton buttonPassportDisconnect;

  public final DesignLinearLayout containerConnnectedPhoneNumber;

  public final DesignLinearLayout qnaContainer;

  public final DesignTextView textAnswer1;

  public final DesignTextView textAnswer2;

  public final DesignTextView textConnectedPhoneNumber;

  public final DesignTextView textConnectedPhoneNumberTitle;

  public final DesignTextView textDisconnectBottomTitle;

  public final DesignTextView textDisconnectTitle;

  public final DesignTextView textQnaTitle;

  public final DesignTextView textQuestion1;

  public final DesignTextView textQuestion2;

  public final MellevoToolbar toolbar;

  private ActivityPassportDisconnectBinding(DesignLinearLayout rootView,
      DesignComponentButton buttonPassportDisconnect,
      DesignLinearLayout containerConnnectedPhoneNumber,
      DesignLinearLayout qnaContainer, DesignTextView textAnswer1,
      DesignTextView textAnswer2, DesignTextView textConnectedPhoneNumber,
      DesignTextView textConnectedPhoneNumberTitle,
      DesignTextView textDisconnectBottomTitle,
      DesignTextView textDisconnectTitle, DesignTextView textQnaTitle,
      DesignTextView textQuestion1, DesignTextView textQuestion2,
      MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.buttonPassportDisconnect = buttonPassportDisconnect;
    this.containerConnnectedPhoneNumber = containerConnnectedPhoneNumber;
    this.qnaContainer = qnaContainer;
    this.textAnswer1 = textAnswer1;
    this.textAnswer2 = textAnswer2;
    this.textConnectedPhoneNumber = textConnectedPhoneNumber;
    this.textConnectedPhoneNumberTitle = textConnectedPhoneNumberTitle;
    this.textDisconnectBottomTitle = textDisconnectBottomTitle;
    this.textDisconnectTitle = textDisconnectTitle;
    this.textQnaTitle = textQnaTitle;
    this.textQuestion1 = textQuestion1;
    this.textQuestion2 = textQuestion2;
    this.toolbar = toolbar;
  }

  @Override
  public DesignLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so no parent-derived layout params are applied to the inflated root.
   */
  public static ActivityPassportDisconnectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPassportDisconnectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself rather than the
    // parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_passport_disconnect, parent, false);
    // Attaching is done by hand; passing true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPassportDisconnectBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Breaking out of this labeled block skips the constructor and leaves id holding the ID that
    // just failed, which the code after the block turns into the error.
    missingId: {
      id = R.id.button_passport_disconnect;
      // The generic result is cast to the declared type at this assignment, so a view of another
      // class under this ID throws ClassCastException rather than being treated as missing.
      DesignComponentButton buttonPassportDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonPassportDisconnect == null) {
        break missingId;
      }

      id = R.id.container_connnected_phone_number;
      DesignLinearLayout containerConnnectedPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (containerConnnectedPhoneNumber == null) {
        break missingId;
      }

      id = R.id.qna_container;
      DesignLinearLayout qnaContainer = ViewBindings.findChildViewById(rootView, id);
      if (qnaContainer == null) {
        break missingId;
      }

      id = R.id.text_answer_1;
      DesignTextView textAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (textAnswer1 == null) {
        break missingId;
      }

      id = R.id.text_answer_2;
      DesignTextView textAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (textAnswer2 == null) {
        break missingId;
      }

      id = R.id.text_connected_phone_number;
      DesignTextView textConnectedPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textConnectedPhoneNumber == null) {
        break missingId;
      }

      id = R.id.text_connected_phone_number_title;
      DesignTextView textConnectedPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (textConnectedPhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.text_disconnect_bottom_title;
      DesignTextView textDisconnectBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDisconnectBottomTitle == null) {
        break missingId;
      }

      id = R.id.text_disconnect_title;
      DesignTextView textDisconnectTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDisconnectTitle == null) {
        break missingId;
      }

      id = R.id.text_qna_title;
      DesignTextView textQnaTitle = ViewBindings.findChildViewById(rootView, id);
      if (textQnaTitle == null) {
        break missingId;
      }

      id = R.id.text_question_1;
      DesignTextView textQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion1 == null) {
        break missingId;
      }

      id = R.id.text_question_2;
      DesignTextView textQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a missing child is reported
      // before a wrong root class.
      return new ActivityPassportDisconnectBinding((DesignLinearLayout) rootView,
          buttonPassportDisconnect, containerConnnectedPhoneNumber, qnaContainer, textAnswer1,
          textAnswer2, textConnectedPhoneNumber, textConnectedPhoneNumberTitle,
          textDisconnectBottomTitle, textDisconnectTitle, textQnaTitle, textQuestion1,
          textQuestion2, toolbar);
    }
    // Example: with text_answer_2 absent, the first four lookups succeed, id equals
    // R.id.text_answer_2 when the block is left, and the message carries that ID's resource name
    // instead of its bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
