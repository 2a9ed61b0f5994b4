package app.resources4;

// Style resource IDs for Material, AppCompat, and related theme and text appearance styles.
public final class TextStyleIds {

  /**
   * These fields are public static but not final, so they are not compile-time constants. Other
   * classes read the current value at run time instead of inlining it, and the fields cannot be
   * used as switch case labels. Any assignment made elsewhere changes the value that every later
   * reader sees. The (int) cast changes nothing, because every literal here fits in an int. The
   * largest value, 2132083553, is 15400094 below Integer.MAX_VALUE (2147483647).
   */
  public static int Base_Widget_MaterialComponents_CheckedTextView=(int)2132082962;

  public static int Base_Widget_MaterialComponents_Chip=(int)2132082963;

  public static int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=(int)2132082964;

  public static int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton=(int)2132082965;

  public static int Base_Widget_MaterialComponents_PopupMenu=(int)2132082966;

  public static int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=(int)2132082967;

  public static int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=(int)2132082968;

  public static int Base_Widget_MaterialComponents_PopupMenu_Overflow=(int)2132082969;

  public static int Base_Widget_MaterialComponents_Slider=(int)2132082970;

  public static int Base_Widget_MaterialComponents_Snackbar=(int)2132082971;

  public static int Base_Widget_MaterialComponents_TextInputEditText=(int)2132082972;

  public static int Base_Widget_MaterialComponents_TextInputLayout=(int)2132082973;

  public static int Base_Widget_MaterialComponents_TextView=(int)2132082974;

  /**
   * The numbers jump here, from 2132082974 to 2132083163, a gap of 189. IDs are not one continuous
   * sequence. Never derive one field from another by adding an offset across a group boundary.
   * Inside a run such as the next three fields, neighbours do differ by exactly 1.
   */
  public static int CardView=(int)2132083163;

  public static int CardView_Dark=(int)2132083164;

  public static int CardView_Light=(int)2132083165;

  public static int DesignEditText=(int)2132083166;

  public static int DesignTextView=(int)2132083167;

  public static int ExtendedFloatingActionButton_Radius_50dp=(int)2132083168;

  public static int MaterialAlertDialog_Material3=(int)2132083169;

  public static int MaterialAlertDialog_Material3_Animation=(int)2132083170;

  public static int MaterialAlertDialog_Material3_Body_Text=(int)2132083171;

  public static int MaterialAlertDialog_Material3_Body_Text_CenterStacked=(int)2132083172;

  public static int MaterialAlertDialog_Material3_Title_Icon=(int)2132083173;

  public static int MaterialAlertDialog_Material3_Title_Icon_CenterStacked=(int)2132083174;

  public static int MaterialAlertDialog_Material3_Title_Panel=(int)2132083175;

  public static int MaterialAlertDialog_Material3_Title_Panel_CenterStacked=(int)2132083176;

  public static int MaterialAlertDialog_Material3_Title_Text=(int)2132083177;

  public static int MaterialAlertDialog_Material3_Title_Text_CenterStacked=(int)2132083178;

  /**
   * The MaterialComponents dialog fields continue the Material3 dialog run without a gap. Together
   * they cover 2132083169 to 2132083188 in declaration order.
   */
  public static int MaterialAlertDialog_MaterialComponents=(int)2132083179;

  public static int MaterialAlertDialog_MaterialComponents_Body_Text=(int)2132083180;

  public static int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=(int)2132083181;

  public static int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=(int)2132083182;

  public static int MaterialAlertDialog_MaterialComponents_Title_Icon=(int)2132083183;

  public static int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=(int)2132083184;

  public static int MaterialAlertDialog_MaterialComponents_Title_Panel=(int)2132083185;

  public static int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=(int)2132083186;

  public static int MaterialAlertDialog_MaterialComponents_Title_Text=(int)2132083187;

  public static int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=(int)2132083188;

