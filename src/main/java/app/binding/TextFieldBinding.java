/*
 * Binds a text-field layout that is inflated directly into a caller-supplied container, exposing
 * nine child views: two edit texts, a checked image, a plain image, three text views, a linear
 * container and a constraint container. inflate requires parent, attaches the layout's views to it
 * and binds from parent, so getRoot returns the container. bind looks up the nine ids one after
 * another and throws a NullPointerException naming the first absent id. A returned binding
 * therefore always has every field filled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources5.LayoutIds;
import app.resource.ViewIds;
import kr.mellevo.lib.view.design.widget.DesignCheckedImageView;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignEditText;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

/** View Binding wrapper class for layout file R.layout.layout_text_field */
public final class TextFieldBinding implements ViewBinding {
  /**
   * When built by inflate this is the caller's container; bind never looks it up by id and accepts
   * it as given.
   */
  @NonNull public final View rootView;

  /**
   * A DesignLinearLayout found by id like the other fields; this binding only stores the
   * reference.
   */
  @NonNull public final DesignLinearLayout accessoryContainer;

  @NonNull public final DesignEditText dummyAlignText;

  @NonNull public final DesignEditText editText;

  @NonNull public final DesignCheckedImageView imageButtonPasswordToggle;

  @NonNull public final DesignImageView imageClear;

  @NonNull public final DesignConstraintLayout textFieldContainer;

  @NonNull public final DesignTextView textHelper;

  @NonNull public final DesignTextView textInputCounter;

  @NonNull public final DesignTextView textLabel;

  public TextFieldBinding(
      @NonNull View rootView,
      @NonNull DesignLinearLayout accessoryContainer,
      @NonNull DesignEditText dummyAlignText,
      @NonNull DesignEditText editText,
      @NonNull DesignCheckedImageView imageButtonPasswordToggle,
      @NonNull DesignImageView imageClear,
      @NonNull DesignConstraintLayout textFieldContainer,
      @NonNull DesignTextView textHelper,
      @NonNull DesignTextView textInputCounter,
      @NonNull DesignTextView textLabel) {
    this.rootView = rootView;
    this.accessoryContainer = accessoryContainer;
    this.dummyAlignText = dummyAlignText;
    this.editText = editText;
    this.imageButtonPasswordToggle = imageButtonPasswordToggle;
    this.imageClear = imageClear;
    this.textFieldContainer = textFieldContainer;
    this.textHelper = textHelper;
    this.textInputCounter = textInputCounter;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFieldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // parent is both where the layout's views land and the root that bind searches, so it cannot
    // be null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this call attaches the inflated views before any lookup runs.
    inflater.inflate(LayoutIds.layout_text_field, parent);
    return bind(parent);
  }

  @NonNull
  public static TextFieldBinding bind(@NonNull View rootView) {
    // Holds the id of the first lookup that returned null; it is read only on the path after a
    // break.
    int id;
    missingId: {
      // Lookups search rootView's descendants, not rootView itself. Views already in the container
      // therefore share the search with the layout's own views.
      DesignLinearLayout accessoryContainer = ViewBindings.findChildViewById(rootView, ViewIds.accessory_container);
      if (accessoryContainer == null) {
        id = ViewIds.accessory_container;
        break missingId;
      }

      DesignEditText dummyAlignText = ViewBindings.findChildViewById(rootView, ViewIds.dummy_align_text);
      if (dummyAlignText == null) {
        id = ViewIds.dummy_align_text;
        break missingId;
      }

      DesignEditText editText = ViewBindings.findChildViewById(rootView, ViewIds.edit_text);
      if (editText == null) {
        id = ViewIds.edit_text;
        break missingId;
      }

      // The cast to DesignCheckedImageView comes from findChildViewById's generic return. A view
      // under this id that has a different type would fail with ClassCastException rather than the
      // missing-view error.
      DesignCheckedImageView imageButtonPasswordToggle = ViewBindings.findChildViewById(rootView, ViewIds.image_button_password_toggle);
      if (imageButtonPasswordToggle == null) {
        id = ViewIds.image_button_password_toggle;
        break missingId;
      }

      DesignImageView imageClear = ViewBindings.findChildViewById(rootView, ViewIds.image_clear);
      if (imageClear == null) {
        id = ViewIds.image_clear;
        break missingId;
      }

      // If accessory_container and the next four ids are all found but text_field_container is
      // not, the error names text_field_container, and the three text-view lookups after it are
      // skipped.
      DesignConstraintLayout textFieldContainer = ViewBindings.findChildViewById(rootView, ViewIds.text_field_container);
      if (textFieldContainer == null) {
        id = ViewIds.text_field_container;
        break missingId;
      }

      DesignTextView textHelper = ViewBindings.findChildViewById(rootView, ViewIds.text_helper);
      if (textHelper == null) {
        id = ViewIds.text_helper;
        break missingId;
      }

      DesignTextView textInputCounter = ViewBindings.findChildViewById(rootView, ViewIds.text_input_counter);
      if (textInputCounter == null) {
        id = ViewIds.text_input_counter;
        break missingId;
      }

      // This is the final lookup; passing it means all nine references are non-null.
      DesignTextView textLabel = ViewBindings.findChildViewById(rootView, ViewIds.text_label);
      if (textLabel == null) {
        id = ViewIds.text_label;
        break missingId;
      }

      return new TextFieldBinding(rootView, accessoryContainer, dummyAlignText, editText, imageButtonPasswordToggle, imageClear, textFieldContainer, textHelper, textInputCounter, textLabel);
    }
    // Converts the numeric id into its full resource name so the exception identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
