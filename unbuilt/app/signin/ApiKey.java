/*
 * An immutable key that identifies a client by API spec, options and account name. It serves as
 * the lookup key for the client manager's clients map, so equality and hash both rest on the same
 * three fields.
 */
package app.signin;

import app.api.ApiSpec;
import app.internal.ObjectUtils;

import java.util.Arrays;

public final class ApiKey<O extends ApiSpec.Options>
{
    public final int hash;
    public final ApiSpec api;
    public final ApiSpec.Options options;
    public final String accountName;
    
    public ApiKey(ApiSpec api, ApiSpec.Options options, String accountName) {
        this.api = api;
        this.options = options;
        this.accountName = accountName;
        // The hash is computed once here; since all three fields are final, the cached value stays
        // consistent with equals for the key's lifetime.
        this.hash = Arrays.hashCode(new Object[] { this.api, this.options, this.accountName });
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        if (o == this) {
            return true;
        }
        if (!(o instanceof ApiKey)) {
            return false;
        }
        ApiKey other = (ApiKey)o;
        // Only these three fields count, and instanceof against the raw type means the O type
        // argument plays no part, so keys differing only in O are equal.
        return ObjectUtils.equal(api, other.api) && ObjectUtils.equal(options, other.options) && ObjectUtils.equal(accountName, other.accountName);
    }
    
    @Override
    public final int hashCode() {
        return hash;
    }
}