  /**
   * The values jump from 2132083188 to 2132083202, a gap of 14. The Platform_ fields that follow
   * run without a break from 2132083203 to 2132083216.
   */
  public static int PairingAlertDialogTheme=(int)2132083202;

  public static int Platform_AppCompat=(int)2132083203;

  public static int Platform_AppCompat_Light=(int)2132083204;

  public static int Platform_MaterialComponents=(int)2132083205;

  public static int Platform_MaterialComponents_Dialog=(int)2132083206;

  public static int Platform_MaterialComponents_Light=(int)2132083207;

  public static int Platform_MaterialComponents_Light_Dialog=(int)2132083208;

  public static int Platform_ThemeOverlay_AppCompat=(int)2132083209;

  public static int Platform_ThemeOverlay_AppCompat_Dark=(int)2132083210;

  public static int Platform_ThemeOverlay_AppCompat_Light=(int)2132083211;

  public static int Platform_V21_AppCompat=(int)2132083212;

  public static int Platform_V21_AppCompat_Light=(int)2132083213;

  public static int Platform_V25_AppCompat=(int)2132083214;

  public static int Platform_V25_AppCompat_Light=(int)2132083215;

  public static int Platform_Widget_AppCompat_Spinner=(int)2132083216;

  /**
   * 2132083217 is skipped, so this field is 2 above Platform_Widget_AppCompat_Spinner rather than
   * 1.
   */
  public static int RtlOverlay_DialogWindowTitle_AppCompat=(int)2132083218;

  public static int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=(int)2132083219;

  public static int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=(int)2132083220;

  public static int RtlOverlay_Widget_AppCompat_PopupMenuItem=(int)2132083221;

  public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=(int)2132083222;

  public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=(int)2132083223;

  public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=(int)2132083224;

  public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=(int)2132083225;

  public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=(int)2132083226;

  /**
   * Declaration order does not follow numeric order here. This field is 2132083232, but the five
   * Search_DropDown fields below hold the lower values 2132083227 to 2132083231. Names are in
   * character order, where 'V' comes before '_', while the numbers are not. Code that needs the
   * IDs in ascending order must sort by value rather than rely on the order they are declared.
   */
  public static int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=(int)2132083232;

  public static int RtlOverlay_Widget_AppCompat_Search_DropDown=(int)2132083227;

  public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=(int)2132083228;

  public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=(int)2132083229;

  public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=(int)2132083230;

  public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=(int)2132083231;

  public static int RtlUnderlay_Widget_AppCompat_ActionButton=(int)2132083233;

  public static int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=(int)2132083234;

  /**
   * The ShapeAppearanceOverlay fields (2132083275 to 2132083293) are declared before the
   * ShapeAppearance_ fields, yet their numbers are higher. The ShapeAppearance_ run is 2132083235
   * to 2132083274, and this block starts at the very next number. Here too the names sort 'O'
   * before '_', while the numbers run the other way.
   */
  public static int ShapeAppearanceOverlay_Material3_Button=(int)2132083275;

  public static int ShapeAppearanceOverlay_Material3_Chip=(int)2132083276;

  public static int ShapeAppearanceOverlay_Material3_Corner_Bottom=(int)2132083277;

  public static int ShapeAppearanceOverlay_Material3_Corner_Left=(int)2132083278;

  public static int ShapeAppearanceOverlay_Material3_Corner_Right=(int)2132083279;

  public static int ShapeAppearanceOverlay_Material3_Corner_Top=(int)2132083280;

  public static int ShapeAppearanceOverlay_Material3_FloatingActionButton=(int)2132083281;

  public static int ShapeAppearanceOverlay_Material3_NavigationView_Item=(int)2132083282;

  public static int ShapeAppearanceOverlay_Material3_SearchBar=(int)2132083283;

  public static int ShapeAppearanceOverlay_Material3_SearchView=(int)2132083284;

  public static int ShapeAppearanceOverlay_MaterialAlertDialog_Material3=(int)2132083285;

  public static int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=(int)2132083286;

