package com.melralix.hudnavigationapp21.location_finder;

/**
 * Drawable ids. The values run consecutively from 0x7f08038b to 0x7f0803af in alphabetical order
 * of name. The fields are not final, so they cannot serve as switch case labels or annotation
 * values. The private constructor below keeps the class from being instantiated.
 */
public final class R$drawable {
  public static int lfm_arrow_map_view=0x7f08038b;

  public static int lfm_arrow_settings=0x7f08038c;

  public static int lfm_bg_button=0x7f08038d;

  public static int lfm_bg_ccp_dialog=0x7f08038e;

  public static int lfm_bg_input=0x7f08038f;

  public static int lfm_bg_item=0x7f080390;

  public static int lfm_bg_popup=0x7f080391;

  public static int lfm_bg_popup_menu=0x7f080392;

  public static int lfm_bg_profile=0x7f080393;

  public static int lfm_bg_tab=0x7f080394;

  public static int lfm_border_card=0x7f080395;

  public static int lfm_btn_back=0x7f080396;

  public static int lfm_btn_floating=0x7f080397;

  public static int lfm_btn_floating_close=0x7f080398;

  public static int lfm_btn_menu_more=0x7f080399;

  public static int lfm_checkbox_button=0x7f08039a;

  public static int lfm_ic_accept=0x7f08039b;

  public static int lfm_ic_add_contact=0x7f08039c;

  public static int lfm_ic_arrow_back=0x7f08039d;

  public static int lfm_ic_change_username=0x7f08039e;

  public static int lfm_ic_close_popup=0x7f08039f;

  public static int lfm_ic_contacts_floating=0x7f0803a0;

  public static int lfm_ic_decline=0x7f0803a1;

  public static int lfm_ic_delete=0x7f0803a2;

  public static int lfm_ic_download=0x7f0803a3;

  public static int lfm_ic_location=0x7f0803a4;

  public static int lfm_ic_new_contact_floating=0x7f0803a5;

  public static int lfm_ic_pin=0x7f0803a6;

  public static int lfm_ic_privacy=0x7f0803a7;

  public static int lfm_ic_send_request=0x7f0803a8;

  public static int lfm_ic_settings=0x7f0803a9;

  public static int lfm_menu_more=0x7f0803aa;

  public static int lfm_photo_placeholder=0x7f0803ab;

  public static int lfm_radio_selected=0x7f0803ac;

  public static int lfm_radio_unselected=0x7f0803ad;

  public static int lfm_user_card=0x7f0803ae;

  public static int lfm_user_card_map=0x7f0803af;

  private R$drawable() {}
}
