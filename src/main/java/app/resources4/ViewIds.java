/*
 * Publishes 584 named int values as public static fields of one holder class, so other code can
 * refer to an identifier by field name instead of by its number. The fields are declared without
 * initializers, and all of them get their values in a single static initializer. The JVM runs that
 * initializer once, when the class is first initialized, and reading any field triggers it first,
 * so readers see the assigned numbers and never the default zero. There are no methods, and the
 * only state is the fields themselves, shared process-wide through the class.
 */
package app.resources4;

/**
 * Declared final, so no subclass can be declared, and it holds only static members. Because the
 * fields are not final, they are not compile-time constants. The compiler cannot copy their values
 * into other classes, and every read loads the field at run time. For the same reason they cannot
 * be used as case labels in a switch statement, so code that matches an int against these fields
 * needs if-else chains or a lookup map. A number changed in the static block reaches existing
 * readers without recompiling them.
 */
public final class ViewIds {

    /**
     * The eight upper-case names come before every lower-case name because the declarations follow
     * character-code order: 'A'–'Z' (65–90) sort below '_' (95) and 'a'–'z' (97–122). Their values
     * span 2131361793 to 2131361805, which is thirteen numbers for eight fields. So
     * 2131361795–2131361797, 2131361799 and 2131361803 belong to no field in this class.
     */
    public static int BOTTOM_END;

    public static int BOTTOM_START;

    public static int NO_DEBUG;

    public static int SHOW_ALL;

    public static int SHOW_PATH;

    public static int SHOW_PROGRESS;

    public static int TOP_END;

    public static int TOP_START;

    public static int above_title_icon;

    public static int accelerate;

    public static int accessibility_action_clickable_span;

    /**
     * accessibility_custom_action_0 through _31 are 32 fields holding 32 consecutive numbers,
     * 2131361822 to 2131361853, with no other field between them. The suffix is not an arithmetic
     * offset, because the fields are ordered as text. The value for index n equals 2131361822 + n
     * only for n = 0 and n = 1.
     */
    public static int accessibility_custom_action_0;

    public static int accessibility_custom_action_1;

    /**
     * _1 comes before _10 because a string that is a prefix of another sorts first. Every _1x then
     * comes before _2 because '1' sorts below '2'. As a result, _10 gets 2131361824, only two
     * above _0's 2131361822.
     */
    public static int accessibility_custom_action_10;

    public static int accessibility_custom_action_11;

    public static int accessibility_custom_action_12;

    public static int accessibility_custom_action_13;

    public static int accessibility_custom_action_14;

    public static int accessibility_custom_action_15;

    public static int accessibility_custom_action_16;

    public static int accessibility_custom_action_17;

    public static int accessibility_custom_action_18;

    public static int accessibility_custom_action_19;

    public static int accessibility_custom_action_2;

    public static int accessibility_custom_action_20;

    public static int accessibility_custom_action_21;

    public static int accessibility_custom_action_22;

    public static int accessibility_custom_action_23;

    public static int accessibility_custom_action_24;

    public static int accessibility_custom_action_25;

    public static int accessibility_custom_action_26;

    public static int accessibility_custom_action_27;

    public static int accessibility_custom_action_28;

    public static int accessibility_custom_action_29;

    public static int accessibility_custom_action_3;

    public static int accessibility_custom_action_30;

    public static int accessibility_custom_action_31;

    public static int accessibility_custom_action_4;

    public static int accessibility_custom_action_5;

    public static int accessibility_custom_action_6;

    public static int accessibility_custom_action_7;

    public static int accessibility_custom_action_8;

    public static int accessibility_custom_action_9;

    /**
     * The four accessory_ fields continue directly at 2131361854–2131361857, one past
     * accessibility_custom_action_9's 2131361853. They follow that group because, at the first
     * differing character, 'i' in "accessi" sorts below 'o' in "accesso".
     */
    public static int accessory_container;

    public static int accessory_image;

    public static int accessory_loading;

    public static int accessory_text;

    /**
     * action0, actionDown, actionDownUp and actionUp come before action_bar because '0' (48), 'D'
     * (68) and 'U' (85) all sort below '_' (95). In that order they take 2131361861–2131361864.
     * The numbers 2131361858–2131361860, between accessory_text and action0, are assigned to no
     * field here.
     */
    public static int action0;

    public static int actionDown;

    public static int actionDownUp;

    public static int actionUp;

    public static int action_bar;

    public static int action_bar_activity_content;

    public static int action_bar_container;

    public static int action_bar_root;

    public static int action_bar_spinner;

    public static int action_bar_subtitle;

    public static int action_bar_title;

    public static int action_container;

    public static int action_context_bar;

    public static int action_divider;

    public static int action_image;

    public static int action_menu_divider;

    public static int action_menu_presenter;

    public static int action_mode_bar;

    public static int action_mode_bar_stub;

    public static int action_mode_close_button;

    public static int action_text;

    public static int actions;

    public static int activity_chooser_view_content;

    public static int add;

    public static int adjust_height;

    public static int adjust_width;

    public static int alertTitle;

    public static int aligned;

    /**
     * all comes before allStates because a string that is a prefix of another sorts first. The
     * same rule puts chain before chain2, text before text2, spread before spread_inside and wrap
     * before wrap_content.
     */
    public static int all;

    public static int allStates;

    public static int always;

    public static int amu_text;

    public static int animateToEnd;

    public static int animateToStart;

    public static int antiClockwise;

    public static int anticipate;

    public static int arc;

    public static int area_action_end_1;

    public static int area_action_end_2;

    public static int area_action_start_1;

    public static int area_action_start_2;

    public static int area_back;

    public static int area_close;

    public static int area_profile;

    public static int asConfigured;

    public static int async;

    public static int auto;

    public static int autoComplete;

    public static int autoCompleteToEnd;

    public static int autoCompleteToStart;

    public static int automatic;

    public static int background;

    public static int barrier;

    public static int barrier_end;

    public static int barrier_start;

