/*
 * Wraps the activity_favorites_location_detail view tree in one object with a final field per
 * child view, so screen code works with typed references. inflate inflates the layout, can attach
 * it to a parent, and calls bind. bind resolves 15 child ids in alphabetical field order and
 * either constructs the binding or throws, naming the first id not found. background and the
 * private rootView are the same root object, which getRoot also returns.
 */
package mellevo.Mellevo.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

/**
 * The constructor is private, so instances come only from bind or one of the inflate methods; all
 * fields are final.
 */
public final class ActivityFavoritesLocationDetailBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignConstraintLayout background;

    @androidx.annotation.NonNull
    public final kr.mellevo.designsystem.button.DesignComponentButton buttonConfirm;

    /**
     * Typed as DesignTextView rather than a button class, so bind casts the view with id
     * button_location to DesignTextView. It fails with ClassCastException if the layout uses an
     * incompatible class there.
     */
    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignTextView buttonLocation;

    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignLinearLayout containerBasicInfo;

    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignConstraintLayout containerLocation;

    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignLinearLayout containerOptionalInfo;

    /**
     * editNickname is a DesignComponentTextField while locationMemo below is a DesignEditText, so
     * the two text inputs come from different widget classes and are bound as such.
     */
    @androidx.annotation.NonNull
    public final kr.mellevo.designsystem.textfield.DesignComponentTextField editNickname;

    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.widget.FocusEaterView focusEater;

    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignImageView iconLocation;

    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignEditText locationMemo;

    @androidx.annotation.NonNull
    private final kr.mellevo.lib.view.design.widget.DesignConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignConstraintLayout scrollBody;

    /**
     * scrollView and scrollBody are separate lookups under scroll_view and scroll_body. bind does
     * not check how they nest, only that both are present.
     */
    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignScrollView scrollView;

    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignTextView subtitleLocation;

    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignTextView textEntranceExample;

    @androidx.annotation.NonNull
    public final kr.mellevo.lib.view.design.widget.DesignTextView titleLocation;

    @androidx.annotation.NonNull
    public final kr.mellevo.common.view.widget.MellevoToolbar toolbar;

    /**
     * Receives the root plus 16 views in field order and stores them without checks.
     */
    private ActivityFavoritesLocationDetailBinding(@androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignConstraintLayout rootView,
                                                   @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignConstraintLayout background,
                                                   @androidx.annotation.NonNull kr.mellevo.designsystem.button.DesignComponentButton buttonConfirm,
                                                   @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignTextView buttonLocation,
                                                   @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignLinearLayout containerBasicInfo,
                                                   @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignConstraintLayout containerLocation,
                                                   @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignLinearLayout containerOptionalInfo,
                                                   @androidx.annotation.NonNull kr.mellevo.designsystem.textfield.DesignComponentTextField editNickname,
                                                   @androidx.annotation.NonNull kr.mellevo.lib.view.widget.FocusEaterView focusEater,
                                                   @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignImageView iconLocation,
                                                   @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignEditText locationMemo,
                                                   @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignConstraintLayout scrollBody,
                                                   @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignScrollView scrollView,
                                                   @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignTextView subtitleLocation,
                                                   @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignTextView textEntranceExample,
                                                   @androidx.annotation.NonNull kr.mellevo.lib.view.design.widget.DesignTextView titleLocation,
                                                   @androidx.annotation.NonNull kr.mellevo.common.view.widget.MellevoToolbar toolbar) {
        this.rootView = rootView;
        this.background = background;
        this.buttonConfirm = buttonConfirm;
        this.buttonLocation = buttonLocation;
        this.containerBasicInfo = containerBasicInfo;
        this.containerLocation = containerLocation;
        this.containerOptionalInfo = containerOptionalInfo;
        this.editNickname = editNickname;
        this.focusEater = focusEater;
        this.iconLocation = iconLocation;
        this.locationMemo = locationMemo;
        this.scrollBody = scrollBody;
        this.scrollView = scrollView;
        this.subtitleLocation = subtitleLocation;
        this.textEntranceExample = textEntranceExample;
        this.titleLocation = titleLocation;
        this.toolbar = toolbar;
    }

    /**
     * Needs a DesignConstraintLayout root, otherwise the first cast throws ClassCastException.
     * Each of the 15 ids is then looked up among the root's descendants, and each result is cast
     * to its field type on assignment.
     */
    @androidx.annotation.NonNull
    public static ActivityFavoritesLocationDetailBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Records the id being looked up, so the exception after the block can name it.
        int id;
        missingId: {
            kr.mellevo.lib.view.design.widget.DesignConstraintLayout background = (kr.mellevo.lib.view.design.widget.DesignConstraintLayout) rootView;
            id = R.id.button_confirm;
            kr.mellevo.designsystem.button.DesignComponentButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
            if (buttonConfirm == null) {
                // A null result skips every later lookup. If both button_location and toolbar were
                // absent, only button_location would appear in the message.
                break missingId;
            }
            id = R.id.button_location;
            kr.mellevo.lib.view.design.widget.DesignTextView buttonLocation = ViewBindings.findChildViewById(rootView, id);
            if (buttonLocation == null) {
                break missingId;
            }
            id = R.id.container_basic_info;
            kr.mellevo.lib.view.design.widget.DesignLinearLayout containerBasicInfo = ViewBindings.findChildViewById(rootView, id);
            if (containerBasicInfo == null) {
                break missingId;
            }
            id = R.id.container_location;
            kr.mellevo.lib.view.design.widget.DesignConstraintLayout containerLocation = ViewBindings.findChildViewById(rootView, id);
            if (containerLocation == null) {
                break missingId;
            }
            id = R.id.container_optional_info;
            kr.mellevo.lib.view.design.widget.DesignLinearLayout containerOptionalInfo = ViewBindings.findChildViewById(rootView, id);
            if (containerOptionalInfo == null) {
                break missingId;
            }
            id = R.id.edit_nickname;
            kr.mellevo.designsystem.textfield.DesignComponentTextField editNickname = ViewBindings.findChildViewById(rootView, id);
            if (editNickname == null) {
                break missingId;
            }
            id = R.id.focus_eater;
            kr.mellevo.lib.view.widget.FocusEaterView focusEater = ViewBindings.findChildViewById(rootView, id);
            if (focusEater == null) {
                break missingId;
            }
            id = R.id.icon_location;
            kr.mellevo.lib.view.design.widget.DesignImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
            if (iconLocation == null) {
                break missingId;
            }
            id = R.id.location_memo;
            kr.mellevo.lib.view.design.widget.DesignEditText locationMemo = ViewBindings.findChildViewById(rootView, id);
            if (locationMemo == null) {
                break missingId;
            }
            id = R.id.scroll_body;
            kr.mellevo.lib.view.design.widget.DesignConstraintLayout scrollBody = ViewBindings.findChildViewById(rootView, id);
            if (scrollBody == null) {
                break missingId;
            }
            id = R.id.scroll_view;
            kr.mellevo.lib.view.design.widget.DesignScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.subtitle_location;
            kr.mellevo.lib.view.design.widget.DesignTextView subtitleLocation = ViewBindings.findChildViewById(rootView, id);
            if (subtitleLocation == null) {
                break missingId;
            }
            id = R.id.text_entrance_example;
            kr.mellevo.lib.view.design.widget.DesignTextView textEntranceExample = ViewBindings.findChildViewById(rootView, id);
            if (textEntranceExample == null) {
                break missingId;
            }
            id = R.id.title_location;
            kr.mellevo.lib.view.design.widget.DesignTextView titleLocation = ViewBindings.findChildViewById(rootView, id);
            if (titleLocation == null) {
                break missingId;
            }
            id = R.id.toolbar;
            kr.mellevo.common.view.widget.MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all 15 views were found. The root is cast once more and passed
            // first, alongside background, which is the same object.
            return new ActivityFavoritesLocationDetailBinding((kr.mellevo.lib.view.design.widget.DesignConstraintLayout) rootView,
                    background, buttonConfirm, buttonLocation, containerBasicInfo, containerLocation,
                    containerOptionalInfo, editNickname, focusEater, iconLocation,
                    locationMemo, scrollBody, scrollView, subtitleLocation,
                    textEntranceExample, titleLocation, toolbar);
        }
        // Builds the message from the resource name of the last id tried. For example, a layout
        // without text_entrance_example produces a message ending in that entry's name.
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @androidx.annotation.NonNull
    public static ActivityFavoritesLocationDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityFavoritesLocationDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent,
                                                                 boolean attachToParent) {
        // parent, when given, only shapes the root's layout params here. Attaching is left to the
        // next step, so the inflated root is what gets bound.
        android.view.View root = inflater.inflate(R.layout.activity_favorites_location_detail, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    @Override
    public kr.mellevo.lib.view.design.widget.DesignConstraintLayout getRoot() {
        // Returns the root, the same reference as background.
        return rootView;
    }
}