  public static int ShapeAppearanceOverlay_MaterialComponents_Chip=(int)2132083287;

  public static int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=(int)2132083288;

  public static int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=(int)2132083289;

  public static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=(int)2132083290;

  public static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=(int)2132083291;

  public static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=(int)2132083292;

  public static int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=(int)2132083293;

  /**
   * This run is contiguous, from 2132083235 up to 2132083274 at
   * ShapeAppearance_MaterialComponents_Tooltip, with no number skipped.
   */
  public static int ShapeAppearance_M3_Comp_Badge_Large_Shape=(int)2132083235;

  public static int ShapeAppearance_M3_Comp_Badge_Shape=(int)2132083236;

  public static int ShapeAppearance_M3_Comp_BottomAppBar_Container_Shape=(int)2132083237;

  public static int ShapeAppearance_M3_Comp_FilledButton_Container_Shape=(int)2132083238;

  public static int ShapeAppearance_M3_Comp_NavigationBar_ActiveIndicator_Shape=(int)2132083239;

  public static int ShapeAppearance_M3_Comp_NavigationDrawer_ActiveIndicator_Shape=(int)2132083240;

  public static int ShapeAppearance_M3_Comp_NavigationRail_ActiveIndicator_Shape=(int)2132083241;

  public static int ShapeAppearance_M3_Comp_SearchBar_Avatar_Shape=(int)2132083242;

  public static int ShapeAppearance_M3_Comp_SearchBar_Container_Shape=(int)2132083243;

  public static int ShapeAppearance_M3_Comp_SearchView_FullScreen_Container_Shape=(int)2132083244;

  public static int ShapeAppearance_M3_Comp_Sheet_Side_Docked_Container_Shape=(int)2132083245;

  public static int ShapeAppearance_M3_Comp_Switch_Handle_Shape=(int)2132083246;

  public static int ShapeAppearance_M3_Comp_Switch_StateLayer_Shape=(int)2132083247;

  public static int ShapeAppearance_M3_Comp_Switch_Track_Shape=(int)2132083248;

  public static int ShapeAppearance_M3_Comp_TextButton_Container_Shape=(int)2132083249;

  public static int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge=(int)2132083250;

  public static int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall=(int)2132083251;

  public static int ShapeAppearance_M3_Sys_Shape_Corner_Full=(int)2132083252;

  public static int ShapeAppearance_M3_Sys_Shape_Corner_Large=(int)2132083253;

  public static int ShapeAppearance_M3_Sys_Shape_Corner_Medium=(int)2132083254;

  public static int ShapeAppearance_M3_Sys_Shape_Corner_None=(int)2132083255;

  public static int ShapeAppearance_M3_Sys_Shape_Corner_Small=(int)2132083256;

  public static int ShapeAppearance_Material3_Corner_ExtraLarge=(int)2132083257;

  public static int ShapeAppearance_Material3_Corner_ExtraSmall=(int)2132083258;

  public static int ShapeAppearance_Material3_Corner_Full=(int)2132083259;

  public static int ShapeAppearance_Material3_Corner_Large=(int)2132083260;

  public static int ShapeAppearance_Material3_Corner_Medium=(int)2132083261;

  public static int ShapeAppearance_Material3_Corner_None=(int)2132083262;

  public static int ShapeAppearance_Material3_Corner_Small=(int)2132083263;

  public static int ShapeAppearance_Material3_LargeComponent=(int)2132083264;

  public static int ShapeAppearance_Material3_MediumComponent=(int)2132083265;

  public static int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator=(int)2132083266;

  public static int ShapeAppearance_Material3_SmallComponent=(int)2132083267;

  public static int ShapeAppearance_Material3_Tooltip=(int)2132083268;

  public static int ShapeAppearance_MaterialComponents=(int)2132083269;

  public static int ShapeAppearance_MaterialComponents_Badge=(int)2132083270;

  public static int ShapeAppearance_MaterialComponents_LargeComponent=(int)2132083271;

