package com.talvafen.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.talvafen.app";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 40;
  public static final String VERSION_NAME = "1.4.0";
  public static final String CONTACT_BASE_URL = System.getProperty("contact.base.url", "https://www.ticketing.example/iletisim ");
  public static final String PAYMENT_BASE_URL = System.getProperty("payment.base.url", "https://www.ticketing.example/");
  public static final String API_BASE_URL = System.getProperty("api.base.url", "https://api.ticketing.example/api/");
  public static final String CONFIDENTIALITY_AGREEMENT_TR_URL = System.getProperty("confidentiality.agreement.tr.url", "https://www.ticketing.example/confidentialityagreement/tr");
  public static final String CONFIDENTIALITY_AGREEMENT_EN_URL = System.getProperty("confidentiality.agreement.en.url", "https://www.ticketing.example/confidentialityagreement/en");
  public static final String IMAGE_BASE_URL = System.getProperty("image.base.url", "https://api.ticketing.example");
  public static final String DIST_ID = "MRK";
  public static final String END_POINT_ID = "A01";
  public static final String SECTION_ID = "INT01";
}
