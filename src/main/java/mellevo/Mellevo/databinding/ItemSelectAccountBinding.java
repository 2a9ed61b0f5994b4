/*
 * Binds the item_select_account layout, giving typed fields for a check image, an account icon,
 * and user-id and description texts. inflate builds the tree and passes it to bind, which looks up
 * the four children by id, throws at the first missing one, and otherwise builds the holder. The
 * root layout is published as containerAccount as well as through getRoot.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemSelectAccountBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignImageView checkImage;

  /**
   * The root itself, not a child; bind fills it from the cast root.
   */
  @NonNull
  public final DesignConstraintLayout containerAccount;

  @NonNull
  public final DesignImageView iconAccount;

  @NonNull
  public final DesignTextView textAccountDescription;

  @NonNull
  public final DesignTextView textAccountUserId;

  private ItemSelectAccountBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignImageView checkImage, @NonNull DesignConstraintLayout containerAccount,
      @NonNull DesignImageView iconAccount, @NonNull DesignTextView textAccountDescription,
      @NonNull DesignTextView textAccountUserId) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.containerAccount = containerAccount;
    this.iconAccount = iconAccount;
    this.textAccountDescription = textAccountDescription;
    this.textAccountUserId = textAccountUserId;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created unattached so parent only contributes layout parameters; the next step attaches it,
    // and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.item_select_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAccountBinding bind(@NonNull View rootView) {
    int id;
    // check_image is looked up first, then the root is cast, then icon_account,
    // text_account_description and text_account_user_id; a missing check_image is reported before
    // a wrong root type.
    missingId: {
      id = R.id.check_image;
      DesignImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      // A root that is not a DesignConstraintLayout throws ClassCastException here, after
      // check_image has already been found.
      DesignConstraintLayout containerAccount = (DesignConstraintLayout) rootView;

      id = R.id.icon_account;
      DesignImageView iconAccount = ViewBindings.findChildViewById(rootView, id);
      if (iconAccount == null) {
        break missingId;
      }

      id = R.id.text_account_description;
      DesignTextView textAccountDescription = ViewBindings.findChildViewById(rootView, id);
      if (textAccountDescription == null) {
        break missingId;
      }

      id = R.id.text_account_user_id;
      DesignTextView textAccountUserId = ViewBindings.findChildViewById(rootView, id);
      if (textAccountUserId == null) {
        break missingId;
      }

      return new ItemSelectAccountBinding((DesignConstraintLayout) rootView, checkImage,
          containerAccount, iconAccount, textAccountDescription, textAccountUserId);
    }
    // Example: with check_image and icon_account present but text_account_description absent, id
    // holds R.id.text_account_description and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