  public static int ShapeAppearance_MaterialComponents_MediumComponent=(int)2132083272;

  public static int ShapeAppearance_MaterialComponents_SmallComponent=(int)2132083273;

  public static int ShapeAppearance_MaterialComponents_Tooltip=(int)2132083274;

  /**
   * This field, 2132083294, continues directly from the last ShapeAppearanceOverlay value,
   * 2132083293. The next field jumps by 13 to 2132083307.
   */
  public static int MellevoAlertDialogTheme=(int)2132083294;

  public static int MellevoPopupSheetTheme=(int)2132083307;

  public static int SwitchCompatStyle=(int)2132083308;

  /**
   * The TextAppearance_ fields form one unbroken run, from 2132083309 to 2132083433. That is 125
   * consecutive values in declaration order, so within this run a field's value equals its
   * predecessor's plus 1.
   */
  public static int TextAppearance_AppCompat=(int)2132083309;

  public static int TextAppearance_AppCompat_Body1=(int)2132083310;

  public static int TextAppearance_AppCompat_Body2=(int)2132083311;

  public static int TextAppearance_AppCompat_Button=(int)2132083312;

  public static int TextAppearance_AppCompat_Caption=(int)2132083313;

  public static int TextAppearance_AppCompat_Display1=(int)2132083314;

  public static int TextAppearance_AppCompat_Display2=(int)2132083315;

  public static int TextAppearance_AppCompat_Display3=(int)2132083316;

  public static int TextAppearance_AppCompat_Display4=(int)2132083317;

  public static int TextAppearance_AppCompat_Headline=(int)2132083318;

  public static int TextAppearance_AppCompat_Inverse=(int)2132083319;

  public static int TextAppearance_AppCompat_Large=(int)2132083320;

  public static int TextAppearance_AppCompat_Large_Inverse=(int)2132083321;

  public static int TextAppearance_AppCompat_Light_SearchResult_Subtitle=(int)2132083322;

  public static int TextAppearance_AppCompat_Light_SearchResult_Title=(int)2132083323;

  public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=(int)2132083324;

  public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=(int)2132083325;

  public static int TextAppearance_AppCompat_Medium=(int)2132083326;

  public static int TextAppearance_AppCompat_Medium_Inverse=(int)2132083327;

  public static int TextAppearance_AppCompat_Menu=(int)2132083328;

  public static int TextAppearance_AppCompat_SearchResult_Subtitle=(int)2132083329;

  public static int TextAppearance_AppCompat_SearchResult_Title=(int)2132083330;

  public static int TextAppearance_AppCompat_Small=(int)2132083331;

  public static int TextAppearance_AppCompat_Small_Inverse=(int)2132083332;

  public static int TextAppearance_AppCompat_Subhead=(int)2132083333;

  public static int TextAppearance_AppCompat_Subhead_Inverse=(int)2132083334;

  public static int TextAppearance_AppCompat_Title=(int)2132083335;

  public static int TextAppearance_AppCompat_Title_Inverse=(int)2132083336;

  public static int TextAppearance_AppCompat_Tooltip=(int)2132083337;

  public static int TextAppearance_AppCompat_Widget_ActionBar_Menu=(int)2132083338;

  public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=(int)2132083339;

  public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=(int)2132083340;

  public static int TextAppearance_AppCompat_Widget_ActionBar_Title=(int)2132083341;

  public static int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=(int)2132083342;

  public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=(int)2132083343;

  public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=(int)2132083344;

  public static int TextAppearance_AppCompat_Widget_ActionMode_Title=(int)2132083345;

  public static int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=(int)2132083346;

  public static int TextAppearance_AppCompat_Widget_Button=(int)2132083347;

  public static int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=(int)2132083348;

  public static int TextAppearance_AppCompat_Widget_Button_Colored=(int)2132083349;

  public static int TextAppearance_AppCompat_Widget_Button_Inverse=(int)2132083350;

  public static int TextAppearance_AppCompat_Widget_DropDownItem=(int)2132083351;

