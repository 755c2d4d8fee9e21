package com.nordaria.sw;

public final class R {
	public static final class attr {
		public static final int arrowDirection = 0x7f010015;
		public static final int arrowHeight = 0x7f010014;
		public static final int arrowWidth = 0x7f010013;
		public static final int behindOffset = 0x7f010003;
		public static final int behindScrollScale = 0x7f010005;
		public static final int behindWidth = 0x7f010004;
		public static final int fadeDegree = 0x7f01000b;
		public static final int fadeEnabled = 0x7f01000a;
		public static final int mode = 0x7f010000;
		public static final int selectorDrawable = 0x7f01000d;
		public static final int selectorEnabled = 0x7f01000c;
		public static final int shadowDrawable = 0x7f010008;
		public static final int shadowWidth = 0x7f010009;
		public static final int touchModeAbove = 0x7f010006;
		public static final int touchModeBehind = 0x7f010007;
		public static final int viewAbove = 0x7f010001;
		public static final int viewBehind = 0x7f010002;
		public static final int panelColor = 0x7f010012;
		public static final int panelMarginLeft = 0x7f010016;
		public static final int panelMarginTop = 0x7f010017;
		public static final int panelMarginRight = 0x7f010018;
		public static final int panelMarginBottom = 0x7f010019;
		public static final int pathArrowWidth = 0x7f01000e;
		public static final int pathWidth = 0x7f01000f;
		public static final int pathArrowColor = 0x7f010010;
		public static final int pathColor = 0x7f010011;
	}
	public static final class color {
		public static final int main_color = 0x7f040000;
		public static final int sm_item_normal = 0x7f040001;
		public static final int sm_item_pressed = 0x7f040002;
		public static final int float_view_text_color = 0x7f040003;
		public static final int float_view_bg_color = 0x7f040004;
	}
	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f050000;
		public static final int activity_vertical_margin = 0x7f050001;
		public static final int float_view_icon_width = 0x7f050002;
		public static final int float_view_icon_height = 0x7f050003;
		public static final int float_view_menu_icon_width = 0x7f050004;
		public static final int float_view_menu_icon_height = 0x7f050005;
		public static final int float_view_menu_item_width = 0x7f050006;
		public static final int float_view_menu_item_height = 0x7f050007;
		public static final int float_view_icon_margin = 0x7f050008;
		public static final int float_view_icon_and_menu_padding = 0x7f050009;
		public static final int float_board_extras_height = 0x7f05000a;
		public static final int float_path_toolbar_height = 0x7f05000b;
		public static final int float_view_settings_toolbar_height = 0x7f05000c;
		public static final int float_view_settings_width = 0x7f05000d;
		public static final int main_toolbar_height = 0x7f05000e;
		public static final int slidingmenu_offset = 0x7f05000f;
		public static final int slidingmenu_item_height = 0x7f050012;
		public static final int enable_float_view_settings_width = 0x7f050013;
		public static final int float_view_common_width = 0x7f050014;
		public static final int float_view_common_height = 0x7f050015;
		public static final int float_view_common_toolbar_height = 0x7f050016;
		public static final int float_view_speed_menu_width = 0x7f050017;
		public static final int list_padding = 0x7f050010;
		public static final int shadow_width = 0x7f050011;
	}
	public static final class drawable {
		public static final int ic_launcher = 0x7f020015;
		public static final int float_view_icon = 0x7f020008;
		public static final int float_view_menu_bg = 0x7f020009;
		public static final int common_back = 0x7f020000;
		public static final int float_view_settings_close = 0x7f02000c;
		public static final int float_view_settings_frame = 0x7f02000d;
		public static final int float_view_settings_switcher_off = 0x7f02000e;
		public static final int float_view_settings_switcher_on = 0x7f02000f;
		public static final int float_view_path_close = 0x7f02000a;
		public static final int float_view_path_show_how = 0x7f02000b;
		public static final int umeng_common_gradient_green = 0x7f02001b;
		public static final int umeng_common_gradient_orange = 0x7f02001c;
		public static final int umeng_common_gradient_red = 0x7f02001d;
		public static final int umeng_update_btn_check_off_focused_holo_light = 0x7f02001e;
		public static final int umeng_update_btn_check_off_holo_light = 0x7f02001f;
		public static final int umeng_update_btn_check_off_pressed_holo_light = 0x7f020020;
		public static final int umeng_update_btn_check_on_focused_holo_light = 0x7f020021;
		public static final int umeng_update_btn_check_on_holo_light = 0x7f020022;
		public static final int umeng_update_btn_check_on_pressed_holo_light = 0x7f020023;
		public static final int umeng_update_button_cancel_bg_focused = 0x7f020024;
		public static final int umeng_update_button_cancel_bg_normal = 0x7f020025;
		public static final int umeng_update_button_cancel_bg_selector = 0x7f020026;
		public static final int umeng_update_button_cancel_bg_tap = 0x7f020027;
		public static final int umeng_update_button_check_selector = 0x7f020028;
		public static final int umeng_update_button_close_bg_selector = 0x7f020029;
		public static final int umeng_update_button_ok_bg_focused = 0x7f02002a;
		public static final int umeng_update_button_ok_bg_normal = 0x7f02002b;
		public static final int umeng_update_button_ok_bg_selector = 0x7f02002c;
		public static final int umeng_update_button_ok_bg_tap = 0x7f02002d;
		public static final int umeng_update_close_bg_normal = 0x7f02002e;
		public static final int umeng_update_close_bg_tap = 0x7f02002f;
		public static final int umeng_update_dialog_bg = 0x7f020030;
		public static final int umeng_update_title_bg = 0x7f020031;
		public static final int umeng_update_wifi_disable = 0x7f020032;
		public static final int filebrowser_updir_bg = 0x7f020006;
		public static final int float_view_common_back = 0x7f020007;
		public static final int float_view_speed_btn_normal = 0x7f020011;
		public static final int float_view_speed_btn_pressed = 0x7f020012;
		public static final int float_view_speed_btn_ico = 0x7f020010;
		public static final int float_view_speed_close = 0x7f020013;
		public static final int shadow = 0x7f020017;
		public static final int ok = 0x7f020016;
		public static final int sm_item_ico = 0x7f020018;
		public static final int sm_item_pressed = 0x7f02001a;
		public static final int sm_item_normal = 0x7f020019;
		public static final int enable_float_view_settings_goto = 0x7f020003;
		public static final int enable_float_view_settings_close = 0x7f020001;
		public static final int enable_float_view_settings_complete = 0x7f020002;
		public static final int enable_float_view_settings_off = 0x7f020004;
		public static final int enable_float_view_settings_on = 0x7f020005;
		public static final int float_view_speed_menu = 0x7f020014;
	}
	public static final class id {
		public static final int selected_view = 0x7f060000;
		public static final int left = 0x7f060001;
		public static final int right = 0x7f060002;
		public static final int fullscreen = 0x7f060003;
		public static final int margin = 0x7f060004;
		public static final int bottom = 0x7f060005;
		public static final int none = 0x7f060006;
		public static final int top = 0x7f060007;
		public static final int iv_img = 0x7f060008;
		public static final int trv_board_info_tag = 0x7f06000a;
		public static final int tv_board_info_item = 0x7f06000b;
		public static final int gv_board_info = 0x7f06000c;
		public static final int iv_enable_float_view_settings_close = 0x7f06000d;
		public static final int ll_enable_float_view_settings_no_longer_display = 0x7f06000e;
		public static final int iv_enable_float_view_settings_no_longer_display = 0x7f06000f;
		public static final int btn_enable_float_view_settings_goto = 0x7f060010;
		public static final int btn_enable_float_view_settings_complete = 0x7f060011;
		public static final int iv_file_browser_icon = 0x7f060012;
		public static final int tv_file_browser_name = 0x7f060013;
		public static final int tv_float_view_speed_menu_item_title = 0x7f060026;
		public static final int lv_float_view_speed_menu = 0x7f060025;
		public static final int wv_float_view_tutorial_book = 0x7f060028;
		public static final int umeng_common_progress_text = 0x7f060029;
		public static final int umeng_common_notification_controller = 0x7f06002a;
		public static final int umeng_common_rich_notification_continue = 0x7f06002b;
		public static final int umeng_common_rich_notification_cancel = 0x7f06002c;
		public static final int umeng_common_notification = 0x7f06002d;
		public static final int umeng_common_title = 0x7f06002e;
		public static final int umeng_common_progress_bar = 0x7f06002f;
		public static final int umeng_update_wifi_indicator = 0x7f060030;
		public static final int umeng_update_content = 0x7f060032;
		public static final int umeng_update_id_close = 0x7f060031;
		public static final int umeng_update_id_ok = 0x7f060033;
		public static final int umeng_update_id_cancel = 0x7f060034;
		public static final int umeng_update_id_ignore = 0x7f060035;
		public static final int iv_float_view_about_us_back = 0x7f060015;
		public static final int tv_float_view_about_us_facekbook = 0x7f060016;
		public static final int tv_float_view_about_us_sina_weibo = 0x7f060017;
		public static final int tv_float_view_about_us_email = 0x7f060018;
		public static final int tv_float_view_about_us_check = 0x7f060019;
		public static final int v_float_view_about_us_ingore = 0x7f060014;
		public static final int t18_gcsdk_iv_main_float_view_logo = 0x7f06001a;
		public static final int iv_float_view_speed_menu = 0x7f06001c;
		public static final int iv_float_view_speed_close = 0x7f06001d;
		public static final int v_float_view_speed_ingore = 0x7f06001b;
		public static final int tv_float_view_speed_status = 0x7f06001e;
		public static final int sb_float_view_speed_index = 0x7f06001f;
		public static final int btn_float_view_speed_minus = 0x7f060020;
		public static final int btn_float_view_speed_reset = 0x7f060021;
		public static final int btn_float_view_speed_plus = 0x7f060022;
		public static final int tv_float_view_speed_current_app = 0x7f060023;
		public static final int tv_float_view_speed_version = 0x7f060024;
		public static final int iv_float_view_tutorial_back = 0x7f060027;
	}
	public static final class layout {
		public static final int activity_shot_view = 0x7f030000;
		public static final int board_info_item = 0x7f030002;
		public static final int dialog_board_info = 0x7f030003;
		public static final int dialog_loading = 0x7f030004;
		public static final int enable_float_view_settings = 0x7f030005;
		public static final int file_browser_item = 0x7f030006;
		public static final int float_view_about_us = 0x7f030007;
		public static final int float_view_icon = 0x7f030008;
		public static final int float_view_speed = 0x7f030009;
		public static final int float_view_speed_menu = 0x7f03000a;
		public static final int float_view_speed_menu_item = 0x7f03000b;
		public static final int float_view_tutorial = 0x7f03000c;
		public static final int umeng_common_download_notification = 0x7f03000d;
		public static final int umeng_update_dialog = 0x7f03000e;
	}
	public static final class string {
		public static final int app_name = 0x7f070000;
		public static final int enable_float_view_settings_title = 0x7f070001;
		public static final int enable_float_view_settings_content = 0x7f070002;
		public static final int enable_float_view_settings_no_longer_display = 0x7f070003;
		public static final int enable_float_view_settings_enable = 0x7f070004;
		public static final int enable_float_view_settings_complete = 0x7f070005;
		public static final int float_view_speed_status_format = 0x7f070006;
		public static final int float_view_speed_status_normal = 0x7f070007;
		public static final int float_view_speed_minus = 0x7f070008;
		public static final int float_view_speed_reset = 0x7f070009;
		public static final int float_view_speed_plus = 0x7f07000a;
		public static final int float_view_speed_current_app_format = 0x7f07000b;
		public static final int float_view_speed_version_format = 0x7f07000c;
		public static final int system_app = 0x7f07000d;
		public static final int info_can_not_change_speed = 0x7f07000e;
		public static final int menu_item_readme = 0x7f07000f;
		public static final int menu_item_share = 0x7f070010;
		public static final int menu_item_contact = 0x7f070011;
		public static final int menu_item_about = 0x7f070012;
		public static final int menu_item_mmt = 0x7f070013;
		public static final int menu_item_app = 0x7f070014;
		public static final int menu_item_exit = 0x7f070015;
		public static final int float_view_tutorial_title = 0x7f070016;
		public static final int float_view_about_us_title = 0x7f070017;
		public static final int float_view_about_us_facebook = 0x7f070018;
		public static final int float_view_about_us_sina_weibo = 0x7f070019;
		public static final int float_view_about_us_email = 0x7f07001a;
		public static final int float_view_about_us_illustration = 0x7f07001b;
		public static final int float_view_about_us_update = 0x7f07001c;
		public static final int share_chooser = 0x7f07001d;
		public static final int share_subject = 0x7f07001e;
		public static final int share_content = 0x7f07001f;
		public static final int email_chooser = 0x7f070020;
		public static final int email_subject = 0x7f070021;
		public static final int email_content = 0x7f070022;
		public static final int umeng_common_action_info_exist = 0x7f070023;
		public static final int umeng_common_info_interrupt = 0x7f070024;
		public static final int umeng_common_action_pause = 0x7f070025;
		public static final int umeng_common_action_continue = 0x7f070026;
		public static final int umeng_common_action_cancel = 0x7f070027;
		public static final int umeng_common_download_notification_prefix = 0x7f070028;
		public static final int umeng_common_start_download_notification = 0x7f070029;
		public static final int umeng_common_start_patch_notification = 0x7f07002a;
		public static final int UMBreak_Network = 0x7f07002f;
		public static final int UMNewVersion = 0x7f070031;
		public static final int UMUpdateTitle = 0x7f070030;
		public static final int UMUpdateContent = 0x7f070032;
		public static final int UMUpdateSize = 0x7f070033;
		public static final int UMTargetSize = 0x7f070034;
		public static final int UMGprsCondition = 0x7f070035;
		public static final int UMUpdateNow = 0x7f070036;
		public static final int UMNotNow = 0x7f070038;
		public static final int UMIgnore = 0x7f070039;
		public static final int UMToast_IsUpdating = 0x7f07003a;
		public static final int UMDialog_InstallAPK = 0x7f07003b;
		public static final int UMUpdateNone = 0x7f07003c;
		public static final int UMUpdateOnlyWifi = 0x7f07003d;
		public static final int UMUpdateTimeout = 0x7f07003e;
		public static final int umeng_common_network_break_alert = 0x7f07002b;
		public static final int umeng_common_download_failed = 0x7f07002c;
		public static final int umeng_common_download_finish = 0x7f07002d;
		public static final int umeng_common_patch_finish = 0x7f07002e;
		public static final int UMAppUpdate = 0x7f070037;
	}
	public static final class style {
		public static final int AppBaseTheme = 0x7f080000;
		/** Application theme. */
		public static final int AppTheme = 0x7f080001;
		public static final int CustomDialog = 0x7f080002;
		public static final int AppTransparent = 0x7f080003;
	}
	public static final class styleable {
		/** Attributes that can be used with a ArrowPanelLayout.
		 @see #ArrowPanelLayout_arrowDirection
		 @see #ArrowPanelLayout_arrowHeight
		 @see #ArrowPanelLayout_arrowWidth
		 @see #ArrowPanelLayout_panelColor
		 @see #ArrowPanelLayout_panelMarginBottom
		 @see #ArrowPanelLayout_panelMarginLeft
		 @see #ArrowPanelLayout_panelMarginRight
		 @see #ArrowPanelLayout_panelMarginTop
		 */
		public static final int[] ArrowPanelLayout = {
			0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015,
			0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019
		};
		/**
		  <p>This symbol is the offset where the {@link com.nordaria.sw.R.attr#arrowDirection}
		  attribute's value can be found in the {@link #ArrowPanelLayout} array.
		*/
		public static final int ArrowPanelLayout_arrowDirection = 3;
		/**
		  <p>This symbol is the offset where the {@link com.nordaria.sw.R.attr#arrowHeight}
		  attribute's value can be found in the {@link #ArrowPanelLayout} array.
		*/
		public static final int ArrowPanelLayout_arrowHeight = 2;
		/**
		  <p>This symbol is the offset where the {@link com.nordaria.sw.R.attr#arrowWidth}
		  attribute's value can be found in the {@link #ArrowPanelLayout} array.
		*/
		public static final int ArrowPanelLayout_arrowWidth = 1;
		/**
		  <p>This symbol is the offset where the {@link com.nordaria.sw.R.attr#panelColor}
		  attribute's value can be found in the {@link #ArrowPanelLayout} array.
		*/
		public static final int ArrowPanelLayout_panelColor = 0;
		/**
		  <p>This symbol is the offset where the {@link com.nordaria.sw.R.attr#panelMarginBottom}
		  attribute's value can be found in the {@link #ArrowPanelLayout} array.
		*/
		public static final int ArrowPanelLayout_panelMarginBottom = 7;
		/**
		  <p>This symbol is the offset where the {@link com.nordaria.sw.R.attr#panelMarginLeft}
		  attribute's value can be found in the {@link #ArrowPanelLayout} array.
		*/
		public static final int ArrowPanelLayout_panelMarginLeft = 4;
		/**
		  <p>This symbol is the offset where the {@link com.nordaria.sw.R.attr#panelMarginRight}
		  attribute's value can be found in the {@link #ArrowPanelLayout} array.
		*/
		public static final int ArrowPanelLayout_panelMarginRight = 6;
		/**
		  <p>This symbol is the offset where the {@link com.nordaria.sw.R.attr#panelMarginTop}
		  attribute's value can be found in the {@link #ArrowPanelLayout} array.
		*/
		public static final int ArrowPanelLayout_panelMarginTop = 5;
		/** Attributes that can be used with a PathAnimationView.
		 @see #PathAnimationView_pathArrowColor
		 @see #PathAnimationView_pathArrowWidth
		 @see #PathAnimationView_pathColor
		 @see #PathAnimationView_pathWidth
		 */
		public static final int[] PathAnimationView = {
			0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011
		};
		/**
		  <p>This symbol is the offset where the {@link com.nordaria.sw.R.attr#pathArrowColor}
		  attribute's value can be found in the {@link #PathAnimationView} array.
		*/
		public static final int PathAnimationView_pathArrowColor = 2;
		/**
		  <p>This symbol is the offset where the {@link com.nordaria.sw.R.attr#pathArrowWidth}
		  attribute's value can be found in the {@link #PathAnimationView} array.
		*/
		public static final int PathAnimationView_pathArrowWidth = 0;
		/**
		  <p>This symbol is the offset where the {@link com.nordaria.sw.R.attr#pathColor}
		  attribute's value can be found in the {@link #PathAnimationView} array.
		*/
		public static final int PathAnimationView_pathColor = 3;
		/**
		  <p>This symbol is the offset where the {@link com.nordaria.sw.R.attr#pathWidth}
		  attribute's value can be found in the {@link #PathAnimationView} array.
		*/
		public static final int PathAnimationView_pathWidth = 1;
		/** Attributes that can be used with a SlidingMenu.
		 @see #SlidingMenu_behindOffset
		 @see #SlidingMenu_behindScrollScale
		 @see #SlidingMenu_behindWidth
		 @see #SlidingMenu_fadeDegree
		 @see #SlidingMenu_fadeEnabled
		 @see #SlidingMenu_mode
		 @see #SlidingMenu_selectorDrawable
		 @see #SlidingMenu_selectorEnabled
		 @see #SlidingMenu_shadowDrawable
		 @see #SlidingMenu_shadowWidth
		 @see #SlidingMenu_touchModeAbove
		 @see #SlidingMenu_touchModeBehind
		 @see #SlidingMenu_viewAbove
		 @see #SlidingMenu_viewBehind
		 */
		public static final int[] SlidingMenu = {
			0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
			0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
			0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
			0x7f01000c, 0x7f01000d
		};
		/**
		  <p>This symbol is the offset where the {@link com.nordaria.sw.R.attr#behindOffset}
		  attribute's value can be found in the {@link #SlidingMenu} array.
		*/
		public static final int SlidingMenu_behindOffset = 3;
		/**
		  <p>This symbol is the offset where the {@link com.nordaria.sw.R.attr#behindScrollScale}
		  attribute's value can be found in the {@link #SlidingMenu} array.
		*/
		public static final int SlidingMenu_behindScrollScale = 5;
		/**
		  <p>This symbol is the offset where the {@link com.nordaria.sw.R.attr#behindWidth}
		  attribute's value can be found in the {@link #SlidingMenu} array.
		*/
		public static final int SlidingMenu_behindWidth = 4;
		/**
		  <p>This symbol is the offset where the {@link com.nordaria.sw.R.attr#fadeDegree}
		  attribute's value can be found in the {@link #SlidingMenu} array.
		*/
		public static final int SlidingMenu_fadeDegree = 11;
		/**
		  <p>This symbol is the offset where the {@link com.nordaria.sw.R.attr#fadeEnabled}
		  attribute's value can be found in the {@link #SlidingMenu} array.
		*/
		public static final int SlidingMenu_fadeEnabled = 10;
		/**
		  <p>This symbol is the offset where the {@link com.nordaria.sw.R.attr#mode}
		  attribute's value can be found in the {@link #SlidingMenu} array.
		*/
		public static final int SlidingMenu_mode = 0;
		/**
		  <p>This symbol is the offset where the {@link com.nordaria.sw.R.attr#selectorDrawable}
		  attribute's value can be found in the {@link #SlidingMenu} array.
		*/
		public static final int SlidingMenu_selectorDrawable = 13;
		/**
		  <p>This symbol is the offset where the {@link com.nordaria.sw.R.attr#selectorEnabled}
		  attribute's value can be found in the {@link #SlidingMenu} array.
		*/
		public static final int SlidingMenu_selectorEnabled = 12;
		/**
		  <p>This symbol is the offset where the {@link com.nordaria.sw.R.attr#shadowDrawable}
		  attribute's value can be found in the {@link #SlidingMenu} array.
		*/
		public static final int SlidingMenu_shadowDrawable = 8;
		/**
		  <p>This symbol is the offset where the {@link com.nordaria.sw.R.attr#shadowWidth}
		  attribute's value can be found in the {@link #SlidingMenu} array.
		*/
		public static final int SlidingMenu_shadowWidth = 9;
		/**
		  <p>This symbol is the offset where the {@link com.nordaria.sw.R.attr#touchModeAbove}
		  attribute's value can be found in the {@link #SlidingMenu} array.
		*/
		public static final int SlidingMenu_touchModeAbove = 6;
		/**
		  <p>This symbol is the offset where the {@link com.nordaria.sw.R.attr#touchModeBehind}
		  attribute's value can be found in the {@link #SlidingMenu} array.
		*/
		public static final int SlidingMenu_touchModeBehind = 7;
		/**
		  <p>This symbol is the offset where the {@link com.nordaria.sw.R.attr#viewAbove}
		  attribute's value can be found in the {@link #SlidingMenu} array.
		*/
		public static final int SlidingMenu_viewAbove = 1;
		/**
		  <p>This symbol is the offset where the {@link com.nordaria.sw.R.attr#viewBehind}
		  attribute's value can be found in the {@link #SlidingMenu} array.
		*/
		public static final int SlidingMenu_viewBehind = 2;
	}
}
