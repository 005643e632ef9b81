package com.sydatra.data.remote.reqres;

import t9.k_2;

import xc.e_2;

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
     * The errors field is bound to the serialized name "errors" through k_2.
     */
    public BaseResponse(@k_2(name = "errors") ApiErrors apiErrors) {
        this.errors = apiErrors;
    }

    // Default-arguments constructor: bit 1 of mask replaces the errors argument with null
    public BaseResponse(ApiErrors apiErrors, int mask, e_2 marker) {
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
