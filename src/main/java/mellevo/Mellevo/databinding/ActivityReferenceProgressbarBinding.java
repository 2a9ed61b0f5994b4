/*
 * Binds the activity_reference_progressbar layout, rooted in a scroll view, to twenty typed
 * fields. These are five buttons, three edit texts, two guidelines, circular and linear progress
 * bars in blue and coral pairs, a seek bar, a switch with its text, a toolbar and two plain views.
 * The inflate pair builds the view tree and passes its root to bind, which finds every view by id
 * in a fixed order and only then calls the private constructor. Any missing id ends the search at
 * once and raises an exception naming it, so a returned binding has no null field.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.designsystem.progress.DesignComponentCircularProgressbar;
import kr.mellevo.designsystem.progress.DesignComponentLinearProgressbar;
import kr.mellevo.lib.view.design.widget.DesignEditText;
import kr.mellevo.lib.view.design.widget.DesignScrollView;
import kr.mellevo.lib.view.design.widget.DesignSeekBar;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import mellevo.Mellevo.R;

public final class ActivityReferenceProgressbarBinding implements ViewBinding {
  /**
   * Root of the bound layout; getRoot returns it typed as DesignScrollView.
   */
  @NonNull
  private final DesignScrollView rootView;

  @NonNull
  public final DesignComponentButton buttonCancelAnimation;

  @NonNull
  public final DesignComponentButton buttonLongSecond;

  @NonNull
  public final DesignComponentButton buttonPauseAnimation;

  @NonNull
  public final DesignComponentButton buttonShortSecond;

  @NonNull
  public final DesignComponentButton buttonStartAnimation;

  @NonNull
  public final DesignEditText editTextDescription;

  @NonNull
  public final DesignEditText editTextDone;

  @NonNull
  public final DesignEditText editTextPercentage;

  /**
   * Guideline is a View subclass, so bind finds it by id like the others and requires it just as
   * strictly.
   */
  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final Guideline guideProgress;

  @NonNull
  public final DesignComponentCircularProgressbar referenceCircularProgressbarBlue;

  @NonNull
  public final DesignComponentCircularProgressbar referenceCircularProgressbarCoral;

  @NonNull
  public final DesignComponentLinearProgressbar referenceLinearProgressbarBlue;

  @NonNull
  public final DesignComponentLinearProgressbar referenceLinearProgressbarCoral;

  @NonNull
  public final DesignSeekBar seekbarProgress;

  @NonNull
  public final SwitchCompat switchDoneAnimation;

  @NonNull
  public final DesignTextView textAllowDoneAnimation;

  @NonNull
  public final MellevoToolbar toolbarProgress;

  @NonNull
  public final DesignView viewBlue;

  @NonNull
  public final DesignView viewCoral;

  /**
   * Takes the root plus twenty views in the same order bind finds them. The fields are final, so a
   * binding's views cannot be swapped after construction.
   */
  private ActivityReferenceProgressbarBinding(@NonNull DesignScrollView rootView,
      @NonNull DesignComponentButton buttonCancelAnimation,
      @NonNull DesignComponentButton buttonLongSecond,
      @NonNull DesignComponentButton buttonPauseAnimation,
      @NonNull DesignComponentButton buttonShortSecond,
      @NonNull DesignComponentButton buttonStartAnimation,
      @NonNull DesignEditText editTextDescription, @NonNull DesignEditText editTextDone,
      @NonNull DesignEditText editTextPercentage, @NonNull Guideline guideCenter,
      @NonNull Guideline guideProgress,
      @NonNull DesignComponentCircularProgressbar referenceCircularProgressbarBlue,
      @NonNull DesignComponentCircularProgressbar referenceCircularProgressbarCoral,
      @NonNull DesignComponentLinearProgressbar referenceLinearProgressbarBlue,
      @NonNull DesignComponentLinearProgressbar referenceLinearProgressbarCoral,
      @NonNull DesignSeekBar seekbarProgress, @NonNull SwitchCompat switchDoneAnimation,
      @NonNull DesignTextView textAllowDoneAnimation, @NonNull MellevoToolbar toolbarProgress,
      @NonNull DesignView viewBlue, @NonNull DesignView viewCoral) {
    this.rootView = rootView;
    this.buttonCancelAnimation = buttonCancelAnimation;
    this.buttonLongSecond = buttonLongSecond;
    this.buttonPauseAnimation = buttonPauseAnimation;
    this.buttonShortSecond = buttonShortSecond;
    this.buttonStartAnimation = buttonStartAnimation;
    this.editTextDescription = editTextDescription;
    this.editTextDone = editTextDone;
    this.editTextPercentage = editTextPercentage;
    this.guideCenter = guideCenter;
    this.guideProgress = guideProgress;
    this.referenceCircularProgressbarBlue = referenceCircularProgressbarBlue;
    this.referenceCircularProgressbarCoral = referenceCircularProgressbarCoral;
    this.referenceLinearProgressbarBlue = referenceLinearProgressbarBlue;
    this.referenceLinearProgressbarCoral = referenceLinearProgressbarCoral;
    this.seekbarProgress = seekbarProgress;
    this.switchDoneAnimation = switchDoneAnimation;
    this.textAllowDoneAnimation = textAllowDoneAnimation;
    this.toolbarProgress = toolbarProgress;
    this.viewBlue = viewBlue;
    this.viewCoral = viewCoral;
  }

  /**
   * Returns the same root object that bind received and cast.
   */
  @Override
  @NonNull
  public DesignScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferenceProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root is returned detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferenceProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's root rather than the
    // parent. Attaching happens by addView just below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reference_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityReferenceProgressbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before every lookup and read only after a break, so it names the view that was
    // missing. Suppose button_cancel_animation and button_long_second exist but
    // button_pause_animation does not. The block then exits with id at button_pause_animation, and
    // the remaining seventeen lookups are skipped.
    missingId: {
      id = R.id.button_cancel_animation;
      // findChildViewById searches the subtree below rootView. The ids may sit at any depth, but
      // rootView itself is not matched.
      DesignComponentButton buttonCancelAnimation = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelAnimation == null) {
        break missingId;
      }

      id = R.id.button_long_second;
      DesignComponentButton buttonLongSecond = ViewBindings.findChildViewById(rootView, id);
      if (buttonLongSecond == null) {
        break missingId;
      }

      id = R.id.button_pause_animation;
      DesignComponentButton buttonPauseAnimation = ViewBindings.findChildViewById(rootView, id);
      if (buttonPauseAnimation == null) {
        break missingId;
      }

      id = R.id.button_short_second;
      DesignComponentButton buttonShortSecond = ViewBindings.findChildViewById(rootView, id);
      if (buttonShortSecond == null) {
        break missingId;
      }

      id = R.id.button_start_animation;
      DesignComponentButton buttonStartAnimation = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartAnimation == null) {
        break missingId;
      }

      id = R.id.edit_text_description;
      DesignEditText editTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTextDescription == null) {
        break missingId;
      }

      id = R.id.edit_text_done;
      DesignEditText editTextDone = ViewBindings.findChildViewById(rootView, id);
      if (editTextDone == null) {
        break missingId;
      }

      id = R.id.edit_text_percentage;
      DesignEditText editTextPercentage = ViewBindings.findChildViewById(rootView, id);
      if (editTextPercentage == null) {
        break missingId;
      }

      id = R.id.guide_center;
      Guideline guideCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideCenter == null) {
        break missingId;
      }

      id = R.id.guide_progress;
      Guideline guideProgress = ViewBindings.findChildViewById(rootView, id);
      if (guideProgress == null) {
        break missingId;
      }

      id = R.id.reference_circular_progressbar_blue;
      // Each progress bar lookup casts to its field's type. A layout that swapped a circular bar
      // for a linear one would throw ClassCastException here.
      DesignComponentCircularProgressbar referenceCircularProgressbarBlue = ViewBindings.findChildViewById(rootView, id);
      if (referenceCircularProgressbarBlue == null) {
        break missingId;
      }

      id = R.id.reference_circular_progressbar_coral;
      DesignComponentCircularProgressbar referenceCircularProgressbarCoral = ViewBindings.findChildViewById(rootView, id);
      if (referenceCircularProgressbarCoral == null) {
        break missingId;
      }

      id = R.id.reference_linear_progressbar_blue;
      DesignComponentLinearProgressbar referenceLinearProgressbarBlue = ViewBindings.findChildViewById(rootView, id);
      if (referenceLinearProgressbarBlue == null) {
        break missingId;
      }

      id = R.id.reference_linear_progressbar_coral;
      DesignComponentLinearProgressbar referenceLinearProgressbarCoral = ViewBindings.findChildViewById(rootView, id);
      if (referenceLinearProgressbarCoral == null) {
        break missingId;
      }

      id = R.id.seekbar_progress;
      DesignSeekBar seekbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekbarProgress == null) {
        break missingId;
      }

      id = R.id.switch_done_animation;
      SwitchCompat switchDoneAnimation = ViewBindings.findChildViewById(rootView, id);
      if (switchDoneAnimation == null) {
        break missingId;
      }

      id = R.id.text_allow_done_animation;
      DesignTextView textAllowDoneAnimation = ViewBindings.findChildViewById(rootView, id);
      if (textAllowDoneAnimation == null) {
        break missingId;
      }

      id = R.id.toolbar_progress;
      MellevoToolbar toolbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProgress == null) {
        break missingId;
      }

      id = R.id.view_blue;
      DesignView viewBlue = ViewBindings.findChildViewById(rootView, id);
      if (viewBlue == null) {
        break missingId;
      }

      id = R.id.view_coral;
      DesignView viewCoral = ViewBindings.findChildViewById(rootView, id);
      if (viewCoral == null) {
        break missingId;
      }

      // Only reached after all twenty lookups return a view. The root must be a DesignScrollView
      // for the cast, and the arguments match the constructor order.
      return new ActivityReferenceProgressbarBinding((DesignScrollView) rootView,
          buttonCancelAnimation, buttonLongSecond, buttonPauseAnimation, buttonShortSecond,
          buttonStartAnimation, editTextDescription, editTextDone, editTextPercentage, guideCenter,
          guideProgress, referenceCircularProgressbarBlue, referenceCircularProgressbarCoral,
          referenceLinearProgressbarBlue, referenceLinearProgressbarCoral, seekbarProgress,
          switchDoneAnimation, textAllowDoneAnimation, toolbarProgress, viewBlue, viewCoral);
    }
    // getResourceName gives the package-qualified name of the id, for example one ending in
    // id/view_coral if that final lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers never receive a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
