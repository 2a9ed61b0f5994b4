/*
 * Gives typed, non-null access to the views of the item_reserve_car_detail layout. inflate builds
 * the layout with the given inflater and hands the new root to bind. bind looks up each required
 * child by id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. When every lookup succeeds, the private constructor
 * stores the root and the eight children in final fields, so a binding exists only with every view
 * present. The root must be a DesignConstraintLayout, because bind casts it.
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

public final class ItemReserveCarDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; background refers to this same object.
   */
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is always the same view
   * as rootView.
   */
  @NonNull
  public final DesignConstraintLayout background;

  /**
   * ViewId: button_more(필수)
   */
  @NonNull
  public final DesignComponentButton buttonMore;

  /**
   * ViewId: container_mellevo_save(필수)
   */
  @NonNull
  public final DesignConstraintLayout containerMellevoSave;

  /**
   * ViewId: icon_help_mellevo_save(필수)
   */
  @NonNull
  public final DesignImageView iconHelpMellevoSave;

  /**
   * ViewId: image_car(필수)
   */
  @NonNull
  public final DesignImageView imageCar;

  /**
   * ViewId: tag_delivery(필수)
   */
  @NonNull
  public final DesignImageView tagDelivery;

  /**
   * ViewId: text_car_name(필수)
   */
  @NonNull
  public final DesignTextView textCarName;

  /**
   * ViewId: text_mellevo_save(필수)
   */
  @NonNull
  public final DesignTextView textMellevoSave;

  /**
   * ViewId: text_source_type(필수)
   */
  @NonNull
  public final DesignTextView textSourceType;

  /**
   * Private so that the only way to get an instance is bind, which has already checked every
   * argument for null.
   */
  private ItemReserveCarDetailBinding(
      @NonNull DesignConstraintLayout rootView, @NonNull DesignConstraintLayout background,
      @NonNull DesignComponentButton buttonMore,
      @NonNull DesignConstraintLayout containerMellevoSave,
      @NonNull DesignImageView iconHelpMellevoSave, @NonNull DesignImageView imageCar,
      @NonNull DesignImageView tagDelivery, @NonNull DesignTextView textCarName,
      @NonNull DesignTextView textMellevoSave, @NonNull DesignTextView textSourceType) {
    this.rootView = rootView;
    this.background = background;
    this.buttonMore = buttonMore;
    this.containerMellevoSave = containerMellevoSave;
    this.iconHelpMellevoSave = iconHelpMellevoSave;
    this.imageCar = imageCar;
    this.tagDelivery = tagDelivery;
    this.textCarName = textCarName;
    this.textMellevoSave = textMellevoSave;
    this.textSourceType = textSourceType;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Works on a view from any source, such as an already inflated item view, as long as its
   * children carry the expected ids.
   */
  @NonNull
  public static ItemReserveCarDetailBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type fails with ClassCastException
    // rather than the missing-view error.
    DesignConstraintLayout background = (DesignConstraintLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_more;
      DesignComponentButton buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.container_mellevo_save;
      DesignConstraintLayout containerMellevoSave = ViewBindings.findChildViewById(rootView, id);
      if (containerMellevoSave == null) {
        break missingId;
      }

      id = R.id.icon_help_mellevo_save;
      DesignImageView iconHelpMellevoSave = ViewBindings.findChildViewById(rootView, id);
      if (iconHelpMellevoSave == null) {
        break missingId;
      }

      id = R.id.image_car;
      DesignImageView imageCar = ViewBindings.findChildViewById(rootView, id);
      if (imageCar == null) {
        break missingId;
      }

      id = R.id.tag_delivery;
      DesignImageView tagDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tagDelivery == null) {
        break missingId;
      }

      id = R.id.text_car_name;
      DesignTextView textCarName = ViewBindings.findChildViewById(rootView, id);
      if (textCarName == null) {
        break missingId;
      }

      id = R.id.text_mellevo_save;
      DesignTextView textMellevoSave = ViewBindings.findChildViewById(rootView, id);
      if (textMellevoSave == null) {
        break missingId;
      }

      id = R.id.text_source_type;
      DesignTextView textSourceType = ViewBindings.findChildViewById(rootView, id);
      if (textSourceType == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new ItemReserveCarDetailBinding((DesignConstraintLayout) rootView, background,
          buttonMore, containerMellevoSave, iconHelpMellevoSave, imageCar, tagDelivery, textCarName,
          textMellevoSave, textSourceType);
    }
    // Example: if button_more is found but container_mellevo_save is not, id still holds
    // R.id.container_mellevo_save when the block is left, so the message names that view and not
    // any later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemReserveCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserveCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for the root. Attachment is
    // always left false here and done below by addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_reserve_car_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent before bind runs, so if bind throws, the view stays in
    // parent.
    return bind(root);
  }
}
