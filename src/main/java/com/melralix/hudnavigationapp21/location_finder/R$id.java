package com.melralix.hudnavigationapp21.location_finder;

/**
 * Ids for views, navigation destinations (such as loginFragment) and navigation actions all share
 * this one class. A destination id and an action id are different values, so passing one where the
 * other is expected refers to a different entry. The fields are not final, so they cannot be used
 * as switch case labels; compare them with if/else instead.
 */
public final class R$id {
  public static int LFMMainFragment=0x7f0a0023;

  /**
   * Action names encode source and target destination.
   * action_lfmSettingsFragment_to_policyFragment2 targets a destination with a trailing 2, and no
   * field here has that name.
   */
  public static int action_LFMMainFragment_to_contactListFragment=0x7f0a0091;

  public static int action_LFMMainFragment_to_followMapFragment=0x7f0a0092;

  public static int action_LFMMainFragment_to_newContactFragment=0x7f0a0093;

  public static int action_LFMMainFragment_to_requestListFragment=0x7f0a0094;

  public static int action_lfmSettingsFragment_to_policyFragment2=0x7f0a00a1;

  public static int action_policyFragment_to_loginFragment=0x7f0a00a8;

  public static int address=0x7f0a010f;

  public static int allRequests=0x7f0a0127;

  public static int approved_item_letter=0x7f0a0160;

  public static int approved_item_menu=0x7f0a0161;

  public static int approved_item_number=0x7f0a0162;

  public static int approved_item_user=0x7f0a0163;

  public static int back=0x7f0a0175;

  public static int bottom_container=0x7f0a0198;

  public static int btnClose=0x7f0a01a8;

  public static int btnYes=0x7f0a01ac;

  public static int buttonChange=0x7f0a01c9;

  public static int buttonContinue=0x7f0a01ca;

  public static int buttonSend=0x7f0a01cc;

  public static int buttonSign=0x7f0a01cd;

  public static int ccp=0x7f0a01e0;

  public static int change_username=0x7f0a01ec;

  public static int close=0x7f0a01f9;

  public static int contactListFragment=0x7f0a021f;

  public static int fbo_from_contacts=0x7f0a02d5;

  public static int fbo_new=0x7f0a02d6;

  public static int floatingBtn=0x7f0a02f4;

  public static int floatingBtnOptions=0x7f0a02f5;

  public static int followMapFragment=0x7f0a02f6;

  public static int fragment_container=0x7f0a02fd;

  public static int imageView=0x7f0a0341;

  public static int input_phone=0x7f0a0353;

  public static int input_user_name=0x7f0a0354;

  public static int lf_host_fragment=0x7f0a037d;

  public static int lf_login_host_fragment=0x7f0a037e;

  public static int lfmSettingsFragment=0x7f0a037f;

  public static int lfm_main_pager=0x7f0a0380;

  public static int lfm_main_tabs=0x7f0a0381;

  public static int lfm_requests_divider=0x7f0a0382;

  public static int linearLayout3=0x7f0a0393;

  public static int loginFragment=0x7f0a03a6;

  public static int main_view=0x7f0a03b2;

  public static int map=0x7f0a03b3;

  public static int mapContainer=0x7f0a03b4;

  public static int mapView=0x7f0a03b5;

  public static int my_card=0x7f0a041c;

  public static int name=0x7f0a0431;

  /**
   * This is an id (0x7f0a0445), not the graph resource R$navigation.nav_graph_location_finder
   * (0x7f110005). Using one in place of the other refers to a different resource.
   */
  public static int nav_graph_location_finder_xml=0x7f0a0445;

  public static int newContactFragment=0x7f0a0467;

  public static int noRequestText=0x7f0a046a;

  public static int number_text=0x7f0a047b;

  public static int permission_menu_delete=0x7f0a04b7;

  public static int permission_menu_send=0x7f0a04b8;

  public static int phone=0x7f0a04b9;

  public static int policyFragment=0x7f0a04bd;

  public static int policy_optional=0x7f0a04be;

  public static int policy_required=0x7f0a04bf;

  public static int policy_text=0x7f0a04c0;

  public static int policy_title=0x7f0a04c1;

  public static int privacy_policy=0x7f0a04db;

  public static int progress=0x7f0a04dc;

  public static int progressBar=0x7f0a04dd;

  public static int requestListFragment=0x7f0a0508;

  public static int requestLoading=0x7f0a0509;

  public static int request_item_accept=0x7f0a050a;

  public static int request_item_decline=0x7f0a050b;

  public static int request_item_text=0x7f0a050c;

  public static int rvRequests=0x7f0a052e;

  public static int settings=0x7f0a0565;

  public static int settingsPolicyFragment=0x7f0a0566;

  public static int tbroot=0x7f0a05ff;

  public static int time=0x7f0a0628;

  public static int title=0x7f0a062c;

  public static int toolbar=0x7f0a0632;

  public static int top_container=0x7f0a0640;

  public static int user=0x7f0a0688;

  public static int user_name_text=0x7f0a0689;

  private R$id() {}
}
