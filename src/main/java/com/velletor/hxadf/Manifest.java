package com.velletor.hxadf;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.velletor.hxadf.permission.JPUSH_MESSAGE";
  }
}
