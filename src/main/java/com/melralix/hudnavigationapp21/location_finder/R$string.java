package com.melralix.hudnavigationapp21.location_finder;

/**
 * String ids. Apart from default_notification_channel_id, the values run consecutively and
 * alphabetically from 0x7f14021c to 0x7f14024c. The fields are not final.
 */
public final class R$string {
  /**
   * This is the only entry without the lfm_ prefix, and its value lies outside the run the other
   * entries form.
   */
  public static int default_notification_channel_id=0x7f14011e;

  public static int lfm_add_new_contact=0x7f14021c;

  public static int lfm_add_new_number=0x7f14021d;

  public static int lfm_all_requests=0x7f14021e;

  public static int lfm_change=0x7f14021f;

  public static int lfm_change_username=0x7f140220;

  public static int lfm_contacts=0x7f140221;

  public static int lfm_continue=0x7f140222;

  public static int lfm_create_account=0x7f140223;

  public static int lfm_delete=0x7f140224;

  public static int lfm_dialog_share_text=0x7f140225;

  public static int lfm_followers=0x7f140226;

  public static int lfm_followings=0x7f140227;

  public static int lfm_go=0x7f140228;

  public static int lfm_location_finder=0x7f140229;

  public static int lfm_map_view=0x7f14022a;

  public static int lfm_module_name=0x7f14022b;

  public static int lfm_my_phone=0x7f14022c;

  public static int lfm_new_permission=0x7f14022d;

  public static int lfm_new_permission_title=0x7f14022e;

  public static int lfm_no=0x7f14022f;

  public static int lfm_no_gps_message=0x7f140230;

  public static int lfm_overview=0x7f140231;

  public static int lfm_permission_approved_text=0x7f140232;

  public static int lfm_permission_approved_title=0x7f140233;

  public static int lfm_permission_declined_text=0x7f140234;

  public static int lfm_permission_declined_title=0x7f140235;

  public static int lfm_permission_removed_text=0x7f140236;

  public static int lfm_permission_removed_title=0x7f140237;

  public static int lfm_phone_number=0x7f140238;

  public static int lfm_policy_optional_text=0x7f140239;

  public static int lfm_policy_required_text=0x7f14023a;

  public static int lfm_policy_text=0x7f14023b;

  public static int lfm_privacy_policy=0x7f14023c;

  public static int lfm_requests=0x7f14023d;

  public static int lfm_select_from_contacts=0x7f14023e;

  public static int lfm_send_request=0x7f14023f;

  public static int lfm_sent_request_successfully=0x7f140240;

  public static int lfm_settings=0x7f140241;

  public static int lfm_share_text=0x7f140242;

  public static int lfm_sign_in=0x7f140243;

  public static int lfm_something_went_wrong=0x7f140244;

  public static int lfm_there_is_no_follower=0x7f140245;

  public static int lfm_there_is_no_following=0x7f140246;

  public static int lfm_there_is_no_request=0x7f140247;

  public static int lfm_unknown_user=0x7f140248;

  public static int lfm_updated_profile=0x7f140249;

  public static int lfm_user_name=0x7f14024a;

  public static int lfm_view_all=0x7f14024b;

  public static int lfm_yes=0x7f14024c;

  private R$string() {}
}
