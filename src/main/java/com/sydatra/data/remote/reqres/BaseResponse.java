package com.sydatra.data.remote.reqres;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base for responses that may carry ApiErrors; errors stays null when none are reported.
 */
public class BaseResponse {
    private ApiErrors errors;

    public BaseResponse() {
        // Mask 1 drops the argument, so the no-argument form always starts with null errors.
        this(null, 1, null);
    }

    /**
     * The errors field is bound to the serialized name "errors" through Json.
     */
    public BaseResponse(@Json(name = "errors") ApiErrors apiErrors) {
        this.errors = apiErrors;
    }

    // Default-arguments constructor: bit 1 of mask replaces the errors argument with null
    public BaseResponse(ApiErrors apiErrors, int mask, DefaultConstructorMarker marker) {
        // Unlike the list defaults elsewhere, the default here is null, not an empty value.
        this((mask & 1) != 0 ? null : apiErrors);
    }

    public final ApiErrors getErrors() {
        return this.errors;
    }

    public final void setErrors(ApiErrors apiErrors) {
        this.errors = apiErrors;
    }
}
