package com.zenrarex.xkmonitor;

public class BR {
  public static final int _all = 0;

  public static final int act = 1;

  public static final int arrow = 2;

  public static final int checkable = 3;

  public static final int color = 4;

  public static final int count = 5;

  public static final int date = 6;

  public static final int description = 7;

  public static final int descriptionTitle = 8;

  public static final int expireDate = 9;

  public static final int frag = 10;

  public static final int function = 11;

  public static final int icon = 12;

  public static final int iconDrawable = 13;

  public static final int iconUrl = 14;

  public static final int isDelete = 15;

  public static final int isLoading = 16;

  public static final int item = 17;

  public static final int label = 18;

  public static final int message = 19;

  public static final int name = 20;

  public static final int phoneNumber = 21;

  public static final int productId = 22;

  public static final int symbol = 23;

  public static final int time = 24;

  public static final int time10 = 25;

  public static final int time20 = 26;

  public static final int time30 = 27;

  public static final int time40 = 28;

  public static final int time50 = 29;

  public static final int time60 = 30;

  public static final int title = 31;

  public static final int url = 32;

  public static final int vm = 33;
}
