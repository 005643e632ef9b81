/*
 * Holds one upload outcome: progress, one or several uploaded files, or an error.
 */
package com.sydatra.ui.familymember

data class UploadResult(
    val uploadProgress: Int? = null,
    var uploadedFile: String? = null,
    val uploadedFileList: ArrayList<String>? = null,
    val errorCode: Int? = null,
    val error: String? = null
)
