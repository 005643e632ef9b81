/*
 * Holds the outcome of loading membership products as three independent values: a product list for
 * success, an error message and a logout flag. Nothing in the class ties them together, so callers
 * read each getter and decide which case applies.
 */
package com.sydatra.ui.membershipprofile;

import com.sydatra.data.remote.reqres.ProductInfo;

import java.util.List;

public final class MembershipProductsResult {
   private final String error;
   private final boolean logout;
   private final List<ProductInfo> success;

   /**
    * Mask 7 sets bits 1, 2 and 4, so all three arguments fall back to defaults: a null list, a
    * null error and logout false.
    */
   public MembershipProductsResult() {
      this(null, null, false, 7, null);
   }

   public MembershipProductsResult(List<ProductInfo> success, String error, boolean logout) {
      this.success = success;
      this.error = error;
      this.logout = logout;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public MembershipProductsResult(List success, String error, boolean logout, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : success, (mask & 2) != 0 ? null : error, (mask & 4) != 0 ? false : logout);
   }

   public final String getError() {
      return this.error;
   }

   public final boolean getLogout() {
      return this.logout;
   }

   public final List<ProductInfo> getSuccess() {
      return this.success;
   }
}