  public static int TextAppearance_AppCompat_Widget_PopupMenu_Header=(int)2132083352;

  public static int TextAppearance_AppCompat_Widget_PopupMenu_Large=(int)2132083353;

  public static int TextAppearance_AppCompat_Widget_PopupMenu_Small=(int)2132083354;

  public static int TextAppearance_AppCompat_Widget_Switch=(int)2132083355;

  public static int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=(int)2132083356;

  public static int TextAppearance_Compat_Notification=(int)2132083357;

  public static int TextAppearance_Compat_Notification_Info=(int)2132083358;

  public static int TextAppearance_Compat_Notification_Info_Media=(int)2132083359;

  public static int TextAppearance_Compat_Notification_Line2=(int)2132083360;

  public static int TextAppearance_Compat_Notification_Line2_Media=(int)2132083361;

  public static int TextAppearance_Compat_Notification_Media=(int)2132083362;

  public static int TextAppearance_Compat_Notification_Time=(int)2132083363;

  public static int TextAppearance_Compat_Notification_Time_Media=(int)2132083364;

  public static int TextAppearance_Compat_Notification_Title=(int)2132083365;

  public static int TextAppearance_Compat_Notification_Title_Media=(int)2132083366;

  public static int TextAppearance_Design_CollapsingToolbar_Expanded=(int)2132083367;

  public static int TextAppearance_Design_Counter=(int)2132083368;

  public static int TextAppearance_Design_Counter_Overflow=(int)2132083369;

  public static int TextAppearance_Design_Error=(int)2132083370;

  public static int TextAppearance_Design_HelperText=(int)2132083371;

  public static int TextAppearance_Design_Hint=(int)2132083372;

  public static int TextAppearance_Design_Placeholder=(int)2132083373;

  public static int TextAppearance_Design_Prefix=(int)2132083374;

  public static int TextAppearance_Design_Snackbar_Message=(int)2132083375;

  public static int TextAppearance_Design_Suffix=(int)2132083376;

  public static int TextAppearance_Design_Tab=(int)2132083377;

  public static int TextAppearance_M3_Sys_Typescale_BodyLarge=(int)2132083378;

  public static int TextAppearance_M3_Sys_Typescale_BodyMedium=(int)2132083379;

  public static int TextAppearance_M3_Sys_Typescale_BodySmall=(int)2132083380;

  public static int TextAppearance_M3_Sys_Typescale_DisplayLarge=(int)2132083381;

  public static int TextAppearance_M3_Sys_Typescale_DisplayMedium=(int)2132083382;

  public static int TextAppearance_M3_Sys_Typescale_DisplaySmall=(int)2132083383;

  public static int TextAppearance_M3_Sys_Typescale_HeadlineLarge=(int)2132083384;

  public static int TextAppearance_M3_Sys_Typescale_HeadlineMedium=(int)2132083385;

  public static int TextAppearance_M3_Sys_Typescale_HeadlineSmall=(int)2132083386;

  public static int TextAppearance_M3_Sys_Typescale_LabelLarge=(int)2132083387;

  public static int TextAppearance_M3_Sys_Typescale_LabelMedium=(int)2132083388;

  public static int TextAppearance_M3_Sys_Typescale_LabelSmall=(int)2132083389;

  public static int TextAppearance_M3_Sys_Typescale_TitleLarge=(int)2132083390;

  public static int TextAppearance_M3_Sys_Typescale_TitleMedium=(int)2132083391;

  public static int TextAppearance_M3_Sys_Typescale_TitleSmall=(int)2132083392;

  public static int TextAppearance_Material3_ActionBar_Subtitle=(int)2132083393;

  public static int TextAppearance_Material3_ActionBar_Title=(int)2132083394;

  public static int TextAppearance_Material3_BodyLarge=(int)2132083395;

  public static int TextAppearance_Material3_BodyMedium=(int)2132083396;

  public static int TextAppearance_Material3_BodySmall=(int)2132083397;

