/*
 * Integer ids for the bindable property names used by Android data binding. The 24 constants take
 * every value from 0 to 23 once, so each id names exactly one property.
 */
package com.ixsatec.library_public;

public class BR {
  /**
   * Id 0 is the only one that the mapper in this package turns back into a name;
   * convertBrIdToString gives null for every other id here.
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

  public static final int status = 22;

  public static final int stateText = 16;

  public static final int title = 11;

  public static final int uploadSpeed = 7;

  public static final int wifiAnQuan = 8;

  public static final int wifiConnectionStatus = 13;

  public static final int wifiDingqi = 10;

  public static final int ziDongANQuanl = 17;
}