    public static int baseline;

    public static int beginning;

    public static int bestChoice;

    public static int blocking;

    public static int blue;

    public static int border_top;

    public static int border_vertical;

    public static int bottom;

    public static int bottom_arrow;

    public static int bottom_to_top;

    public static int bounce;

    /**
     * buttonPanel comes before button_set because 'P' (80) sorts below '_' (95). The same
     * comparison places collapseActionView before collapsed's neighbours and scrollView before
     * scrollable, since a capital at the first differing position always sorts low.
     */
    public static int buttonPanel;

    public static int button_set;

    public static int callMeasure;

    public static int cancel_action;

    public static int cancel_button;

    public static int carryVelocity;

    public static int center;

    /**
     * centerCrop and centerInside come before center_circle_background because 'C' and 'I' sort
     * below '_'. Among the underscore names, center_circle_background precedes center_horizontal
     * and center_vertical because 'c' < 'h' < 'v'.
     */
    public static int centerCrop;

    public static int centerInside;

    public static int center_circle_background;

    public static int center_horizontal;

    public static int center_vertical;

    public static int chain;

    public static int chain2;

    public static int check_view;

    public static int checkbox;

    public static int checked;

    public static int chip_text;

    public static int chronometer;

    public static int circle_center;

    public static int clear_text;

    public static int clip_horizontal;

    public static int clip_vertical;

    public static int clockwise;

    public static int closest;

    public static int collapseActionView;

    public static int collapsed;

    public static int compress;

    public static int confirm_button;

    public static int constraint;

    public static int container;

    public static int content;

    public static int contentPanel;

    public static int contiguous;

    public static int continuousVelocity;

    public static int coordinator;

    public static int coral;

    public static int cos;

    public static int counterclockwise;

    public static int cradle;

    public static int currentState;

    public static int custom;

    public static int customPanel;

    public static int cut;

    public static int dark;

    public static int date_picker_actions;

    public static int decelerate;

    public static int decelerateAndComplete;

    public static int decor_content_parent;

    public static int default_activity_button;

    public static int deltaRelative;

    public static int design_bottom_sheet;

    public static int design_menu_item_action_area;

    public static int design_menu_item_action_area_stub;

    public static int design_menu_item_text;

    public static int design_navigation_view;

    public static int dialog_button;

    public static int disableHome;

    public static int disabled;

    public static int disjoint;

    public static int done_progressbar;

    public static int down;

    public static int dragAnticlockwise;

    public static int dragClockwise;

    public static int dragDown;

    public static int dragEnd;

    public static int dragLeft;

    public static int dragRight;

    public static int dragStart;

    public static int dragUp;

    public static int dropdown_menu;

    public static int dummy_align_text;

    public static int easeIn;

    public static int easeInOut;

    public static int easeOut;

    public static int east;

    public static int edge;

    public static int edit_query;

    public static int edit_text;

    public static int edit_text_id;

    public static int elastic;

    public static int embed;

    public static int enabled;

    public static int end;

    public static int endToStart;

    public static int end_padder;

    public static int expand_activities_button;

    public static int expanded;

    public static int expanded_menu;

    /**
     * expended is its own field, with 2131362982, and is distinct from expanded, which has
     * 2131362979. The two differ by three and do not alias each other, so a reference must use the
     * exact spelling that its matching value was stored under.
     */
    public static int expended;

    public static int fade;

    public static int fill;

    public static int fill_horizontal;

    public static int fill_vertical;

    public static int filled;

    public static int fitCenter;

    public static int fitEnd;

    public static int fitStart;

    public static int fitXY;

    public static int fixed;

    public static int flip;

    public static int floating;

    public static int forever;

    public static int fragment_container_view_tag;

    public static int frame_view;

    public static int frost;

    public static int full;

    public static int fullscreen_header;

    public static int ghost_view;

    public static int ghost_view_holder;

    public static int glide_custom_view_target_tag;

    public static int gone;

    public static int gravityBottom;

    public static int gravityCenterVertical;

    public static int gravityTop;

    public static int green;

    public static int grey;

    public static int group_divider;

    public static int group_done_progress;

    public static int group_progress;

    public static int half;

    public static int hardware;

    public static int header;

    public static int header_title;

    public static int hidden;

    public static int hide_ime_id;

    public static int home;

    public static int homeAsUp;

    public static int honorRequest;

    public static int horizontal_only;

    public static int hybrid;

    public static int icon;

    public static int icon_action_end_1;

    public static int icon_action_end_2;

    public static int icon_action_start_1;

    public static int icon_action_start_2;

    public static int icon_back;

    public static int icon_close;

    public static int icon_group;

    public static int icon_only;

    public static int ifRoom;

    public static int ignore;

    public static int ignoreRequest;

    public static int image;

    public static int image_button_password_toggle;

    public static int image_clear;

    public static int immediateStop;

    public static int included;

    public static int indeterminate;

    public static int info;

    public static int invisible;

    public static int inward;

    public static int italic;

    public static int item_touch_helper_previous_elevation;

    public static int jumpToEnd;

    public static int jumpToStart;

    public static int labeled;

    public static int layout;

    public static int left;

    /**
     * leftToRight (2131363388) and left_to_right (2131363390) are separate fields with different
     * values. The same holds for rightToLeft (2131363934) and right_to_left (2131363937). A
     * comparison against one spelling never matches a value taken from the other.
     */
    public static int leftToRight;

    public static int left_to_right;

    public static int legacy;

    public static int legacy_basic;

    public static int legacy_blue;

    public static int legacy_drivingmode;

    public static int legacy_grey;

    public static int legacy_navy;

    public static int legacy_red;

    public static int legacy_white;

    public static int light;

    public static int line1;

    public static int line3;

    public static int linear;

    public static int listMode;

    public static int list_item;

    public static int loading_view;

    public static int lottie_layer_name;

    public static int m3_side_sheet;

    public static int map_holder;

    public static int marquee;

    public static int masked;

    public static int match_constraint;

