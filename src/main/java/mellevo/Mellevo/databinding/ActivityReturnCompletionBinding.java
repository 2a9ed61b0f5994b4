/*
 * Binds the views of the activity_return_completion layout to typed final fields, so an activity
 * can reach them without looking each one up itself. Either inflate overload builds the view tree
 * from that layout and passes its root to bind. bind can also be called on its own for a tree that
 * already exists. bind looks up 18 child views by id in a fixed order and calls the private
 * constructor only when all of them are found, so an instance never holds a null view. The first
 * id that is not found ends binding with a NullPointerException that carries that id's resource
 * name.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignProgressBar;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

/**
 * Holds one reference per bound view plus the root. Every field is final and set once in the
 * constructor, so the references stay tied to the tree that bind received.
 */
public final class ActivityReturnCompletionBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is typed as DesignConstraintLayout because bind casts the root
   * to that class, and it is reachable only through getRoot.
   */
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignComponentButton buttonReturnFeedbackBad;

  @NonNull
  public final DesignComponentButton buttonReturnFeedbackGood;

  @NonNull
  public final DesignConstraintLayout containerReturnFeedbackComplete;

  @NonNull
  public final DesignConstraintLayout containerReturnFeedbackRequest;

  @NonNull
  public final DesignTextView dummyReturnFeedbackComplete;

  /**
   * A ConstraintLayout Barrier is a helper view that positions other views and draws nothing. It
   * is still a required lookup, so taking it out of the layout makes bind fail.
   */
  @NonNull
  public final Barrier feedbackContainerTop;

  @NonNull
  public final DesignImageView iconReturnFeedbackComplete;

  @NonNull
  public final DesignTextView iconReturnFeedbackRequest;

  @NonNull
  public final LottieAnimationView lottieReturnCompletionFanfare;

  @NonNull
  public final DesignProgressBar progressbarReturnCompletionClubLevel;

  @NonNull
  public final DesignRecyclerView recyclerViewReturnCompletion;

  @NonNull
  public final DesignTextView textReturnCompletionClubLevel;

  @NonNull
  public final DesignTextView textReturnCompletionDistanceAdded;

  @NonNull
  public final DesignTextView textReturnCompletionTitle;

  @NonNull
  public final DesignTextView textReturnFeedbackComplete;

  @NonNull
  public final DesignTextView textReturnFeedbackRequest;

  @NonNull
  public final MellevoToolbar toolbar;

  @NonNull
  public final DesignConstraintLayout viewGroupReturnCompletionClubLevel;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has succeeded.
   */
  private ActivityReturnCompletionBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignComponentButton buttonReturnFeedbackBad,
      @NonNull DesignComponentButton buttonReturnFeedbackGood,
      @NonNull DesignConstraintLayout containerReturnFeedbackComplete,
      @NonNull DesignConstraintLayout containerReturnFeedbackRequest,
      @NonNull DesignTextView dummyReturnFeedbackComplete, @NonNull Barrier feedbackContainerTop,
      @NonNull DesignImageView iconReturnFeedbackComplete,
      @NonNull DesignTextView iconReturnFeedbackRequest,
      @NonNull LottieAnimationView lottieReturnCompletionFanfare,
      @NonNull DesignProgressBar progressbarReturnCompletionClubLevel,
      @NonNull DesignRecyclerView recyclerViewReturnCompletion,
      @NonNull DesignTextView textReturnCompletionClubLevel,
      @NonNull DesignTextView textReturnCompletionDistanceAdded,
      @NonNull DesignTextView textReturnCompletionTitle,
      @NonNull DesignTextView textReturnFeedbackComplete,
      @NonNull DesignTextView textReturnFeedbackRequest, @NonNull MellevoToolbar toolbar,
      @NonNull DesignConstraintLayout viewGroupReturnCompletionClubLevel) {
    this.rootView = rootView;
    this.buttonReturnFeedbackBad = buttonReturnFeedbackBad;
    this.buttonReturnFeedbackGood = buttonReturnFeedbackGood;
    this.containerReturnFeedbackComplete = containerReturnFeedbackComplete;
    this.containerReturnFeedbackRequest = containerReturnFeedbackRequest;
    this.dummyReturnFeedbackComplete = dummyReturnFeedbackComplete;
    this.feedbackContainerTop = feedbackContainerTop;
    this.iconReturnFeedbackComplete = iconReturnFeedbackComplete;
    this.iconReturnFeedbackRequest = iconReturnFeedbackRequest;
    this.lottieReturnCompletionFanfare = lottieReturnCompletionFanfare;
    this.progressbarReturnCompletionClubLevel = progressbarReturnCompletionClubLevel;
    this.recyclerViewReturnCompletion = recyclerViewReturnCompletion;
    this.textReturnCompletionClubLevel = textReturnCompletionClubLevel;
    this.textReturnCompletionDistanceAdded = textReturnCompletionDistanceAdded;
    this.textReturnCompletionTitle = textReturnCompletionTitle;
    this.textReturnFeedbackComplete = textReturnFeedbackComplete;
    this.textReturnFeedbackRequest = textReturnFeedbackRequest;
    this.toolbar = toolbar;
    this.viewGroupReturnCompletionClubLevel = viewGroupReturnCompletionClubLevel;
  }

  /**
   * Returns the root that bind received, typed more narrowly than the View that the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * itself. Without a parent, the layout_ attributes on the layout's root element are not turned
   * into LayoutParams.
   */
  @NonNull
  public static ActivityReturnCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static ActivityReturnCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent only lets it build LayoutParams for
    // the root; attaching here would make it return parent instead of the layout's own root, which
    // bind needs.
    View root = inflater.inflate(R.layout.activity_return_completion, parent, false);
    if (attachToParent) {
      // addView appends the root after parent's existing children and runs before any lookup, so
      // the root stays attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that was already inflated from this layout. The root must itself be a
   * DesignConstraintLayout, otherwise the cast in the final constructor call throws
   * ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActivityReturnCompletionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names that view.
    int id;
    missingId: {
      // Lookups follow field order, so when several views are absent only the first one is
      // reported. For example, with both toolbar and the club level group missing, the message
      // names toolbar.
      id = R.id.button_return_feedback_bad;
      // findChildViewById is generic, so the cast to DesignComponentButton happens at this
      // assignment. A view with this id but of another class throws ClassCastException instead of
      // reaching the null check.
      DesignComponentButton buttonReturnFeedbackBad = ViewBindings.findChildViewById(rootView, id);
      if (buttonReturnFeedbackBad == null) {
        break missingId;
      }

      id = R.id.button_return_feedback_good;
      DesignComponentButton buttonReturnFeedbackGood = ViewBindings.findChildViewById(rootView, id);
      if (buttonReturnFeedbackGood == null) {
        break missingId;
      }

      id = R.id.container_return_feedback_complete;
      DesignConstraintLayout containerReturnFeedbackComplete = ViewBindings.findChildViewById(rootView, id);
      if (containerReturnFeedbackComplete == null) {
        break missingId;
      }

      id = R.id.container_return_feedback_request;
      DesignConstraintLayout containerReturnFeedbackRequest = ViewBindings.findChildViewById(rootView, id);
      if (containerReturnFeedbackRequest == null) {
        break missingId;
      }

      id = R.id.dummy_return_feedback_complete;
      DesignTextView dummyReturnFeedbackComplete = ViewBindings.findChildViewById(rootView, id);
      if (dummyReturnFeedbackComplete == null) {
        break missingId;
      }

      id = R.id.feedback_container_top;
      Barrier feedbackContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContainerTop == null) {
        break missingId;
      }

      id = R.id.icon_return_feedback_complete;
      DesignImageView iconReturnFeedbackComplete = ViewBindings.findChildViewById(rootView, id);
      if (iconReturnFeedbackComplete == null) {
        break missingId;
      }

      id = R.id.icon_return_feedback_request;
      DesignTextView iconReturnFeedbackRequest = ViewBindings.findChildViewById(rootView, id);
      if (iconReturnFeedbackRequest == null) {
        break missingId;
      }

      id = R.id.lottie_return_completion_fanfare;
      LottieAnimationView lottieReturnCompletionFanfare = ViewBindings.findChildViewById(rootView, id);
      if (lottieReturnCompletionFanfare == null) {
        break missingId;
      }

      id = R.id.progressbar_return_completion_club_level;
      DesignProgressBar progressbarReturnCompletionClubLevel = ViewBindings.findChildViewById(rootView, id);
      if (progressbarReturnCompletionClubLevel == null) {
        break missingId;
      }

      id = R.id.recycler_view_return_completion;
      DesignRecyclerView recyclerViewReturnCompletion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReturnCompletion == null) {
        break missingId;
      }

      id = R.id.text_return_completion_club_level;
      DesignTextView textReturnCompletionClubLevel = ViewBindings.findChildViewById(rootView, id);
      if (textReturnCompletionClubLevel == null) {
        break missingId;
      }

      id = R.id.text_return_completion_distance_added;
      DesignTextView textReturnCompletionDistanceAdded = ViewBindings.findChildViewById(rootView, id);
      if (textReturnCompletionDistanceAdded == null) {
        break missingId;
      }

      id = R.id.text_return_completion_title;
      DesignTextView textReturnCompletionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textReturnCompletionTitle == null) {
        break missingId;
      }

      id = R.id.text_return_feedback_complete;
      DesignTextView textReturnFeedbackComplete = ViewBindings.findChildViewById(rootView, id);
      if (textReturnFeedbackComplete == null) {
        break missingId;
      }

      id = R.id.text_return_feedback_request;
      DesignTextView textReturnFeedbackRequest = ViewBindings.findChildViewById(rootView, id);
      if (textReturnFeedbackRequest == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_group_return_completion_club_level;
      DesignConstraintLayout viewGroupReturnCompletionClubLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupReturnCompletionClubLevel == null) {
        break missingId;
      }

      // All 18 locals are non-null at this point, which backs the @NonNull annotation on every
      // field.
      return new ActivityReturnCompletionBinding((DesignConstraintLayout) rootView,
          buttonReturnFeedbackBad, buttonReturnFeedbackGood, containerReturnFeedbackComplete,
          containerReturnFeedbackRequest, dummyReturnFeedbackComplete, feedbackContainerTop,
          iconReturnFeedbackComplete, iconReturnFeedbackRequest, lottieReturnCompletionFanfare,
          progressbarReturnCompletionClubLevel, recyclerViewReturnCompletion,
          textReturnCompletionClubLevel, textReturnCompletionDistanceAdded,
          textReturnCompletionTitle, textReturnFeedbackComplete, textReturnFeedbackRequest, toolbar,
          viewGroupReturnCompletionClubLevel);
    }
    // id still holds the value from the failed lookup, because each break comes right after its
    // assignment. getResourceName turns it into text of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding a tree inflated from some other layout fails here, at the first id that tree lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
