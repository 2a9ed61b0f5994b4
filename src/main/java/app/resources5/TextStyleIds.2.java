package app.resources5;

// Integer identifiers for style resources, covering widget, platform, shape and text appearance styles.
public final class TextStyleIds {
    /**
     * These fields are public static but not final, so they are not compile-time constants. They
     * cannot be used as switch case labels, and any code can reassign them at runtime. Callers
     * read whatever value is current when they access the field.
     */
    public static int Base_Widget_MaterialComponents_AutoCompleteTextView     = 2132082961;
    public static int Base_Widget_MaterialComponents_CheckedTextView   = 2132082962;
    public static int Base_Widget_MaterialComponents_Chip           = 2132082963;
    public static int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton  = 2132082964;
    public static int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton     = 2132082965;
    public static int Base_Widget_MaterialComponents_PopupMenu      = 2132082966;
    public static int Base_Widget_MaterialComponents_PopupMenu_ContextMenu     = 2132082967;
    public static int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow  = 2132082968;
    public static int Base_Widget_MaterialComponents_PopupMenu_Overflow  = 2132082969;
    public static int Base_Widget_MaterialComponents_Slider         = 2132082970;
    public static int Base_Widget_MaterialComponents_Snackbar       = 2132082971;
    public static int Base_Widget_MaterialComponents_TextInputEditText     = 2132082972;
    public static int Base_Widget_MaterialComponents_TextInputLayout     = 2132082973;
    public static int Base_Widget_MaterialComponents_TextView       = 2132082974;
    /**
     * The numbering jumps here from 2132082974 to 2132083163, a gap of 189. Because the ranges are
     * not contiguous across groups, do not derive one identifier from another by adding an offset
     * across a group boundary.
     */
    public static int CardView      = 2132083163;
    public static int CardView_Dark     = 2132083164;
    public static int CardView_Light     = 2132083165;
    /**
     * From CardView through MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked, each
     * value is one more than the previous, and entries follow name order. For example,
     * DesignEditText is 2132083166 and DesignTextView is 2132083167.
     */
    public static int DesignEditText     = 2132083166;
    public static int DesignTextView        = 2132083167;
    public static int ExtendedFloatingActionButton_Radius_50dp = 2132083168;
    /**
     * The Material3 dialog entries and the MaterialComponents dialog entries run as one unbroken
     * sequence, 2132083169 through 2132083188. Inserting a name in the middle without renumbering
     * would make two fields share a value.
     */
    public static int MaterialAlertDialog_Material3    = 2132083169;
    public static int MaterialAlertDialog_Material3_Animation   = 2132083170;
    public static int MaterialAlertDialog_Material3_Body_Text   = 2132083171;
    public static int MaterialAlertDialog_Material3_Body_Text_CenterStacked     = 2132083172;
    public static int MaterialAlertDialog_Material3_Title_Icon   = 2132083173;
    public static int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 2132083174;
    public static int MaterialAlertDialog_Material3_Title_Panel    = 2132083175;
    public static int MaterialAlertDialog_Material3_Title_Panel_CenterStacked  = 2132083176;
    public static int MaterialAlertDialog_Material3_Title_Text    = 2132083177;
    public static int MaterialAlertDialog_Material3_Title_Text_CenterStacked  = 2132083178;
    public static int MaterialAlertDialog_MaterialComponents     = 2132083179;
    public static int MaterialAlertDialog_MaterialComponents_Body_Text     = 2132083180;
    public static int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar    = 2132083181;
    public static int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner    = 2132083182;
    public static int MaterialAlertDialog_MaterialComponents_Title_Icon    = 2132083183;
    public static int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked    = 2132083184;
    public static int MaterialAlertDialog_MaterialComponents_Title_Panel    = 2132083185;
    public static int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked    = 2132083186;
    public static int MaterialAlertDialog_MaterialComponents_Title_Text    = 2132083187;
    public static int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked    = 2132083188;
    /**
     * There is another gap here: 2132083188 is followed by 2132083203, so 14 values are skipped.
     * Code that scans this class expecting consecutive numbers must tolerate such jumps.
     */
    public static int Platform_AppCompat    = 2132083203;
    public static int Platform_AppCompat_Light          = 2132083204;
    public static int Platform_MaterialComponents         = 2132083205;
    public static int Platform_MaterialComponents_Dialog              = 2132083206;
    public static int Platform_MaterialComponents_Light    = 2132083207;
    public static int Platform_MaterialComponents_Light_Dialog     = 2132083208;
    public static int Platform_ThemeOverlay_AppCompat    = 2132083209;
    public static int Platform_ThemeOverlay_AppCompat_Dark          = 2132083210;
    public static int Platform_ThemeOverlay_AppCompat_Light = 2132083211;
    /**
     * The V21 and V25 platform entries sit in the same consecutive run as the other Platform
     * entries, 2132083203 through 2132083216. The version in the name does not change how the
     * value is assigned.
     */
    public static int Platform_V21_AppCompat     = 2132083212;
    public static int Platform_V21_AppCompat_Light        = 2132083213;
    public static int Platform_V25_AppCompat   = 2132083214;
    public static int Platform_V25_AppCompat_Light      = 2132083215;
    public static int Platform_Widget_AppCompat_Spinner              = 2132083216;
    /**
     * The value 2132083217 is skipped between Platform_Widget_AppCompat_Spinner and this entry.
     * After that, the RtlOverlay and RtlUnderlay entries continue by one each, up to 2132083234.
     */
    public static int RtlOverlay_DialogWindowTitle_AppCompat = 2132083218;
    public static int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2132083219;
    public static int RtlOverlay_Widget_AppCompat_DialogTitle_Icon     = 2132083220;
    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2132083221;
    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2132083222;
    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut     = 2132083223;
    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow    = 2132083224;
    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2132083225;
    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2132083226;
    public static int RtlOverlay_Widget_AppCompat_Search_DropDown   = 2132083227;
    /**
     * Icon1 and Icon2 are distinct, adjacent values, 2132083228 and 2132083229. They must stay
     * different, because an identifier lookup cannot tell apart two fields with the same number.
     */
    public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1    = 2132083228;
    public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2    = 2132083229;
    public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Query  = 2132083230;
    public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2132083231;
    public static int RtlOverlay_Widget_AppCompat_SearchView_MagIcon   = 2132083232;
    public static int RtlUnderlay_Widget_AppCompat_ActionButton    = 2132083233;
    public static int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2132083234;
    /**
     * The ShapeAppearance entries run consecutively from 2132083235 to 2132083293. That span of 59
     * values matches the 59 names in this block, so no value inside it is skipped.
     */
    public static int ShapeAppearance_M3_Comp_Badge_Large_Shape             = 2132083235;
    public static int ShapeAppearance_M3_Comp_Badge_Shape = 2132083236;
    public static int ShapeAppearance_M3_Comp_BottomAppBar_Container_Shape   = 2132083237;
    public static int ShapeAppearance_M3_Comp_FilledButton_Container_Shape = 2132083238;
    public static int ShapeAppearance_M3_Comp_NavigationBar_ActiveIndicator_Shape = 2132083239;
    public static int ShapeAppearance_M3_Comp_NavigationDrawer_ActiveIndicator_Shape = 2132083240;
    public static int ShapeAppearance_M3_Comp_NavigationRail_ActiveIndicator_Shape = 2132083241;
    public static int ShapeAppearance_M3_Comp_SearchBar_Avatar_Shape = 2132083242;
    public static int ShapeAppearance_M3_Comp_SearchBar_Container_Shape = 2132083243;
    public static int ShapeAppearance_M3_Comp_SearchView_FullScreen_Container_Shape = 2132083244;
    public static int ShapeAppearance_M3_Comp_Sheet_Side_Docked_Container_Shape = 2132083245;
    public static int ShapeAppearance_M3_Comp_Switch_Handle_Shape = 2132083246;
    public static int ShapeAppearance_M3_Comp_Switch_StateLayer_Shape = 2132083247;
    public static int ShapeAppearance_M3_Comp_Switch_Track_Shape     = 2132083248;
    public static int ShapeAppearance_M3_Comp_TextButton_Container_Shape = 2132083249;
    /**
     * The seven Sys_Shape_Corner entries, 2132083250 through 2132083256, are listed alphabetically
     * (ExtraLarge, ExtraSmall, Full, Large, Medium, None, Small), not by size. Do not infer a size
     * order from adjacent numbers.
     */
    public static int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge          = 2132083250;
    public static int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall        = 2132083251;
    public static int ShapeAppearance_M3_Sys_Shape_Corner_Full          = 2132083252;
    public static int ShapeAppearance_M3_Sys_Shape_Corner_Large           = 2132083253;
    public static int ShapeAppearance_M3_Sys_Shape_Corner_Medium         = 2132083254;
    public static int ShapeAppearance_M3_Sys_Shape_Corner_None           = 2132083255;
    public static int ShapeAppearance_M3_Sys_Shape_Corner_Small          = 2132083256;
    /**
     * The Material3_Corner set, 2132083257 through 2132083263, repeats the same seven suffixes in
     * the same alphabetical order. Each entry here is exactly 7 greater than its Sys_Shape_Corner
     * counterpart; for example, Full is 2132083252 there and 2132083259 here. That relation holds
     * only while both blocks keep their current lengths and order.
     */
    public static int ShapeAppearance_Material3_Corner_ExtraLarge = 2132083257;
    public static int ShapeAppearance_Material3_Corner_ExtraSmall = 2132083258;
    public static int ShapeAppearance_Material3_Corner_Full        = 2132083259;
    public static int ShapeAppearance_Material3_Corner_Large    = 2132083260;
    public static int ShapeAppearance_Material3_Corner_Medium = 2132083261;
    public static int ShapeAppearance_Material3_Corner_None    = 2132083262;
    public static int ShapeAppearance_Material3_Corner_Small = 2132083263;
    public static int ShapeAppearance_Material3_LargeComponent  = 2132083264;
    public static int ShapeAppearance_Material3_MediumComponent   = 2132083265;
    public static int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator     = 2132083266;
    public static int ShapeAppearance_Material3_SmallComponent = 2132083267;
    public static int ShapeAppearance_Material3_Tooltip   = 2132083268;
    public static int ShapeAppearance_MaterialComponents   = 2132083269;
    public static int ShapeAppearance_MaterialComponents_Badge = 2132083270;
    public static int ShapeAppearance_MaterialComponents_LargeComponent   = 2132083271;
    public static int ShapeAppearance_MaterialComponents_MediumComponent = 2132083272;
    public static int ShapeAppearance_MaterialComponents_SmallComponent = 2132083273;
    public static int ShapeAppearance_MaterialComponents_Tooltip = 2132083274;
    /**
     * ShapeAppearanceOverlay entries follow directly after
     * ShapeAppearance_MaterialComponents_Tooltip (2132083274), with no gap between the two
     * prefixes.
     */
    public static int ShapeAppearanceOverlay_Material3_Button         = 2132083275;
    public static int ShapeAppearanceOverlay_Material3_Chip = 2132083276;
    public static int ShapeAppearanceOverlay_Material3_Corner_Bottom    = 2132083277;
    public static int ShapeAppearanceOverlay_Material3_Corner_Left          = 2132083278;
    public static int ShapeAppearanceOverlay_Material3_Corner_Right          = 2132083279;
    public static int ShapeAppearanceOverlay_Material3_Corner_Top          = 2132083280;
    public static int ShapeAppearanceOverlay_Material3_FloatingActionButton   = 2132083281;
    public static int ShapeAppearanceOverlay_Material3_NavigationView_Item = 2132083282;
    public static int ShapeAppearanceOverlay_Material3_SearchBar                = 2132083283;
    public static int ShapeAppearanceOverlay_Material3_SearchView                = 2132083284;
    public static int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 2132083285;
    public static int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2132083286;
    public static int ShapeAppearanceOverlay_MaterialComponents_Chip = 2132083287;
    public static int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2132083288;
    public static int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2132083289;
    public static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day     = 2132083290;
    public static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2132083291;
    public static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2132083292;
    public static int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2132083293;
    /**
     * The numbering jumps from 2132083293 to 2132083309, skipping 15 values. The TextAppearance
     * block then runs consecutively to 2132083433.
     */
    public static int TextAppearance_AppCompat    = 2132083309;
    /**
     * Numbered variants such as Body1/Body2 and Display1 through Display4 are adjacent by one in
     * suffix order. For example, Display1 is 2132083314 and Display4 is 2132083317.
     */
    public static int TextAppearance_AppCompat_Body1    = 2132083310;
    public static int TextAppearance_AppCompat_Body2    = 2132083311;
    public static int TextAppearance_AppCompat_Button = 2132083312;
    public static int TextAppearance_AppCompat_Caption = 2132083313;
    public static int TextAppearance_AppCompat_Display1 = 2132083314;
    public static int TextAppearance_AppCompat_Display2 = 2132083315;
    public static int TextAppearance_AppCompat_Display3 = 2132083316;
    public static int TextAppearance_AppCompat_Display4 = 2132083317;
    public static int TextAppearance_AppCompat_Headline = 2132083318;
    public static int TextAppearance_AppCompat_Inverse    = 2132083319;
    public static int TextAppearance_AppCompat_Large    = 2132083320;
    /**
     * Inverse variants sit immediately after their base name, one higher; for example, Large is
     * 2132083320 and Large_Inverse is 2132083321. This adjacency comes from name ordering alone,
     * and nothing in the code ties the two values together.
     */
    public static int TextAppearance_AppCompat_Large_Inverse  = 2132083321;
    public static int TextAppearance_AppCompat_Light_SearchResult_Subtitle  = 2132083322;
    public static int TextAppearance_AppCompat_Light_SearchResult_Title   = 2132083323;
    public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large  = 2132083324;
    public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small  = 2132083325;
    public static int TextAppearance_AppCompat_Medium   = 2132083326;
    public static int TextAppearance_AppCompat_Medium_Inverse = 2132083327;
    public static int TextAppearance_AppCompat_Menu   = 2132083328;
    public static int TextAppearance_AppCompat_SearchResult_Subtitle  = 2132083329;
    public static int TextAppearance_AppCompat_SearchResult_Title              = 2132083330;
    public static int TextAppearance_AppCompat_Small            = 2132083331;
    public static int TextAppearance_AppCompat_Small_Inverse   = 2132083332;
    public static int TextAppearance_AppCompat_Subhead   = 2132083333;
    public static int TextAppearance_AppCompat_Subhead_Inverse = 2132083334;
    public static int TextAppearance_AppCompat_Title         = 2132083335;
    public static int TextAppearance_AppCompat_Title_Inverse         = 2132083336;
    public static int TextAppearance_AppCompat_Tooltip             = 2132083337;
    public static int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132083338;
    public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132083339;
    public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132083340;
    public static int TextAppearance_AppCompat_Widget_ActionBar_Title = 2132083341;
    public static int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132083342;
    public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132083343;
    public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2132083344;
    public static int TextAppearance_AppCompat_Widget_ActionMode_Title = 2132083345;
    public static int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2132083346;
    public static int TextAppearance_AppCompat_Widget_Button = 2132083347;
    public static int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132083348;
    public static int TextAppearance_AppCompat_Widget_Button_Colored = 2132083349;
    public static int TextAppearance_AppCompat_Widget_Button_Inverse = 2132083350;
    public static int TextAppearance_AppCompat_Widget_DropDownItem = 2132083351;
    public static int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132083352;
    public static int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132083353;
    public static int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132083354;
    public static int TextAppearance_AppCompat_Widget_Switch = 2132083355;
    public static int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132083356;
    /**
     * The Compat_Notification entries are ordered by name, so Info, Line2, Media, Time and Title
     * interleave with their _Media variants. For example, Time is 2132083363 and Time_Media is
     * 2132083364.
     */
    public static int TextAppearance_Compat_Notification = 2132083357;
    public static int TextAppearance_Compat_Notification_Info = 2132083358;
    public static int TextAppearance_Compat_Notification_Info_Media = 2132083359;
    public static int TextAppearance_Compat_Notification_Line2 = 2132083360;
    public static int TextAppearance_Compat_Notification_Line2_Media = 2132083361;
    public static int TextAppearance_Compat_Notification_Media         = 2132083362;
    public static int TextAppearance_Compat_Notification_Time                = 2132083363;
    public static int TextAppearance_Compat_Notification_Time_Media         = 2132083364;
    public static int TextAppearance_Compat_Notification_Title         = 2132083365;
    public static int TextAppearance_Compat_Notification_Title_Media      = 2132083366;
    public static int TextAppearance_Design_CollapsingToolbar_Expanded = 2132083367;
    public static int TextAppearance_Design_Counter = 2132083368;
    public static int TextAppearance_Design_Counter_Overflow = 2132083369;
    public static int TextAppearance_Design_Error = 2132083370;
    public static int TextAppearance_Design_HelperText = 2132083371;
    public static int TextAppearance_Design_Hint = 2132083372;
    public static int TextAppearance_Design_Placeholder = 2132083373;
    public static int TextAppearance_Design_Prefix = 2132083374;
    public static int TextAppearance_Design_Snackbar_Message = 2132083375;
    public static int TextAppearance_Design_Suffix = 2132083376;
    public static int TextAppearance_Design_Tab = 2132083377;
    /**
     * The fifteen Sys_Typescale entries, 2132083378 through 2132083392, are grouped as Body,
     * Display, Headline, Label and Title. Within each group the order is Large, Medium, Small.
     * This is the alphabetical order of the suffixes, not an order of size.
     */
    public static int TextAppearance_M3_Sys_Typescale_BodyLarge            = 2132083378;
    public static int TextAppearance_M3_Sys_Typescale_BodyMedium        = 2132083379;
    public static int TextAppearance_M3_Sys_Typescale_BodySmall     = 2132083380;
    public static int TextAppearance_M3_Sys_Typescale_DisplayLarge         = 2132083381;
    public static int TextAppearance_M3_Sys_Typescale_DisplayMedium  = 2132083382;
    public static int TextAppearance_M3_Sys_Typescale_DisplaySmall     = 2132083383;
    public static int TextAppearance_M3_Sys_Typescale_HeadlineLarge        = 2132083384;
    public static int TextAppearance_M3_Sys_Typescale_HeadlineMedium     = 2132083385;
    public static int TextAppearance_M3_Sys_Typescale_HeadlineSmall     = 2132083386;
    public static int TextAppearance_M3_Sys_Typescale_LabelLarge         = 2132083387;
    public static int TextAppearance_M3_Sys_Typescale_LabelMedium     = 2132083388;
    public static int TextAppearance_M3_Sys_Typescale_LabelSmall             = 2132083389;
    public static int TextAppearance_M3_Sys_Typescale_TitleLarge        = 2132083390;
    public static int TextAppearance_M3_Sys_Typescale_TitleMedium      = 2132083391;
    public static int TextAppearance_M3_Sys_Typescale_TitleSmall      = 2132083392;
    public static int TextAppearance_Material3_ActionBar_Subtitle = 2132083393;
    public static int TextAppearance_Material3_ActionBar_Title    = 2132083394;
    /**
     * The Material3 typescale names use the same fifteen suffixes as the Sys_Typescale block, but
     * the ActionBar entries come before them and the TimePicker and Search entries fall between.
     * As a result, the offset between corresponding names is not constant. For example, BodyLarge
     * goes from 2132083378 to 2132083395 (a difference of 17), while TitleLarge goes from
     * 2132083390 to 2132083411 (a difference of 21).
     */
    public static int TextAppearance_Material3_BodyLarge = 2132083395;
    public static int TextAppearance_Material3_BodyMedium = 2132083396;
    public static int TextAppearance_Material3_BodySmall = 2132083397;
    public static int TextAppearance_Material3_DisplayLarge = 2132083398;
    public static int TextAppearance_Material3_DisplayMedium = 2132083399;
    public static int TextAppearance_Material3_DisplaySmall = 2132083400;
    public static int TextAppearance_Material3_HeadlineLarge = 2132083401;
    public static int TextAppearance_Material3_HeadlineMedium = 2132083402;
    public static int TextAppearance_Material3_HeadlineSmall = 2132083403;
    public static int TextAppearance_Material3_LabelLarge = 2132083404;
    public static int TextAppearance_Material3_LabelMedium = 2132083405;
    public static int TextAppearance_Material3_LabelSmall = 2132083406;
    public static int TextAppearance_Material3_MaterialTimePicker_Title    = 2132083407;
    public static int TextAppearance_Material3_SearchBar                = 2132083408;
    public static int TextAppearance_Material3_SearchView               = 2132083409;
    public static int TextAppearance_Material3_SearchView_Prefix         = 2132083410;
    public static int TextAppearance_Material3_TitleLarge = 2132083411;
    public static int TextAppearance_Material3_TitleMedium = 2132083412;
    public static int TextAppearance_Material3_TitleSmall = 2132083413;
    public static int TextAppearance_MaterialComponents_Badge = 2132083414;
    public static int TextAppearance_MaterialComponents_Body1 = 2132083415;
    public static int TextAppearance_MaterialComponents_Body2 = 2132083416;
    public static int TextAppearance_MaterialComponents_Button = 2132083417;
    public static int TextAppearance_MaterialComponents_Caption = 2132083418;
    public static int TextAppearance_MaterialComponents_Chip = 2132083419;
    /**
     * Headline1 through Headline6 are consecutive, 2132083420 through 2132083425, so the digit in
     * the name and the last digit of the value increase together.
     */
    public static int TextAppearance_MaterialComponents_Headline1 = 2132083420;
    public static int TextAppearance_MaterialComponents_Headline2 = 2132083421;
    public static int TextAppearance_MaterialComponents_Headline3 = 2132083422;
    public static int TextAppearance_MaterialComponents_Headline4 = 2132083423;
    public static int TextAppearance_MaterialComponents_Headline5 = 2132083424;
    public static int TextAppearance_MaterialComponents_Headline6 = 2132083425;
    public static int TextAppearance_MaterialComponents_Overline = 2132083426;
    public static int TextAppearance_MaterialComponents_Subtitle1 = 2132083427;
    public static int TextAppearance_MaterialComponents_Subtitle2 = 2132083428;
    public static int TextAppearance_MaterialComponents_TimePicker_Title = 2132083429;
    public static int TextAppearance_MaterialComponents_Tooltip = 2132083430;
    public static int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132083431;
    public static int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132083432;
    public static int TextAppearance_Widget_AppCompat_Toolbar_Title = 2132083433;
    /**
     * The numbering jumps from 2132083433 to 2132083543, skipping 109 values. The ThemeOverlay
     * entries then run by one to 2132083553, the highest value in this class.
     */
    public static int ThemeOverlay_AppCompat    = 2132083543;
    public static int ThemeOverlay_AppCompat_ActionBar    = 2132083544;
    public static int ThemeOverlay_AppCompat_Dark           = 2132083545;
    public static int ThemeOverlay_AppCompat_Dark_ActionBar       = 2132083546;
    public static int ThemeOverlay_AppCompat_DayNight      = 2132083547;
    public static int ThemeOverlay_AppCompat_DayNight_ActionBar   = 2132083548;
    public static int ThemeOverlay_AppCompat_Dialog    = 2132083549;
    public static int ThemeOverlay_AppCompat_Dialog_Alert   = 2132083550;
    public static int ThemeOverlay_AppCompat_Light = 2132083551;
    public static int ThemeOverlay_Design_TextInputEditText = 2132083552;
    public static int ThemeOverlay_Material3 = 2132083553;
}