    public static int match_parent;

    public static int material_clock_display;

    public static int material_clock_display_and_toggle;

    public static int material_clock_face;

    public static int material_clock_hand;

    public static int material_clock_level;

    public static int material_clock_period_am_button;

    public static int material_clock_period_pm_button;

    public static int material_clock_period_toggle;

    public static int material_hour_text_input;

    public static int material_hour_tv;

    public static int material_label;

    public static int material_minute_text_input;

    public static int material_minute_tv;

    public static int material_textinput_timepicker;

    public static int material_timepicker_cancel_button;

    public static int material_timepicker_container;

    public static int material_timepicker_mode_button;

    public static int material_timepicker_ok_button;

    public static int material_timepicker_view;

    public static int material_value_index;

    public static int matrix;

    public static int media_actions;

    public static int message;

    public static int message_container;

    public static int middle;

    public static int mini;

    public static int month_grid;

    public static int month_navigation_bar;

    public static int month_navigation_fragment_toggle;

    public static int month_navigation_next;

    public static int month_navigation_previous;

    public static int month_title;

    public static int motion_base;

    public static int mtrl_anchor_parent;

    public static int mtrl_calendar_day_selector_frame;

    public static int mtrl_calendar_days_of_week;

    public static int mtrl_calendar_frame;

    public static int mtrl_calendar_main_pane;

    public static int mtrl_calendar_months;

    public static int mtrl_calendar_selection_frame;

    public static int mtrl_calendar_text_input_frame;

    public static int mtrl_calendar_year_selector_frame;

    public static int mtrl_card_checked_layer_id;

    public static int mtrl_child_content_container;

    public static int mtrl_internal_children_alpha_tag;

    public static int mtrl_motion_snapshot_view;

    public static int mtrl_picker_fullscreen;

    public static int mtrl_picker_header;

    public static int mtrl_picker_header_selection_text;

    public static int mtrl_picker_header_title_and_selection;

    public static int mtrl_picker_header_toggle;

    public static int mtrl_picker_text_input_date;

    public static int mtrl_picker_text_input_range_end;

    public static int mtrl_picker_text_input_range_start;

    public static int mtrl_picker_title_text;

    public static int mtrl_view_tag_bottom_padding;

    public static int multiply;

    public static int navigation_bar_item_active_indicator_view;

    public static int navigation_bar_item_icon_container;

    public static int navigation_bar_item_icon_view;

    public static int navigation_bar_item_labels_group;

    public static int navigation_bar_item_large_label_view;

    public static int navigation_bar_item_small_label_view;

    public static int navigation_header_container;

    public static int navy;

    public static int negative_button;

    public static int negative_button_set;

    public static int negative_button_size;

    public static int never;

    public static int neverCompleteToEnd;

    public static int neverCompleteToStart;

    public static int noLinePadding;

    public static int noState;

    public static int none;

    public static int normal;

    public static int north;

    public static int notification_background;

    public static int notification_main_column;

    public static int notification_main_column_container;

    public static int off;

    public static int on;

    public static int outline;

    public static int outward;

    public static int overshoot;

    public static int packed;

    public static int parallax;

    public static int parent;

    public static int parentPanel;

    public static int parentRelative;

    public static int parent_matrix;

    public static int password_toggle;

    public static int path;

    public static int pathRelative;

    public static int percent;

    public static int pin;

    public static int popup_sheet;

    public static int position;

    public static int positive_button;

    public static int positive_button_extra;

    public static int positive_button_set;

    public static int positive_button_size;

    public static int postLayout;

    public static int pressed;

    public static int primary;

    public static int profile_corp;

    public static int profile_personal;

    public static int progress;

    public static int progress_circular;

    public static int progress_horizontal;

    public static int progressbar;

    public static int radial;

    public static int radio;

    public static int rectangles;

    public static int restart;

    public static int reverse;

    public static int reverseSawtooth;

    public static int right;

    public static int rightToLeft;

    public static int right_icon;

    public static int right_side;

    public static int right_to_left;

    public static int rounded;

    public static int row_index_key;

    public static int satellite;

    public static int save_non_transition_alpha;

    public static int save_overlay_view;

    public static int sawtooth;

    public static int scale;

    public static int screen;

    /**
     * scrollIndicatorDown, scrollIndicatorUp and scrollView sort ahead of scrollable because the
     * capitals 'I' and 'V' fall below 'a'. They take 2131363965–2131363967, while scrollable sits
     * at 2131363974 after a jump of seven.
     */
    public static int scrollIndicatorDown;

    public static int scrollIndicatorUp;

    public static int scrollView;

    public static int scrollable;

    public static int search_badge;

    public static int search_bar;

    public static int search_bar_text_view;

    public static int search_button;

    public static int search_close_btn;

    public static int search_edit_frame;

    public static int search_go_btn;

    public static int search_mag_icon;

    public static int search_plate;

    public static int search_src_text;

    public static int search_view_background;

    public static int search_view_clear_button;

    public static int search_view_content_container;

    public static int search_view_divider;

    public static int search_view_dummy_toolbar;

    public static int search_view_edit_text;

    public static int search_view_header_container;

    public static int search_view_root;

    public static int search_view_scrim;

    public static int search_view_search_prefix;

    public static int search_view_status_bar_spacer;

    public static int search_view_toolbar;

    public static int search_view_toolbar_container;

    public static int search_voice_btn;

    public static int secondary;

    public static int select_dialog_listview;

    public static int selected;

    public static int selection_type;

    public static int sharedValueSet;

    public static int sharedValueUnset;

    public static int shortcut;

    public static int showCustom;

    public static int showHome;

    public static int showTitle;

    public static int sin;

    public static int skipped;

    public static int slide;

    public static int small;

    public static int snackbar_action;

    public static int snackbar_text;

    public static int software;

    public static int south;

    public static int spacer;

    public static int special_effects_controller_view_tag;

    public static int spline;

    public static int split_action_bar;

    public static int spread;

    public static int spread_inside;

    public static int spring;

