package com.sydatra.data.remote;

/**
 * Builds a VerifyOTPRepository; its field-injected members are set by VerifyOTPRepository_MembersInjector.
 */
public final class VerifyOTPRepository_Factory {
  /**
   * moshi and prefUtil are both field-injected, so only the API goes in.
   */
  public static VerifyOTPRepository newInstance(ApiInterface apiInterface) {
    return new VerifyOTPRepository(apiInterface);
  }
}
