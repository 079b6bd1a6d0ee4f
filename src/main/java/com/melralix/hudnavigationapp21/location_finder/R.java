package com.melralix.hudnavigationapp21.location_finder;

public final class R {
    /**
     * Color ids. The fields are not final, so they are not compile-time constants and cannot be used
     * as switch labels.
     */
    public static final class color {
      public static int lfm_bgColor=0x7f0600fc;

      public static int lfm_dividerColor=0x7f0600fd;

      public static int lfm_failColor=0x7f0600fe;

      public static int lfm_successColor=0x7f0600ff;

      public static int lfm_textGray=0x7f060100;

      private color() {}
    }

    /**
     * Drawable ids. The values run consecutively from 0x7f08038b to 0x7f0803af in alphabetical order
     * of name. The fields are not final, so they cannot serve as switch case labels or annotation
     * values. The private constructor below keeps the class from being instantiated.
     */
    public static final class drawable {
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

      private drawable() {}
    }

    /**
     * Ids for views, navigation destinations (such as loginFragment) and navigation actions all share
     * this one class. A destination id and an action id are different values, so passing one where the
     * other is expected refers to a different entry. The fields are not final, so they cannot be used
     * as switch case labels; compare them with if/else instead.
     */
    public static final class id {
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
       * This is an id (0x7f0a0445), not the graph resource R.navigation.nav_graph_location_finder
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

      private id() {}
    }

    /**
     * Layout ids. DataBinderMapperImpl keys its lookup table on these fields, so adding a layout with
     * a binding needs a matching entry there.
     */
    public static final class layout {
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

      private layout() {}
    }

    /**
     * Menu ids. The field is not final, so it cannot be a switch case label.
     */
    public static final class menu {
      public static int lfm_permission_menu=0x7f0f0001;

      private menu() {}
    }

    /**
     * Navigation graph ids, distinct from the same-named id in R.id.
     */
    public static final class navigation {
      public static int nav_graph_location_finder=0x7f110005;

      public static int nav_graph_location_finder_login=0x7f110006;

      private navigation() {}
    }

    /**
     * String ids. Apart from default_notification_channel_id, the values run consecutively and
     * alphabetically from 0x7f14021c to 0x7f14024c. The fields are not final.
     */
    public static final class string {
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

      private string() {}
    }

    /**
     * Style ids. An underscore in a field name such as LocationFinderTheme_NoActionBar or Button_lfm
     * stands for a dot in the style's resource name. The fields are not final, so they are not
     * compile-time constants.
     */
    public static final class style {
      public static int AlertDialogTheme=0x7f15000f;

      public static int Bold18Text=0x7f15012f;

      public static int Bold28Text=0x7f150130;

      public static int BoldText=0x7f150131;

      public static int Button_lfm=0x7f150132;

      public static int LocationFinderTheme=0x7f150169;

      public static int LocationFinderTheme_NoActionBar=0x7f15016a;

      public static int Medium16Text=0x7f15017f;

      public static int Medium18Text=0x7f150180;

      public static int Medium24Text=0x7f150181;

      public static int MediumText=0x7f150182;

      public static int PolicyCheckbox=0x7f150193;

      public static int PopupMenu=0x7f150194;

      public static int Regular15Text=0x7f150195;

      public static int Regular16Text=0x7f150196;

      public static int RegularText=0x7f150197;

      public static int TabText=0x7f1501ea;

      public static int mydialog=0x7f150503;

      private style() {}
    }

    private R() {}
}