    public static int square;

    public static int src_atop;

    public static int src_in;

    public static int src_over;

    public static int standard;

    public static int start;

    public static int startHorizontal;

    public static int startToEnd;

    public static int startVertical;

    public static int staticLayout;

    public static int staticPostLayout;

    public static int status_bar_latest_event_content;

    public static int stop;

    public static int stretch;

    public static int submenuarrow;

    public static int submit_area;

    public static int tabMode;

    public static int tag_accessibility_actions;

    public static int tag_accessibility_clickable_spans;

    public static int tag_accessibility_heading;

    public static int tag_accessibility_pane_title;

    public static int tag_on_apply_window_listener;

    public static int tag_on_receive_content_listener;

    public static int tag_on_receive_content_mime_types;

    public static int tag_screen_reader_focusable;

    public static int tag_state_description;

    public static int tag_transition_group;

    public static int tag_unhandled_key_event_manager;

    public static int tag_unhandled_key_listeners;

    public static int tag_window_insets_animation_callback;

    public static int terms_checked_text_view;

    public static int terms_detail_button;

    public static int terms_highlight;

    public static int terrain;

    public static int text;

    public static int text2;

    public static int textSpacerNoButtons;

    public static int textSpacerNoTitle;

    /**
     * textSpacerNoButtons and textSpacerNoTitle (2131364214 and 2131364215) come before every
     * text_ field because 'S' (83) sorts below '_' (95). text_action through text_action_start
     * then take 2131364220–2131364223. After that the text_ fields scatter, from text_description
     * at 2131364292 up to text_view at 2131364463.
     */
    public static int text_action;

    public static int text_action_end_1;

    public static int text_action_end_2;

    public static int text_action_start;

    public static int text_description;

    public static int text_done_description;

    public static int text_field_container;

    public static int text_for_align;

    public static int text_helper;

    public static int text_input_counter;

    public static int text_input_end_icon;

    public static int text_input_error_icon;

    public static int text_input_start_icon;

    public static int text_label;

    public static int text_message;

    public static int text_percentage;

    public static int text_view;

    /**
     * The textinput_ fields follow text_view because, after "text", the character 'i' (105) sorts
     * above '_' (95). They hold the consecutive numbers 2131364473–2131364478. The underscored
     * text_input_ fields sort earlier and sit at 2131364331–2131364334, so the two spellings
     * occupy unrelated ranges.
     */
    public static int textinput_counter;

    public static int textinput_error;

    public static int textinput_helper_text;

    public static int textinput_placeholder;

    public static int textinput_prefix_text;

    public static int textinput_suffix_text;

    public static int time;

    public static int title;

    public static int titleDividerNoCustom;

    public static int title_template;

    public static int toolbar_title;

    public static int tooltip_text;

    public static int top;

    public static int topPanel;

    public static int top_arrow;

    public static int top_to_bottom;

    public static int touch_outside;

    public static int transition_current_scene;

    public static int transition_layout_save;

    public static int transition_position;

    public static int transition_scene_layoutid_cache;

    public static int transition_transform;

    public static int triangle;

    public static int unchecked;

    public static int uniform;

    public static int unlabeled;

    public static int up;

    public static int useLogo;

    public static int vertical_only;

    public static int view_offset_helper;

    public static int view_pager;

    public static int view_transition;

    public static int view_tree_lifecycle_owner;

    public static int view_tree_on_back_pressed_dispatcher_owner;

    public static int view_tree_saved_state_registry_owner;

    public static int view_tree_view_model_store_owner;

    public static int visible;

    public static int visible_removing_fragment_view_tag;

    public static int webview;

    public static int west;

    public static int white;

    public static int wide;

    public static int window;

    /**
     * withText, with_icon and withinBounds show the three-way ordering of 'T' (84), '_' (95) and
     * 'i' (105) after the shared prefix "with". They receive 2131364648, 2131364649 and 2131364650
     * respectively.
     */
    public static int withText;

    public static int with_icon;

    public static int withinBounds;

    public static int wrap;

    public static int wrap_content;

    public static int wrap_content_constrained;

    public static int x_left;

    public static int x_right;

