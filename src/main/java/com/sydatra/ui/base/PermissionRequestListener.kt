package com.sydatra.ui.base

/**
 * Receives the result of a permission request made through BaseActivity.
 */
interface PermissionRequestListener {
    /**
     * grantResults lines up with permissions by index.
     */
    fun permissionResponse(permissions: Array<String>, grantResults: IntArray)
}
