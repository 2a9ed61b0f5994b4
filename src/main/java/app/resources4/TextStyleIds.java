package app.resources4;

// Numeric resource IDs of the app's styles and themes, keyed by style name.
public final class TextStyleIds {
    /**
     * These fields are static but not final, so none of them is a compile-time constant. They
     * cannot be used as case labels in a switch or as annotation values. Any assignment to one
     * changes the value that every later reader sees. Every value in this class is distinct. If
     * two names held the same number, nothing could tell them apart once only the number is passed
     * along.
     */
    public static int AlertDialog_AppCompat = 2132082689;
    public static int AlertDialog_AppCompat_Light = 2132082690;
    /**
     * Values are not contiguous. 2132082690 is followed by 2132082692, and no field here holds
     * 2132082691. No ID can be derived from another by adding an offset. A range check between two
     * IDs can also admit numbers that belong to no field.
     */
    public static int Animation_AppCompat_Dialog = 2132082692;
    public static int Animation_AppCompat_DropDownUp = 2132082693;
    public static int Animation_AppCompat_Tooltip = 2132082694;
    public static int Animation_Design_BottomSheetDialog = 2132082695;
    public static int Animation_Material3_BottomSheetDialog = 2132082696;
    public static int Animation_Material3_SideSheetDialog = 2132082697;
    public static int Animation_MaterialComponents_BottomSheetDialog = 2132082698;
    /**
     * Another value is skipped here: 2132082698 is followed by 2132082700.
     */
    public static int Base_AlertDialog_AppCompat = 2132082700;
    public static int Base_AlertDialog_AppCompat_Light = 2132082701;
    public static int Base_Animation_AppCompat_Dialog = 2132082702;
    public static int Base_Animation_AppCompat_DropDownUp = 2132082703;
    public static int Base_Animation_AppCompat_Tooltip = 2132082704;
    public static int Base_CardView = 2132082705;
    public static int Base_DialogWindowTitleBackground_AppCompat = 2132082707;
    /**
     * Fields are declared in ASCII order of their names, not in order of value.
     * "Base_DialogWindowTitleBackground_AppCompat" sorts first because 'B' (66) comes before '_'
     * (95). So 2132082707 is declared above 2132082706. Code that assumes neighbouring
     * declarations hold neighbouring numbers will pair the wrong names.
     */
    public static int Base_DialogWindowTitle_AppCompat = 2132082706;
    public static int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2132082708;
    public static int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2132082709;
    public static int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2132082710;
    public static int Base_TextAppearance_AppCompat = 2132082711;
    public static int Base_TextAppearance_AppCompat_Body1 = 2132082712;
    public static int Base_TextAppearance_AppCompat_Body2 = 2132082713;
    public static int Base_TextAppearance_AppCompat_Button = 2132082714;
    public static int Base_TextAppearance_AppCompat_Caption = 2132082715;
    public static int Base_TextAppearance_AppCompat_Display1 = 2132082716;
    public static int Base_TextAppearance_AppCompat_Display2 = 2132082717;
    public static int Base_TextAppearance_AppCompat_Display3 = 2132082718;
    public static int Base_TextAppearance_AppCompat_Display4 = 2132082719;
    public static int Base_TextAppearance_AppCompat_Headline = 2132082720;
    public static int Base_TextAppearance_AppCompat_Inverse = 2132082721;
    public static int Base_TextAppearance_AppCompat_Large = 2132082722;
    public static int Base_TextAppearance_AppCompat_Large_Inverse = 2132082723;
    public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132082724;
    public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132082725;
    public static int Base_TextAppearance_AppCompat_Medium = 2132082726;
    public static int Base_TextAppearance_AppCompat_Medium_Inverse = 2132082727;
    public static int Base_TextAppearance_AppCompat_Menu = 2132082728;
    public static int Base_TextAppearance_AppCompat_SearchResult = 2132082729;
    public static int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2132082730;
    public static int Base_TextAppearance_AppCompat_SearchResult_Title = 2132082731;
    public static int Base_TextAppearance_AppCompat_Small = 2132082732;
    public static int Base_TextAppearance_AppCompat_Small_Inverse = 2132082733;
    public static int Base_TextAppearance_AppCompat_Subhead = 2132082734;
    public static int Base_TextAppearance_AppCompat_Subhead_Inverse = 2132082735;
    public static int Base_TextAppearance_AppCompat_Title = 2132082736;
    public static int Base_TextAppearance_AppCompat_Title_Inverse = 2132082737;
    public static int Base_TextAppearance_AppCompat_Tooltip = 2132082738;
    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132082739;
    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132082740;
    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132082741;
    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2132082742;
    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132082743;
    public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132082744;
    public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2132082745;
    public static int Base_TextAppearance_AppCompat_Widget_Button = 2132082746;
    public static int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132082747;
    public static int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2132082748;
    public static int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2132082749;
    public static int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2132082750;
    public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132082751;
    public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132082752;
    public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132082753;
    public static int Base_TextAppearance_AppCompat_Widget_Switch = 2132082754;
    public static int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132082755;
    public static int Base_TextAppearance_Material3_Search = 2132082756;
    public static int Base_TextAppearance_MaterialComponents_Badge = 2132082757;
    public static int Base_TextAppearance_MaterialComponents_Button = 2132082758;
    public static int Base_TextAppearance_MaterialComponents_Headline6 = 2132082759;
    public static int Base_TextAppearance_MaterialComponents_Subtitle2 = 2132082760;
    public static int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132082761;
    public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132082762;
    public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2132082763;
    /**
     * Base_ThemeOverlay_* is declared before Base_Theme_* because 'O' (79) sorts before '_'. Yet
     * all its values, 2132082808 to 2132082824, are higher than those of Base_Theme_*, which run
     * from 2132082764 to 2132082804. The first or last declared field of a name group is therefore
     * not its lowest or highest ID.
     */
    public static int Base_ThemeOverlay_AppCompat = 2132082808;
    public static int Base_ThemeOverlay_AppCompat_ActionBar = 2132082809;
    public static int Base_ThemeOverlay_AppCompat_Dark = 2132082810;
    public static int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2132082811;
    public static int Base_ThemeOverlay_AppCompat_Dialog = 2132082812;
    public static int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2132082813;
    public static int Base_ThemeOverlay_AppCompat_Light = 2132082814;
    public static int Base_ThemeOverlay_Material3_AutoCompleteTextView = 2132082815;
    public static int Base_ThemeOverlay_Material3_BottomSheetDialog = 2132082816;
    public static int Base_ThemeOverlay_Material3_Dialog = 2132082817;
    public static int Base_ThemeOverlay_Material3_SideSheetDialog = 2132082818;
    public static int Base_ThemeOverlay_Material3_TextInputEditText = 2132082819;
    public static int Base_ThemeOverlay_MaterialComponents_Dialog = 2132082820;
    public static int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132082821;
    public static int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132082822;
    public static int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132082823;
    public static int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132082824;
    public static int Base_Theme_AppCompat = 2132082764;
    public static int Base_Theme_AppCompat_CompactMenu = 2132082765;
    public static int Base_Theme_AppCompat_Dialog = 2132082766;
    /**
     * The same ASCII rule puts "DialogWhenLarge" ahead of "Dialog_Alert", because 'W' (87) sorts
     * before '_'. In value order the run is Dialog 2132082766, Dialog_Alert 2132082767,
     * Dialog_FixedSize 2132082768, Dialog_MinWidth 2132082769, then DialogWhenLarge 2132082770.
     * DialogWhenLarge holds the highest of these values but is declared second.
     */
    public static int Base_Theme_AppCompat_DialogWhenLarge = 2132082770;
    public static int Base_Theme_AppCompat_Dialog_Alert = 2132082767;
    public static int Base_Theme_AppCompat_Dialog_FixedSize = 2132082768;
    public static int Base_Theme_AppCompat_Dialog_MinWidth = 2132082769;
    public static int Base_Theme_AppCompat_Light = 2132082771;
    public static int Base_Theme_AppCompat_Light_DarkActionBar = 2132082772;
    public static int Base_Theme_AppCompat_Light_Dialog = 2132082773;
    public static int Base_Theme_AppCompat_Light_DialogWhenLarge = 2132082777;
    public static int Base_Theme_AppCompat_Light_Dialog_Alert = 2132082774;
    public static int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2132082775;
    public static int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2132082776;
    public static int Base_Theme_Material3_Dark = 2132082778;
    public static int Base_Theme_Material3_Dark_BottomSheetDialog = 2132082779;
    public static int Base_Theme_Material3_Dark_Dialog = 2132082780;
    public static int Base_Theme_Material3_Dark_SideSheetDialog = 2132082781;
    public static int Base_Theme_Material3_Light = 2132082782;
    public static int Base_Theme_Material3_Light_BottomSheetDialog = 2132082783;
    public static int Base_Theme_Material3_Light_Dialog = 2132082784;
    public static int Base_Theme_Material3_Light_SideSheetDialog = 2132082785;
    public static int Base_Theme_MaterialComponents = 2132082786;
    public static int Base_Theme_MaterialComponents_Bridge = 2132082787;
    public static int Base_Theme_MaterialComponents_CompactMenu = 2132082788;
    public static int Base_Theme_MaterialComponents_Dialog = 2132082789;
    public static int Base_Theme_MaterialComponents_DialogWhenLarge = 2132082794;
    public static int Base_Theme_MaterialComponents_Dialog_Alert = 2132082790;
    public static int Base_Theme_MaterialComponents_Dialog_Bridge = 2132082791;
    public static int Base_Theme_MaterialComponents_Dialog_FixedSize = 2132082792;
    public static int Base_Theme_MaterialComponents_Dialog_MinWidth = 2132082793;
    public static int Base_Theme_MaterialComponents_Light = 2132082795;
    public static int Base_Theme_MaterialComponents_Light_Bridge = 2132082796;
    public static int Base_Theme_MaterialComponents_Light_DarkActionBar = 2132082797;
    public static int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132082798;
    public static int Base_Theme_MaterialComponents_Light_Dialog = 2132082799;
    /**
     * This field holds 2132082804, the highest Base_Theme_* value. The next value in use is
     * Base_ThemeOverlay_AppCompat at 2132082808, so no field in this class holds 2132082805 to
     * 2132082807.
     */
    public static int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2132082804;
    public static int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2132082800;
    public static int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2132082801;
    public static int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2132082802;
    public static int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2132082803;
    /**
     * In the V14 group the overlays again come first by name but last by value.
     * Base_V14_ThemeOverlay_* spans 2132082842 to 2132082847, above Base_V14_Theme_* at 2132082825
     * to 2132082841.
     */
    public static int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 2132082842;
    public static int Base_V14_ThemeOverlay_Material3_SideSheetDialog = 2132082843;
    public static int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132082844;
    public static int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2132082845;
    public static int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132082846;
    public static int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132082847;
    public static int Base_V14_Theme_Material3_Dark = 2132082825;
    public static int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 2132082826;
    public static int Base_V14_Theme_Material3_Dark_Dialog = 2132082827;
    public static int Base_V14_Theme_Material3_Dark_SideSheetDialog = 2132082828;
    public static int Base_V14_Theme_Material3_Light = 2132082829;
    public static int Base_V14_Theme_Material3_Light_BottomSheetDialog = 2132082830;
    public static int Base_V14_Theme_Material3_Light_Dialog = 2132082831;
    public static int Base_V14_Theme_Material3_Light_SideSheetDialog = 2132082832;
    public static int Base_V14_Theme_MaterialComponents = 2132082833;
    public static int Base_V14_Theme_MaterialComponents_Bridge = 2132082834;
    public static int Base_V14_Theme_MaterialComponents_Dialog = 2132082835;
    public static int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2132082836;
    public static int Base_V14_Theme_MaterialComponents_Light = 2132082837;
    public static int Base_V14_Theme_MaterialComponents_Light_Bridge = 2132082838;
    public static int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132082839;
    public static int Base_V14_Theme_MaterialComponents_Light_Dialog = 2132082840;
    public static int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2132082841;
    public static int Base_V14_Widget_MaterialComponents_AutoCompleteTextView = 2132082848;
    /**
     * The V21 group follows the same pattern. Base_V21_ThemeOverlay_* is declared first but holds
     * 2132082857 to 2132082860, after Base_V21_Theme_* at 2132082849 to 2132082856.
     */
    public static int Base_V21_ThemeOverlay_AppCompat_Dialog = 2132082857;
    public static int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 2132082858;
    public static int Base_V21_ThemeOverlay_Material3_SideSheetDialog = 2132082859;
    public static int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132082860;
    public static int Base_V21_Theme_AppCompat = 2132082849;
    public static int Base_V21_Theme_AppCompat_Dialog = 2132082850;
    public static int Base_V21_Theme_AppCompat_Light = 2132082851;
    public static int Base_V21_Theme_AppCompat_Light_Dialog = 2132082852;
    public static int Base_V21_Theme_MaterialComponents = 2132082853;
    public static int Base_V21_Theme_MaterialComponents_Dialog = 2132082854;
    public static int Base_V21_Theme_MaterialComponents_Light = 2132082855;
    public static int Base_V21_Theme_MaterialComponents_Light_Dialog = 2132082856;
    public static int Base_V22_Theme_AppCompat = 2132082861;
    public static int Base_V22_Theme_AppCompat_Light = 2132082862;
    public static int Base_V23_Theme_AppCompat = 2132082863;
    public static int Base_V23_Theme_AppCompat_Light = 2132082864;
    public static int Base_V24_Theme_Material3_Dark = 2132082865;
    public static int Base_V24_Theme_Material3_Dark_Dialog = 2132082866;
    public static int Base_V24_Theme_Material3_Light = 2132082867;
    public static int Base_V24_Theme_Material3_Light_Dialog = 2132082868;
    public static int Base_V26_Theme_AppCompat = 2132082869;
    public static int Base_V26_Theme_AppCompat_Light = 2132082870;
    public static int Base_V26_Widget_AppCompat_Toolbar = 2132082871;
    public static int Base_V28_Theme_AppCompat = 2132082872;
    public static int Base_V28_Theme_AppCompat_Light = 2132082873;
    /**
     * "V7" is declared after "V28" because names are compared character by character, not as
     * numbers: '7' (55) sorts after '2' (50). A new V-prefixed entry belongs where its name sorts
     * as text, not where its digits or its value would place it.
     */
    public static int Base_V7_ThemeOverlay_AppCompat_Dialog = 2132082878;
    public static int Base_V7_Theme_AppCompat = 2132082874;
    public static int Base_V7_Theme_AppCompat_Dialog = 2132082875;
    public static int Base_V7_Theme_AppCompat_Light = 2132082876;
    public static int Base_V7_Theme_AppCompat_Light_Dialog = 2132082877;
    public static int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2132082879;
    public static int Base_V7_Widget_AppCompat_EditText = 2132082880;
    public static int Base_V7_Widget_AppCompat_Toolbar = 2132082881;
    public static int Base_Widget_AppCompat_ActionBar = 2132082882;
    public static int Base_Widget_AppCompat_ActionBar_Solid = 2132082883;
    public static int Base_Widget_AppCompat_ActionBar_TabBar = 2132082884;
    public static int Base_Widget_AppCompat_ActionBar_TabText = 2132082885;
    public static int Base_Widget_AppCompat_ActionBar_TabView = 2132082886;
    public static int Base_Widget_AppCompat_ActionButton = 2132082887;
    public static int Base_Widget_AppCompat_ActionButton_CloseMode = 2132082888;
    public static int Base_Widget_AppCompat_ActionButton_Overflow = 2132082889;
    public static int Base_Widget_AppCompat_ActionMode = 2132082890;
    public static int Base_Widget_AppCompat_ActivityChooserView = 2132082891;
    public static int Base_Widget_AppCompat_AutoCompleteTextView = 2132082892;
    public static int Base_Widget_AppCompat_Button = 2132082893;
    /**
     * "ButtonBar" sorts before "Button_Borderless" because 'B' comes before '_'. So 2132082899 and
     * 2132082900 are declared above the Button_* entries holding 2132082894 to 2132082898.
     */
    public static int Base_Widget_AppCompat_ButtonBar = 2132082899;
    public static int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2132082900;
    public static int Base_Widget_AppCompat_Button_Borderless = 2132082894;
    public static int Base_Widget_AppCompat_Button_Borderless_Colored = 2132082895;
    public static int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132082896;
    public static int Base_Widget_AppCompat_Button_Colored = 2132082897;
    public static int Base_Widget_AppCompat_Button_Small = 2132082898;
    /**
     * From CompoundButton_CheckBox on, declaration order and value order agree again through the
     * end of the AppCompat widgets. Each field holds one more than the line above.
     */
    public static int Base_Widget_AppCompat_CompoundButton_CheckBox = 2132082901;
    public static int Base_Widget_AppCompat_CompoundButton_RadioButton = 2132082902;
    public static int Base_Widget_AppCompat_CompoundButton_Switch = 2132082903;
    public static int Base_Widget_AppCompat_DrawerArrowToggle = 2132082904;
    public static int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2132082905;
    public static int Base_Widget_AppCompat_DropDownItem_Spinner = 2132082906;
    public static int Base_Widget_AppCompat_EditText = 2132082907;
    public static int Base_Widget_AppCompat_ImageButton = 2132082908;
    public static int Base_Widget_AppCompat_Light_ActionBar = 2132082909;
    public static int Base_Widget_AppCompat_Light_ActionBar_Solid = 2132082910;
    public static int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2132082911;
    public static int Base_Widget_AppCompat_Light_ActionBar_TabText = 2132082912;
    public static int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132082913;
    public static int Base_Widget_AppCompat_Light_ActionBar_TabView = 2132082914;
    public static int Base_Widget_AppCompat_Light_PopupMenu = 2132082915;
    public static int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2132082916;
    public static int Base_Widget_AppCompat_ListMenuView = 2132082917;
    public static int Base_Widget_AppCompat_ListPopupWindow = 2132082918;
    public static int Base_Widget_AppCompat_ListView = 2132082919;
    public static int Base_Widget_AppCompat_ListView_DropDown = 2132082920;
    public static int Base_Widget_AppCompat_ListView_Menu = 2132082921;
    public static int Base_Widget_AppCompat_PopupMenu = 2132082922;
    public static int Base_Widget_AppCompat_PopupMenu_Overflow = 2132082923;
    public static int Base_Widget_AppCompat_PopupWindow = 2132082924;
    public static int Base_Widget_AppCompat_ProgressBar = 2132082925;
    public static int Base_Widget_AppCompat_ProgressBar_Horizontal = 2132082926;
    public static int Base_Widget_AppCompat_RatingBar = 2132082927;
    public static int Base_Widget_AppCompat_RatingBar_Indicator = 2132082928;
    public static int Base_Widget_AppCompat_RatingBar_Small = 2132082929;
    public static int Base_Widget_AppCompat_SearchView = 2132082930;
    public static int Base_Widget_AppCompat_SearchView_ActionBar = 2132082931;
    public static int Base_Widget_AppCompat_SeekBar = 2132082932;
    public static int Base_Widget_AppCompat_SeekBar_Discrete = 2132082933;
    public static int Base_Widget_AppCompat_Spinner = 2132082934;
    public static int Base_Widget_AppCompat_Spinner_Underlined = 2132082935;
    public static int Base_Widget_AppCompat_TextView = 2132082936;
    public static int Base_Widget_AppCompat_TextView_SpinnerItem = 2132082937;
    public static int Base_Widget_AppCompat_Toolbar = 2132082938;
    public static int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2132082939;
    public static int Base_Widget_Design_TabLayout = 2132082940;
    public static int Base_Widget_Material3_ActionBar_Solid = 2132082941;
    public static int Base_Widget_Material3_ActionMode = 2132082942;
    public static int Base_Widget_Material3_BottomNavigationView = 2132082943;
    public static int Base_Widget_Material3_CardView = 2132082944;
    public static int Base_Widget_Material3_Chip = 2132082945;
    public static int Base_Widget_Material3_CollapsingToolbar = 2132082946;
    public static int Base_Widget_Material3_CompoundButton_CheckBox = 2132082947;
    public static int Base_Widget_Material3_CompoundButton_RadioButton = 2132082948;
    public static int Base_Widget_Material3_CompoundButton_Switch = 2132082949;
    public static int Base_Widget_Material3_ExtendedFloatingActionButton = 2132082950;
    public static int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 2132082951;
    public static int Base_Widget_Material3_FloatingActionButton = 2132082952;
    public static int Base_Widget_Material3_FloatingActionButton_Large = 2132082953;
    public static int Base_Widget_Material3_FloatingActionButton_Small = 2132082954;
    public static int Base_Widget_Material3_Light_ActionBar_Solid = 2132082955;
    public static int Base_Widget_Material3_MaterialCalendar_NavigationButton = 2132082956;
    public static int Base_Widget_Material3_Snackbar = 2132082957;
    public static int Base_Widget_Material3_TabLayout = 2132082958;
    public static int Base_Widget_Material3_TabLayout_OnSurface = 2132082959;
    public static int Base_Widget_Material3_TabLayout_Secondary = 2132082960;
    /**
     * The last declared field also holds the highest value, 2132082961, and the first holds the
     * lowest, 2132082689. That span covers 273 numbers, but only 268 fields are declared. The five
     * numbers no field holds are 2132082691, 2132082699 and 2132082805 to 2132082807. All values
     * sit well inside the positive int range, below 2147483647.
     */
    public static int Base_Widget_MaterialComponents_AutoCompleteTextView = 2132082961;
}