    static {
        // Each of the 584 declared fields is assigned exactly once below, in the same order as the
        // declarations above. The values climb strictly from this first line to the last one, so
        // no two fields share a number, and comparing two fields with < or > gives their relative
        // order. A new entry keeps the numbers unique only if it uses a number not already
        // assigned here. It keeps the rising order only if its number also lies between those of
        // its alphabetical neighbours.
        BOTTOM_END = 2131361793;
        BOTTOM_START = 2131361794;
        NO_DEBUG = 2131361798;
        SHOW_ALL = 2131361800;
        SHOW_PATH = 2131361801;
        SHOW_PROGRESS = 2131361802;
        TOP_END = 2131361804;
        TOP_START = 2131361805;
        // above_title_icon opens the lower-case block at 2131361819, fourteen above TOP_START's
        // 2131361805. So the numbers 2131361806–2131361818 are held by no field in this class.
        above_title_icon = 2131361819;
        accelerate = 2131361820;
        accessibility_action_clickable_span = 2131361821;
        accessibility_custom_action_0 = 2131361822;
        accessibility_custom_action_1 = 2131361823;
        accessibility_custom_action_10 = 2131361824;
        accessibility_custom_action_11 = 2131361825;
        accessibility_custom_action_12 = 2131361826;
        accessibility_custom_action_13 = 2131361827;
        accessibility_custom_action_14 = 2131361828;
        accessibility_custom_action_15 = 2131361829;
        accessibility_custom_action_16 = 2131361830;
        accessibility_custom_action_17 = 2131361831;
        accessibility_custom_action_18 = 2131361832;
        accessibility_custom_action_19 = 2131361833;
        // Worked case: _2 holds 2131361834, which is _0's 2131361822 plus 12, because eleven
        // entries (_1 and _10 through _19) sort between them. Code that maps an index to one of
        // these fields must list the fields explicitly. Adding n to 2131361822 gives the wrong
        // field for any n of 2 or more.
        accessibility_custom_action_2 = 2131361834;
        accessibility_custom_action_20 = 2131361835;
        accessibility_custom_action_21 = 2131361836;
        accessibility_custom_action_22 = 2131361837;
        accessibility_custom_action_23 = 2131361838;
        accessibility_custom_action_24 = 2131361839;
        accessibility_custom_action_25 = 2131361840;
        accessibility_custom_action_26 = 2131361841;
        accessibility_custom_action_27 = 2131361842;
        accessibility_custom_action_28 = 2131361843;
        accessibility_custom_action_29 = 2131361844;
        accessibility_custom_action_3 = 2131361845;
        // _30 and _31 (2131361846 and 2131361847) sort between _3 and _4, so _4 receives
        // 2131361848. Of the single-digit suffixes, only _0 and _1 sit at their own offset from
        // the start of the run.
        accessibility_custom_action_30 = 2131361846;
        accessibility_custom_action_31 = 2131361847;
        accessibility_custom_action_4 = 2131361848;
        accessibility_custom_action_5 = 2131361849;
        accessibility_custom_action_6 = 2131361850;
        accessibility_custom_action_7 = 2131361851;
        accessibility_custom_action_8 = 2131361852;
        accessibility_custom_action_9 = 2131361853;
        accessory_container = 2131361854;
        accessory_image = 2131361855;
        accessory_loading = 2131361856;
        accessory_text = 2131361857;
        action0 = 2131361861;
        actionDown = 2131361862;
        actionDownUp = 2131361863;
        actionUp = 2131361864;
        // The fields from action_bar through actions take 2131361865 to 2131361883 with a single
        // hole. That hole is 2131361878, between action_menu_presenter at 2131361877 and
        // action_mode_bar at 2131361879.
        action_bar = 2131361865;
        action_bar_activity_content = 2131361866;
        action_bar_container = 2131361867;
        action_bar_root = 2131361868;
        action_bar_spinner = 2131361869;
        action_bar_subtitle = 2131361870;
        action_bar_title = 2131361871;
        action_container = 2131361872;
        action_context_bar = 2131361873;
        action_divider = 2131361874;
        action_image = 2131361875;
        action_menu_divider = 2131361876;
        action_menu_presenter = 2131361877;
        action_mode_bar = 2131361879;
        action_mode_bar_stub = 2131361880;
        action_mode_close_button = 2131361881;
        action_text = 2131361882;
        actions = 2131361883;
        activity_chooser_view_content = 2131361885;
        add = 2131361887;
        adjust_height = 2131361890;
        adjust_width = 2131361891;
        alertTitle = 2131361902;
        aligned = 2131361903;
        all = 2131361904;
        allStates = 2131361905;
        always = 2131361908;
        amu_text = 2131361909;
        animateToEnd = 2131361911;
        animateToStart = 2131361912;
        antiClockwise = 2131361914;
        anticipate = 2131361915;
        arc = 2131361920;
        area_action_end_1 = 2131361921;
        area_action_end_2 = 2131361922;
        area_action_start_1 = 2131361923;
        area_action_start_2 = 2131361924;
        area_back = 2131361925;
        area_close = 2131361926;
        area_profile = 2131361927;
        asConfigured = 2131361931;
        async = 2131361934;
        auto = 2131361936;
        autoComplete = 2131361937;
        autoCompleteToEnd = 2131361938;
        autoCompleteToStart = 2131361939;
        automatic = 2131361940;
        background = 2131361945;
        // barrier, barrier_end and barrier_start hold 2131361971, 2131361980 and 2131361985.
        // Related names do not get neighbouring numbers, so code must compare against each field
        // by name and cannot assume that barrier_end equals barrier + 1.
        barrier = 2131361971;
        barrier_end = 2131361980;
        barrier_start = 2131361985;
        baseline = 2131361992;
        beginning = 2131361996;
        bestChoice = 2131362005;
        blocking = 2131362042;
        blue = 2131362043;
        border_top = 2131362073;
        border_vertical = 2131362074;
        bottom = 2131362075;
        bottom_arrow = 2131362076;
        bottom_to_top = 2131362083;
        bounce = 2131362084;
        buttonPanel = 2131362115;
        // button_set's 2131362257 is 142 above buttonPanel's 2131362115. A numeric range test from
        // one field to another therefore spans many numbers that match no field in this class.
        // Equality against the named fields is the only test these values support.
        button_set = 2131362257;
        callMeasure = 2131362298;
        cancel_action = 2131362305;
        cancel_button = 2131362306;
        carryVelocity = 2131362336;
        center = 2131362337;
        centerCrop = 2131362338;
        centerInside = 2131362339;
        center_circle_background = 2131362340;
        center_horizontal = 2131362341;
        center_vertical = 2131362342;
        chain = 2131362343;
        chain2 = 2131362344;
        check_view = 2131362400;
        checkbox = 2131362401;
        // checked (2131362402) and unchecked (2131364565) are far apart because they sort under
        // different letters. Opposite pairs follow the same pattern, for example enabled
        // (2131362948) and disabled (2131362791), and visible (2131364618) and invisible
        // (2131363274). Their numbers carry no relation that code could use.
        checked = 2131362402;
        chip_text = 2131362405;
        chronometer = 2131362406;
        circle_center = 2131362407;
        clear_text = 2131362408;
        clip_horizontal = 2131362411;
        clip_vertical = 2131362412;
        clockwise = 2131362413;
        closest = 2131362415;
        collapseActionView = 2131362416;
        collapsed = 2131362417;
        compress = 2131362526;
        confirm_button = 2131362528;
        constraint = 2131362530;
        container = 2131362531;
        content = 2131362671;
        contentPanel = 2131362672;
        contiguous = 2131362677;
        continuousVelocity = 2131362678;
        coordinator = 2131362679;
        coral = 2131362681;
        cos = 2131362682;
        counterclockwise = 2131362683;
        cradle = 2131362684;
        currentState = 2131362687;
        custom = 2131362688;
        customPanel = 2131362689;
        cut = 2131362690;
        dark = 2131362691;
        date_picker_actions = 2131362693;
        decelerate = 2131362698;
        decelerateAndComplete = 2131362699;
        decor_content_parent = 2131362700;
        default_activity_button = 2131362701;
        deltaRelative = 2131362734;
        design_bottom_sheet = 2131362761;
        design_menu_item_action_area = 2131362762;
        design_menu_item_action_area_stub = 2131362763;
        design_menu_item_text = 2131362764;
        design_navigation_view = 2131362765;
        dialog_button = 2131362766;
        disableHome = 2131362787;
        disabled = 2131362791;
        disjoint = 2131362801;
        done_progressbar = 2131362817;
        down = 2131362822;
        dragAnticlockwise = 2131362823;
        dragClockwise = 2131362824;
        dragDown = 2131362825;
        dragEnd = 2131362826;
        dragLeft = 2131362827;
        dragRight = 2131362828;
        dragStart = 2131362829;
        dragUp = 2131362830;
        dropdown_menu = 2131362847;
        dummy_align_text = 2131362850;
        easeIn = 2131362882;
        easeInOut = 2131362883;
        easeOut = 2131362884;
        east = 2131362885;
        edge = 2131362886;
        edit_query = 2131362899;
        edit_text = 2131362908;
        edit_text_id = 2131362913;
        elastic = 2131362923;
        embed = 2131362936;
        enabled = 2131362948;
        end = 2131362949;
        endToStart = 2131362950;
        end_padder = 2131362955;
        expand_activities_button = 2131362972;
        expanded = 2131362979;
        expanded_menu = 2131362980;
        expended = 2131362982;
        fade = 2131362991;
        fill = 2131362998;
        fill_horizontal = 2131363002;
        fill_vertical = 2131363003;
        filled = 2131363004;
        fitCenter = 2131363007;
        fitEnd = 2131363008;
        fitStart = 2131363009;
        fitXY = 2131363011;
        fixed = 2131363013;
        flip = 2131363015;
        floating = 2131363016;
        forever = 2131363022;
        fragment_container_view_tag = 2131363023;
        frame_view = 2131363025;
        frost = 2131363026;
        full = 2131363027;
        fullscreen_header = 2131363029;
        ghost_view = 2131363030;
        ghost_view_holder = 2131363031;
        glide_custom_view_target_tag = 2131363032;
        gone = 2131363033;
        gravityBottom = 2131363037;
        gravityCenterVertical = 2131363038;
        gravityTop = 2131363039;
        green = 2131363040;
        grey = 2131363041;
        group_divider = 2131363043;
        group_done_progress = 2131363044;
        group_progress = 2131363051;
        half = 2131363102;
        hardware = 2131363104;
        header = 2131363105;
        header_title = 2131363109;
        hidden = 2131363114;
        hide_ime_id = 2131363115;
        home = 2131363117;
        homeAsUp = 2131363118;
        honorRequest = 2131363119;
        horizontal_only = 2131363121;
        hybrid = 2131363124;
        icon = 2131363126;
        icon_action_end_1 = 2131363129;
        icon_action_end_2 = 2131363130;
        icon_action_start_1 = 2131363131;
        icon_action_start_2 = 2131363132;
        icon_back = 2131363134;
        icon_close = 2131363141;
        icon_group = 2131363155;
        icon_only = 2131363167;
        ifRoom = 2131363186;
        ignore = 2131363187;
        ignoreRequest = 2131363188;
        image = 2131363189;
        image_button_password_toggle = 2131363196;
        image_clear = 2131363200;
        immediateStop = 2131363247;
        included = 2131363249;
        indeterminate = 2131363250;
        info = 2131363255;
        invisible = 2131363274;
        inward = 2131363275;
        italic = 2131363286;
        item_touch_helper_previous_elevation = 2131363308;
        jumpToEnd = 2131363310;
        jumpToStart = 2131363311;
        labeled = 2131363375;
        layout = 2131363378;
        left = 2131363387;
        leftToRight = 2131363388;
        left_to_right = 2131363390;
        legacy = 2131363391;
        // legacy and its seven suffixed variants take eight consecutive numbers, 2131363391 to
        // 2131363398. Each suffix follows '_', so all seven sort directly after the bare name.
        legacy_basic = 2131363392;
        legacy_blue = 2131363393;
        legacy_drivingmode = 2131363394;
        legacy_grey = 2131363395;
        legacy_navy = 2131363396;
        legacy_red = 2131363397;
        legacy_white = 2131363398;
        light = 2131363410;
        line1 = 2131363414;
        line3 = 2131363415;
        linear = 2131363417;
        listMode = 2131363418;
        list_item = 2131363420;
        loading_view = 2131363433;
        lottie_layer_name = 2131363474;
        m3_side_sheet = 2131363477;
        map_holder = 2131363492;
        marquee = 2131363512;
        masked = 2131363513;
        // From match_constraint through media_actions, 24 fields take the 24 consecutive numbers
        // 2131363515 to 2131363538. That run covers match_parent, all twenty material_ fields and
        // matrix, with no number skipped.
        match_constraint = 2131363515;
        match_parent = 2131363516;
        material_clock_display = 2131363517;
        material_clock_display_and_toggle = 2131363518;
        material_clock_face = 2131363519;
        material_clock_hand = 2131363520;
        material_clock_level = 2131363521;
        material_clock_period_am_button = 2131363522;
        material_clock_period_pm_button = 2131363523;
        material_clock_period_toggle = 2131363524;
        material_hour_text_input = 2131363525;
        material_hour_tv = 2131363526;
        material_label = 2131363527;
        material_minute_text_input = 2131363528;
        material_minute_tv = 2131363529;
        material_textinput_timepicker = 2131363530;
        material_timepicker_cancel_button = 2131363531;
        material_timepicker_container = 2131363532;
        material_timepicker_mode_button = 2131363533;
        material_timepicker_ok_button = 2131363534;
        material_timepicker_view = 2131363535;
        material_value_index = 2131363536;
        matrix = 2131363537;
        media_actions = 2131363538;
        message = 2131363546;
        message_container = 2131363547;
        middle = 2131363549;
        mini = 2131363550;
        month_grid = 2131363551;
        month_navigation_bar = 2131363552;
        month_navigation_fragment_toggle = 2131363553;
        month_navigation_next = 2131363554;
        month_navigation_previous = 2131363555;
        month_title = 2131363556;
        motion_base = 2131363562;
        // The 23 mtrl_ fields fill 2131363564 to 2131363586 without a gap, and multiply follows at
        // 2131363587. The number 2131363563, between motion_base at 2131363562 and this run,
        // belongs to no field here.
        mtrl_anchor_parent = 2131363564;
        mtrl_calendar_day_selector_frame = 2131363565;
        mtrl_calendar_days_of_week = 2131363566;
        mtrl_calendar_frame = 2131363567;
        mtrl_calendar_main_pane = 2131363568;
        mtrl_calendar_months = 2131363569;
        mtrl_calendar_selection_frame = 2131363570;
        mtrl_calendar_text_input_frame = 2131363571;
        mtrl_calendar_year_selector_frame = 2131363572;
        mtrl_card_checked_layer_id = 2131363573;
        mtrl_child_content_container = 2131363574;
        mtrl_internal_children_alpha_tag = 2131363575;
        mtrl_motion_snapshot_view = 2131363576;
        mtrl_picker_fullscreen = 2131363577;
        mtrl_picker_header = 2131363578;
        mtrl_picker_header_selection_text = 2131363579;
        mtrl_picker_header_title_and_selection = 2131363580;
        mtrl_picker_header_toggle = 2131363581;
        mtrl_picker_text_input_date = 2131363582;
        mtrl_picker_text_input_range_end = 2131363583;
        mtrl_picker_text_input_range_start = 2131363584;
        mtrl_picker_title_text = 2131363585;
        mtrl_view_tag_bottom_padding = 2131363586;
        multiply = 2131363587;
        // navigation_bar_item_active_indicator_view through navigation_header_container hold
        // 2131363624–2131363630. navy and the three negative_button fields continue at
        // 2131363631–2131363634, so these eleven fields form one unbroken run. The run sits 37
        // above multiply's 2131363587.
        navigation_bar_item_active_indicator_view = 2131363624;
        navigation_bar_item_icon_container = 2131363625;
        navigation_bar_item_icon_view = 2131363626;
        navigation_bar_item_labels_group = 2131363627;
        navigation_bar_item_large_label_view = 2131363628;
        navigation_bar_item_small_label_view = 2131363629;
        navigation_header_container = 2131363630;
        navy = 2131363631;
        negative_button = 2131363632;
        negative_button_set = 2131363633;
        negative_button_size = 2131363634;
        never = 2131363636;
        neverCompleteToEnd = 2131363637;
        neverCompleteToStart = 2131363638;
        noLinePadding = 2131363642;
        noState = 2131363644;
        none = 2131363648;
        normal = 2131363649;
        north = 2131363650;
        notification_background = 2131363659;
        notification_main_column = 2131363661;
        notification_main_column_container = 2131363662;
        off = 2131363669;
        on = 2131363670;
        outline = 2131363674;
        outward = 2131363677;
        overshoot = 2131363678;
        packed = 2131363682;
        parallax = 2131363683;
        parent = 2131363684;
        parentPanel = 2131363685;
        parentRelative = 2131363686;
        parent_matrix = 2131363687;
        password_toggle = 2131363692;
        path = 2131363693;
        pathRelative = 2131363694;
        percent = 2131363702;
        pin = 2131363723;
        popup_sheet = 2131363739;
        position = 2131363740;
        positive_button = 2131363741;
        positive_button_extra = 2131363742;
        positive_button_set = 2131363743;
        positive_button_size = 2131363744;
        postLayout = 2131363745;
        pressed = 2131363754;
        primary = 2131363762;
        profile_corp = 2131363766;
        profile_personal = 2131363767;
        progress = 2131363768;
        progress_circular = 2131363771;
        progress_horizontal = 2131363775;
        progressbar = 2131363780;
        radial = 2131363785;
        radio = 2131363786;
        rectangles = 2131363812;
        restart = 2131363909;
        reverse = 2131363923;
        reverseSawtooth = 2131363924;
        right = 2131363933;
        rightToLeft = 2131363934;
        right_icon = 2131363935;
        right_side = 2131363936;
        right_to_left = 2131363937;
        rounded = 2131363940;
        row_index_key = 2131363941;
        satellite = 2131363955;
        save_non_transition_alpha = 2131363956;
        save_overlay_view = 2131363957;
        sawtooth = 2131363959;
        scale = 2131363960;
        screen = 2131363963;
        scrollIndicatorDown = 2131363965;
        scrollIndicatorUp = 2131363966;
        scrollView = 2131363967;
        scrollable = 2131363974;
        // The search_ fields run from 2131363975 to 2131364001 with one gap,
        // 2131363982–2131363984, between search_go_btn and search_mag_icon. All thirteen
        // search_view_ fields fall contiguously within that span, at 2131363988–2131364000.
        search_badge = 2131363975;
        search_bar = 2131363976;
        search_bar_text_view = 2131363977;
        search_button = 2131363978;
        search_close_btn = 2131363979;
        search_edit_frame = 2131363980;
        search_go_btn = 2131363981;
        search_mag_icon = 2131363985;
        search_plate = 2131363986;
        search_src_text = 2131363987;
        search_view_background = 2131363988;
        search_view_clear_button = 2131363989;
        search_view_content_container = 2131363990;
        search_view_divider = 2131363991;
        search_view_dummy_toolbar = 2131363992;
        search_view_edit_text = 2131363993;
        search_view_header_container = 2131363994;
        search_view_root = 2131363995;
        search_view_scrim = 2131363996;
        search_view_search_prefix = 2131363997;
        search_view_status_bar_spacer = 2131363998;
        search_view_toolbar = 2131363999;
        search_view_toolbar_container = 2131364000;
        search_voice_btn = 2131364001;
        secondary = 2131364002;
        select_dialog_listview = 2131364013;
        selected = 2131364019;
        selection_type = 2131364023;
        sharedValueSet = 2131364038;
        sharedValueUnset = 2131364039;
        shortcut = 2131364043;
        showCustom = 2131364045;
        showHome = 2131364046;
        showTitle = 2131364047;
        sin = 2131364065;
        skipped = 2131364069;
        slide = 2131364070;
        small = 2131364073;
        snackbar_action = 2131364079;
        snackbar_text = 2131364080;
        software = 2131364084;
        south = 2131364085;
        spacer = 2131364087;
        special_effects_controller_view_tag = 2131364088;
        spline = 2131364092;
        split_action_bar = 2131364093;
        spread = 2131364094;
        spread_inside = 2131364095;
        spring = 2131364096;
        square = 2131364097;
        src_atop = 2131364098;
        src_in = 2131364099;
        src_over = 2131364100;
        standard = 2131364101;
        start = 2131364103;
        startHorizontal = 2131364104;
        startToEnd = 2131364105;
        startVertical = 2131364106;
        staticLayout = 2131364116;
        staticPostLayout = 2131364117;
        status_bar_latest_event_content = 2131364118;
        stop = 2131364122;
        stretch = 2131364123;
        submenuarrow = 2131364129;
        submit_area = 2131364130;
        tabMode = 2131364149;
        // The tag_ fields split into three runs. tag_accessibility_ takes 2131364152–2131364155,
        // tag_on_ takes 2131364162–2131364164, and tag_screen_reader_focusable through
        // tag_window_insets_animation_callback take 2131364169–2131364174. The numbers
        // 2131364156–2131364161 and 2131364165–2131364168 stay unassigned here.
        tag_accessibility_actions = 2131364152;
        tag_accessibility_clickable_spans = 2131364153;
        tag_accessibility_heading = 2131364154;
        tag_accessibility_pane_title = 2131364155;
        tag_on_apply_window_listener = 2131364162;
        tag_on_receive_content_listener = 2131364163;
        tag_on_receive_content_mime_types = 2131364164;
        tag_screen_reader_focusable = 2131364169;
        tag_state_description = 2131364170;
        tag_transition_group = 2131364171;
        tag_unhandled_key_event_manager = 2131364172;
        tag_unhandled_key_listeners = 2131364173;
        tag_window_insets_animation_callback = 2131364174;
        terms_checked_text_view = 2131364191;
        terms_detail_button = 2131364193;
        terms_highlight = 2131364194;
        terrain = 2131364207;
        text = 2131364208;
        text2 = 2131364209;
        textSpacerNoButtons = 2131364214;
        textSpacerNoTitle = 2131364215;
        text_action = 2131364220;
        text_action_end_1 = 2131364221;
        text_action_end_2 = 2131364222;
        text_action_start = 2131364223;
        text_description = 2131364292;
        text_done_description = 2131364301;
        text_field_container = 2131364322;
        text_for_align = 2131364324;
        text_helper = 2131364328;
        text_input_counter = 2131364331;
        text_input_end_icon = 2131364332;
        text_input_error_icon = 2131364333;
        text_input_start_icon = 2131364334;
        text_label = 2131364342;
        text_message = 2131364355;
        text_percentage = 2131364392;
        text_view = 2131364463;
        textinput_counter = 2131364473;
        textinput_error = 2131364474;
        textinput_helper_text = 2131364475;
        textinput_placeholder = 2131364476;
        textinput_prefix_text = 2131364477;
        textinput_suffix_text = 2131364478;
        time = 2131364482;
        title = 2131364499;
        titleDividerNoCustom = 2131364500;
        title_template = 2131364523;
        toolbar_title = 2131364533;
        tooltip_text = 2131364539;
        top = 2131364540;
        topPanel = 2131364541;
        top_arrow = 2131364542;
        top_to_bottom = 2131364548;
        touch_outside = 2131364551;
        transition_current_scene = 2131364554;
        transition_layout_save = 2131364555;
        transition_position = 2131364556;
        transition_scene_layoutid_cache = 2131364557;
        transition_transform = 2131364558;
        triangle = 2131364559;
        unchecked = 2131364565;
        uniform = 2131364567;
        unlabeled = 2131364568;
        up = 2131364570;
        useLogo = 2131364573;
        vertical_only = 2131364586;
        view_offset_helper = 2131364602;
        view_pager = 2131364603;
        // view_transition (2131364612) comes before the four view_tree_ fields
        // (2131364613–2131364616) because, after "view_tr", 'a' sorts below 'e'.
        // view_offset_helper and view_pager sit earlier, at 2131364602 and 2131364603.
        view_transition = 2131364612;
        view_tree_lifecycle_owner = 2131364613;
        view_tree_on_back_pressed_dispatcher_owner = 2131364614;
        view_tree_saved_state_registry_owner = 2131364615;
        view_tree_view_model_store_owner = 2131364616;
        visible = 2131364618;
        visible_removing_fragment_view_tag = 2131364621;
        webview = 2131364640;
        west = 2131364643;
        white = 2131364644;
        wide = 2131364646;
        window = 2131364647;
        withText = 2131364648;
        with_icon = 2131364649;
        withinBounds = 2131364650;
        wrap = 2131364651;
        wrap_content = 2131364652;
        wrap_content_constrained = 2131364653;
        // x_left and x_right close the list with the two highest numbers here, 2131364654 and
        // 2131364655. Together with wide through wrap_content_constrained, they make ten
        // consecutive values starting at 2131364646. Every value in this class is positive, so 0
        // matches no field and cannot be mistaken for one.
        x_left = 2131364654;
        x_right = 2131364655;
    }
}
