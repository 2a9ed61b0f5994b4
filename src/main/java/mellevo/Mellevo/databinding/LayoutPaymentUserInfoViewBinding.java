/*
 * Binds the six views of layout_payment_user_info_view, which is inflated straight into an
 * existing parent. Other bindings return the layout's own root, but here inflate adds the layout's
 * content to parent and then binds parent itself, so getRoot returns the caller's container. bind
 * needs a card-change button, a divider image and four text views, and throws naming the first one
 * it cannot find.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class LayoutPaymentUserInfoViewBinding implements ViewBinding {
  /**
   * Typed only as View, because after inflate it is the caller's parent, which can be any
   * ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignComponentButton buttonChangeCard;

  @NonNull
  public final DesignImageView imageUserInfoDivider;

  @NonNull
  public final DesignTextView textPaymentCard;

  @NonNull
  public final DesignTextView textPaymentCardTitle;

  @NonNull
  public final DesignTextView textUserPhoneNum;

  @NonNull
  public final DesignTextView textUserPhoneNumTitle;

  private LayoutPaymentUserInfoViewBinding(@NonNull View rootView,
      @NonNull DesignComponentButton buttonChangeCard,
      @NonNull DesignImageView imageUserInfoDivider, @NonNull DesignTextView textPaymentCard,
      @NonNull DesignTextView textPaymentCardTitle, @NonNull DesignTextView textUserPhoneNum,
      @NonNull DesignTextView textUserPhoneNumTitle) {
    this.rootView = rootView;
    this.buttonChangeCard = buttonChangeCard;
    this.imageUserInfoDivider = imageUserInfoDivider;
    this.textPaymentCard = textPaymentCard;
    this.textPaymentCardTitle = textPaymentCardTitle;
    this.textUserPhoneNum = textUserPhoneNum;
    this.textUserPhoneNumTitle = textUserPhoneNumTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentUserInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This layout can only be inflated into a container, which is also why there is no
    // single-argument inflate; the check turns a null parent into an immediate exception named
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, and it then returns
    // parent itself, so its result is not needed.
    inflater.inflate(R.layout.layout_payment_user_info_view, parent);
    // Binding parent means each lookup searches everything under parent; if parent already held a
    // view with one of these ids, the lookup may return that view instead of the newly added one.
    return bind(parent);
  }

  @NonNull
  public static LayoutPaymentUserInfoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_change_card;
      DesignComponentButton buttonChangeCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeCard == null) {
        break missingId;
      }

      id = R.id.image_user_info_divider;
      DesignImageView imageUserInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (imageUserInfoDivider == null) {
        break missingId;
      }

      id = R.id.text_payment_card;
      DesignTextView textPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentCard == null) {
        break missingId;
      }

      id = R.id.text_payment_card_title;
      DesignTextView textPaymentCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentCardTitle == null) {
        break missingId;
      }

      id = R.id.text_user_phone_num;
      DesignTextView textUserPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (textUserPhoneNum == null) {
        break missingId;
      }

      id = R.id.text_user_phone_num_title;
      DesignTextView textUserPhoneNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUserPhoneNumTitle == null) {
        break missingId;
      }

      // rootView is passed through uncast, so any View can be the root of this binding.
      return new LayoutPaymentUserInfoViewBinding(rootView, buttonChangeCard, imageUserInfoDivider,
          textPaymentCard, textPaymentCardTitle, textUserPhoneNum, textUserPhoneNumTitle);
    }
    // Example: if text_user_phone_num is missing, id is left at R.id.text_user_phone_num, and the
    // message ends in :id/text_user_phone_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
