package com.melralix.hudnavigationapp21.location_finder;

/**
 * Layout ids. DataBinderMapperImpl keys its lookup table on these fields, so adding a layout with
 * a binding needs a matching entry there.
 */
public final class R$layout {
  public static int activity_lfm_location_finder=0x7f0d0027;

  public static int activity_lfm_login=0x7f0d0028;

  public static int dialog_lfm_change_username=0x7f0d00b3;

  /**
   * This layout and fragment_lfm_contact_list are not registered in DataBinderMapperImpl, so
   * getDataBinder returns null for them.
   */
  public static int dialog_lfm_share=0x7f0d00b4;

  public static int fragment_lfm_contact_list=0x7f0d00d8;

  public static int fragment_lfm_follow_map=0x7f0d00d9;

  public static int fragment_lfm_list=0x7f0d00da;

  public static int fragment_lfm_login=0x7f0d00db;

  public static int fragment_lfm_main=0x7f0d00dc;

  public static int fragment_lfm_new_contact=0x7f0d00dd;

  public static int fragment_lfm_overview=0x7f0d00de;

  public static int fragment_lfm_policy=0x7f0d00df;

  public static int fragment_lfm_settings=0x7f0d00e0;

  public static int lfm_card_person=0x7f0d010b;

  public static int lfm_fragment_request_list=0x7f0d010c;

  public static int lfm_item_approved_request=0x7f0d010d;

  public static int lfm_item_request=0x7f0d010e;

  public static int lfm_layout_toolbar=0x7f0d010f;

  private R$layout() {}
}
