/*
 * Integer ids for data-binding properties, one constant per bindable name; each value is used as a
 * key in DataBinderMapperImpl's InnerBrLookup, which maps it back to the same name as a string.
 */
package com.ixsatec.module_main;

/**
 * 汇聚项目中用到的 {@link android.databinding.Bindable} 属性的自动生成类。
 */
public class BR {
  /**
   * The 24 ids run 0 to 23 with no gaps or repeats, and 0 is reserved for _all; the constants are
   * ordered by name, not by value.
   */
  public static final int _all = 0;

  public static final int connect = 21;

  public static final int connectingSize = 5;

  public static final int delaySpeed = 12;

  public static final int downloadSpeed = 3;

  public static final int fengXianDiqu = 19;

  public static final int info = 23;

  public static final int level = 6;

  public static final int lianJie = 9;

  public static final int moShengWifi = 20;

  public static final int needPwd = 2;

  public static final int netSpeed = 4;

  public static final int payAnQuan = 15;

  public static final int sanTitle = 14;

  public static final int speedTitle = 1;

  public static final int state = 18;

  public static final int stateText = 16;

  public static final int status = 22;

  public static final int title = 11;

  public static final int uploadSpeed = 7;

  public static final int wifiAnQuan = 8;

  public static final int wifiConnectionStatus = 13;

  public static final int wifiDingqi = 10;

  public static final int ziDongANQuanl = 17;
}
