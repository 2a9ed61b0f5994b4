/*
 * Binds a business item with four DesignTextView children (card, email, name and profile texts)
 * inside a DesignConstraintLayout root. bind finds them in that order, fails on the first missing
 * one with a NullPointerException naming its resource, and otherwise builds the binding. The
 * inflate overloads inflate the layout first and then delegate to bind.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemCorpBusinessBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignTextView textCard;

  @NonNull
  public final DesignTextView textEmail;

  @NonNull
  public final DesignTextView textName;

  @NonNull
  public final DesignTextView textProfile;

  /**
   * Private, so every instance comes from bind with all four texts already found.
   */
  private ItemCorpBusinessBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignTextView textCard, @NonNull DesignTextView textEmail,
      @NonNull DesignTextView textName, @NonNull DesignTextView textProfile) {
    this.rootView = rootView;
    this.textCard = textCard;
    this.textEmail = textEmail;
    this.textName = textName;
    this.textProfile = textProfile;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCorpBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation; if attachToParent is true, the
   * root is added with addView, which needs parent to be non-null.
   */
  @NonNull
  public static ItemCorpBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_corp_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCorpBusinessBinding bind(@NonNull View rootView) {
    int id;
    // If, say, text_card and text_email resolve but text_name does not, id is R.id.text_name and
    // text_profile is never searched for.
    missingId: {
      id = R.id.text_card;
      DesignTextView textCard = ViewBindings.findChildViewById(rootView, id);
      if (textCard == null) {
        break missingId;
      }

      id = R.id.text_email;
      DesignTextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_name;
      DesignTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_profile;
      DesignTextView textProfile = ViewBindings.findChildViewById(rootView, id);
      if (textProfile == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a DesignConstraintLayout.
      return new ItemCorpBusinessBinding((DesignConstraintLayout) rootView, textCard, textEmail,
          textName, textProfile);
    }
    // getResourceName turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
