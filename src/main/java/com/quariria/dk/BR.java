/*
 * Maps data-binding property names to integer ids, from _all at 0 up to viewModel at 38. The ids
 * follow the ASCII order of the names, so adding a name shifts every id after it.
 */
package com.quariria.dk;

public class BR {
  /**
   * Id 0 stands for _all, which data binding treats as a change to every property of the bound
   * object.
   */
  public static final int _all = 0;

  /**
   * These are compile-time constants, so their values are copied into any class that refers to
   * them when that class is compiled.
   */
  public static final int appModel = 1;

  public static final int applyBean = 2;

  public static final int carDetailPage = 3;

  public static final int cardetail = 4;

  public static final int connectAction = 5;

  public static final int connectDesc = 6;

  public static final int connectStatus = 7;

  public static final int enableStatus = 8;

  public static final int friendBean = 9;

  public static final int image = 10;

  public static final int isRead = 11;

  public static final int itemBean = 12;

  public static final int keyStatus = 13;

  public static final int listener = 14;

  public static final int location = 15;

  public static final int menuContent = 16;

  public static final int model = 17;

  public static final int noticeContent = 18;

  public static final int noticeDate = 19;

  public static final int noticeId = 20;

  public static final int noticeType = 21;

  public static final int noticemsg = 22;

  public static final int noticetype = 23;

  public static final int onClickListener = 24;

  public static final int page = 25;

  public static final int showClear = 26;

  public static final int showEmpty = 27;

  public static final int showOta = 28;

  public static final int text = 29;

  public static final int typeCode = 30;

  public static final int typeImg = 31;

  public static final int typeTitle = 32;

  public static final int userPhone = 33;

  public static final int vehicle = 34;

  public static final int vehicleBean = 35;

  public static final int vehicleItem = 36;

  public static final int vehicleStatusBean = 37;

  public static final int viewModel = 38;
}
