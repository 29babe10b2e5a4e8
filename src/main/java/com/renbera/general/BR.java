package com.renbera.general;

/**
 * Integer ids for the properties and variables used by data binding, one id per name. _all is the
 * id that tells a binding every property changed. The other numbers only have to be distinct, so
 * their order carries no meaning.
 */
public class BR {
  public static final int _all = 0;

  public static final int classAnnouncement = 1;

  public static final int lastName = 2;

  public static final int helpIconVisibility = 3;

  public static final int presenter = 4;

  public static final int data = 5;

  public static final int profile = 6;

  public static final int postalCode = 7;

  public static final int schoolAnnouncement = 8;

  public static final int birthDate = 9;

  public static final int firstName = 10;

  public static final int phoneNumber = 11;

  public static final int streetAddress = 12;

  public static final int model = 13;

  public static final int resetPasscodeVisibility = 14;

  public static final int headline = 15;

  public static final int email = 16;
}