  public static int TextAppearance_Material3_DisplayLarge=(int)2132083398;

  public static int TextAppearance_Material3_DisplayMedium=(int)2132083399;

  public static int TextAppearance_Material3_DisplaySmall=(int)2132083400;

  public static int TextAppearance_Material3_HeadlineLarge=(int)2132083401;

  public static int TextAppearance_Material3_HeadlineMedium=(int)2132083402;

  public static int TextAppearance_Material3_HeadlineSmall=(int)2132083403;

  public static int TextAppearance_Material3_LabelLarge=(int)2132083404;

  public static int TextAppearance_Material3_LabelMedium=(int)2132083405;

  public static int TextAppearance_Material3_LabelSmall=(int)2132083406;

  public static int TextAppearance_Material3_MaterialTimePicker_Title=(int)2132083407;

  public static int TextAppearance_Material3_SearchBar=(int)2132083408;

  public static int TextAppearance_Material3_SearchView=(int)2132083409;

  public static int TextAppearance_Material3_SearchView_Prefix=(int)2132083410;

  public static int TextAppearance_Material3_TitleLarge=(int)2132083411;

  public static int TextAppearance_Material3_TitleMedium=(int)2132083412;

  public static int TextAppearance_Material3_TitleSmall=(int)2132083413;

  public static int TextAppearance_MaterialComponents_Badge=(int)2132083414;

  public static int TextAppearance_MaterialComponents_Body1=(int)2132083415;

  public static int TextAppearance_MaterialComponents_Body2=(int)2132083416;

  public static int TextAppearance_MaterialComponents_Button=(int)2132083417;

  public static int TextAppearance_MaterialComponents_Caption=(int)2132083418;

  public static int TextAppearance_MaterialComponents_Chip=(int)2132083419;

  public static int TextAppearance_MaterialComponents_Headline1=(int)2132083420;

  public static int TextAppearance_MaterialComponents_Headline2=(int)2132083421;

  public static int TextAppearance_MaterialComponents_Headline3=(int)2132083422;

  public static int TextAppearance_MaterialComponents_Headline4=(int)2132083423;

  public static int TextAppearance_MaterialComponents_Headline5=(int)2132083424;

  public static int TextAppearance_MaterialComponents_Headline6=(int)2132083425;

  public static int TextAppearance_MaterialComponents_Overline=(int)2132083426;

  public static int TextAppearance_MaterialComponents_Subtitle1=(int)2132083427;

  public static int TextAppearance_MaterialComponents_Subtitle2=(int)2132083428;

  public static int TextAppearance_MaterialComponents_TimePicker_Title=(int)2132083429;

  public static int TextAppearance_MaterialComponents_Tooltip=(int)2132083430;

  public static int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=(int)2132083431;

  public static int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=(int)2132083432;

  public static int TextAppearance_Widget_AppCompat_Toolbar_Title=(int)2132083433;

  /**
   * The values jump from 2132083433 to 2132083543, a gap of 110. The ThemeOverlay_ fields then
   * continue one by one up to 2132083553.
   */
  public static int ThemeOverlay_AppCompat=(int)2132083543;

  public static int ThemeOverlay_AppCompat_ActionBar=(int)2132083544;

  public static int ThemeOverlay_AppCompat_Dark=(int)2132083545;

  public static int ThemeOverlay_AppCompat_Dark_ActionBar=(int)2132083546;

  public static int ThemeOverlay_AppCompat_DayNight=(int)2132083547;

  public static int ThemeOverlay_AppCompat_DayNight_ActionBar=(int)2132083548;

  public static int ThemeOverlay_AppCompat_Dialog=(int)2132083549;

  public static int ThemeOverlay_AppCompat_Dialog_Alert=(int)2132083550;

  public static int ThemeOverlay_AppCompat_Light=(int)2132083551;

  public static int ThemeOverlay_Design_TextInputEditText=(int)2132083552;

  public static int ThemeOverlay_Material3=(int)2132083553;
}
