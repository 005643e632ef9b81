package com.sydatra.ui.quickbloxcall;

/**
 * Intent extra keys and the request code shared by the permissions screen.
 */
public final class PermissionsActivityKt {

   private static final int PERMISSION_CODE = 0;
   private static final String EXTRA_PERMISSIONS = "extra_permissions";
   private static final String CHECK_ONLY_AUDIO = "check_only_audio";
}
