package com.melralix.hudnavigationapp21.location_finder;

/**
 * Style ids. An underscore in a field name such as LocationFinderTheme_NoActionBar or Button_lfm
 * stands for a dot in the style's resource name. The fields are not final, so they are not
 * compile-time constants.
 */
public final class R$style {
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

  private R$style() {}
}
