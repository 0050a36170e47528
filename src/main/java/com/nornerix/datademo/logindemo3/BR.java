/*
 * Integer ids for bindable properties, with 0 for _all, which DataBinderMapperImpl maps back to
 * names.
 */
package com.nornerix.datademo.logindemo3;

public class BR {
  public static final int _all = 0;

  public static final int identification = 1;

  public static final int model = 2;

  public static final int screenWidth = 3;

  public static final int user = 4;

  public static final int userVote = 5;
}
