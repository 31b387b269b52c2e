/*
 * Declares the app's custom permission names as string constants, grouped under a nested
 * permission class for lookup.
 */
package com.vallania.yjgs;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.vallania.yjgs.permission.C2D_MESSAGE";
    public static final String JPUSH_MESSAGE = "com.vallania.yjgs.permission.JPUSH_MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.vallania.yjgs.permission.MIPUSH_RECEIVE";
  }
}
