package com.gun0912.tedpermission;

public final class R {
    /**
     * Layout resource IDs. The fields are static but not final, so javac does not inline them as
     * constants, and each read gets the value the field holds at run time.
     */
    public static final class layout {
      /**
       * Each ID splits into package, type and entry parts. For example, 0x7f0d0000 is package 0x7f,
       * type 0x0d and entry 0x0000.
       */
      public static int abc_action_bar_title_item = 0x7f0d0000;

      public static int abc_action_bar_up_container = 0x7f0d0001;

      public static int abc_action_menu_item_layout = 0x7f0d0002;

      public static int abc_action_menu_layout = 0x7f0d0003;

      public static int abc_action_mode_bar = 0x7f0d0004;

      public static int abc_action_mode_close_item_material = 0x7f0d0005;

      public static int abc_activity_chooser_view = 0x7f0d0006;

      public static int abc_activity_chooser_view_list_item = 0x7f0d0007;

      public static int abc_alert_dialog_button_bar_material = 0x7f0d0008;

      public static int abc_alert_dialog_material = 0x7f0d0009;

      public static int abc_alert_dialog_title_material = 0x7f0d000a;

      public static int abc_cascading_menu_item_layout = 0x7f0d000b;

      public static int abc_dialog_title_material = 0x7f0d000c;

      public static int abc_expanded_menu_layout = 0x7f0d000d;

      public static int abc_list_menu_item_checkbox = 0x7f0d000e;

      public static int abc_list_menu_item_icon = 0x7f0d000f;

      public static int abc_list_menu_item_layout = 0x7f0d0010;

      public static int abc_list_menu_item_radio = 0x7f0d0011;

      public static int abc_popup_menu_header_item_layout = 0x7f0d0012;

      public static int abc_popup_menu_item_layout = 0x7f0d0013;

      public static int abc_screen_content_include = 0x7f0d0014;

      public static int abc_screen_simple = 0x7f0d0015;

      public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;

      public static int abc_screen_toolbar = 0x7f0d0017;

      public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;

      public static int abc_search_view = 0x7f0d0019;

      public static int abc_select_dialog_material = 0x7f0d001a;

      public static int abc_tooltip = 0x7f0d001b;

      /**
       * Entry numbers jump from 0x001b to 0x006f here, so the IDs are not contiguous and must never be
       * derived from a neighbour by arithmetic.
       */
      public static int custom_dialog = 0x7f0d006f;

      public static int notification_action = 0x7f0d0159;

      public static int notification_action_tombstone = 0x7f0d015a;

      public static int notification_template_custom_big = 0x7f0d0161;

      public static int notification_template_icon_group = 0x7f0d0162;

      public static int notification_template_part_chronometer = 0x7f0d0166;

      public static int notification_template_part_time = 0x7f0d0167;

      public static int select_dialog_item_material = 0x7f0d016e;

      public static int select_dialog_multichoice_material = 0x7f0d016f;

      public static int select_dialog_singlechoice_material = 0x7f0d0170;

      public static int support_simple_spinner_dropdown_item = 0x7f0d0182;

      /**
       * The private constructor keeps this holder from being instantiated.
       */
      private layout() {}
    }

    /**
     * String resource IDs, read at run time because the fields are not final. Pass them to resource
     * lookups rather than using them as text.
     */
    public static final class string {
      /**
       * Every entry here shares type 0x14. For example, 0x7f14004b is package 0x7f, type 0x14 and
       * entry 0x004b.
       */
      public static int abc_action_bar_home_description = 0x7f14004b;

      public static int abc_action_bar_up_description = 0x7f14004c;

      public static int abc_action_menu_overflow_description = 0x7f14004d;

      public static int abc_action_mode_done = 0x7f14004e;

      public static int abc_activity_chooser_view_see_all = 0x7f14004f;

      public static int abc_activitychooserview_choose_application = 0x7f140050;

      public static int abc_capital_off = 0x7f140051;

      public static int abc_capital_on = 0x7f140052;

      public static int abc_menu_alt_shortcut_label = 0x7f140053;

      public static int abc_menu_ctrl_shortcut_label = 0x7f140054;

      public static int abc_menu_delete_shortcut_label = 0x7f140055;

      public static int abc_menu_enter_shortcut_label = 0x7f140056;

      public static int abc_menu_function_shortcut_label = 0x7f140057;

      public static int abc_menu_meta_shortcut_label = 0x7f140058;

      public static int abc_menu_shift_shortcut_label = 0x7f140059;

      public static int abc_menu_space_shortcut_label = 0x7f14005a;

      public static int abc_menu_sym_shortcut_label = 0x7f14005b;

      public static int abc_prepend_shortcut_label = 0x7f14005c;

      public static int abc_search_hint = 0x7f14005d;

      public static int abc_searchview_description_clear = 0x7f14005e;

      public static int abc_searchview_description_query = 0x7f14005f;

      public static int abc_searchview_description_search = 0x7f140060;

      public static int abc_searchview_description_submit = 0x7f140061;

      public static int abc_searchview_description_voice = 0x7f140062;

      public static int abc_shareactionprovider_share_with = 0x7f140063;

      public static int abc_shareactionprovider_share_with_application = 0x7f140064;

      public static int abc_toolbar_collapse_description = 0x7f140065;

      public static int app_name = 0x7f1400cc;

      public static int search_menu_title = 0x7f14041e;

      public static int status_bar_notification_info_overflow = 0x7f140464;

      /**
       * The tedpermission_* IDs run from 0x7f14046a to 0x7f14046c, but gaps elsewhere in this table
       * make adjacency unsafe to rely on.
       */
      public static int tedpermission_close = 0x7f14046a;

      public static int tedpermission_confirm = 0x7f14046b;

      public static int tedpermission_setting = 0x7f14046c;

      /**
       * The private constructor blocks instantiation, so only the static fields are used.
       */
      private string() {}
    }

    private R() {}
}
