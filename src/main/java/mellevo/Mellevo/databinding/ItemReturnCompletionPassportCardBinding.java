/*
 * Binds the item_return_completion_passport_card layout, whose root constraint layout is also
 * exposed as viewGroupPassportCardBackground. Both inflate methods end in bind, which looks up
 * four children by id in a fixed order and constructs the holder only when all four are present. A
 * missing child stops the lookups, and the exception names that child's id. The background field
 * is not looked up by id, because it is the root itself.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemReturnCompletionPassportCardBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignImageView iconPassportCard;

  @NonNull
  public final DesignImageView imagePassportCardChevron;

  @NonNull
  public final DesignTextView textPassportCardSubtitle;

  @NonNull
  public final DesignTextView textPassportCardTitle;

  /**
   * The same object as the root, assigned in bind by a cast rather than by a lookup.
   */
  @NonNull
  public final DesignConstraintLayout viewGroupPassportCardBackground;

  private ItemReturnCompletionPassportCardBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignImageView iconPassportCard,
      @NonNull DesignImageView imagePassportCardChevron,
      @NonNull DesignTextView textPassportCardSubtitle,
      @NonNull DesignTextView textPassportCardTitle,
      @NonNull DesignConstraintLayout viewGroupPassportCardBackground) {
    this.rootView = rootView;
    this.iconPassportCard = iconPassportCard;
    this.imagePassportCardChevron = imagePassportCardChevron;
    this.textPassportCardSubtitle = textPassportCardSubtitle;
    this.textPassportCardTitle = textPassportCardTitle;
    this.viewGroupPassportCardBackground = viewGroupPassportCardBackground;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnCompletionPassportCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnCompletionPassportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_return_completion_passport_card, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnCompletionPassportCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    // Each break leaves this block with id holding the id that failed; the return inside skips the
    // throw.
    missingId: {
      id = R.id.icon_passport_card;
      // findChildViewById searches only the descendants of rootView, never the root itself, so the
      // background is taken by a cast further down.
      DesignImageView iconPassportCard = ViewBindings.findChildViewById(rootView, id);
      if (iconPassportCard == null) {
        break missingId;
      }

      id = R.id.image_passport_card_chevron;
      DesignImageView imagePassportCardChevron = ViewBindings.findChildViewById(rootView, id);
      if (imagePassportCardChevron == null) {
        break missingId;
      }

      id = R.id.text_passport_card_subtitle;
      DesignTextView textPassportCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textPassportCardSubtitle == null) {
        break missingId;
      }

      id = R.id.text_passport_card_title;
      DesignTextView textPassportCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPassportCardTitle == null) {
        break missingId;
      }

      // Because this is a cast of the root, it cannot be missing; a root of another class throws
      // ClassCastException.
      DesignConstraintLayout viewGroupPassportCardBackground = (DesignConstraintLayout) rootView;

      return new ItemReturnCompletionPassportCardBinding((DesignConstraintLayout) rootView,
          iconPassportCard, imagePassportCardChevron, textPassportCardSubtitle,
          textPassportCardTitle, viewGroupPassportCardBackground);
    }
    // For example, if both the chevron and the title are missing, the chevron's id is reported,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
