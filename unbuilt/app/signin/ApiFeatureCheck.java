/*
 * An abstract check keyed by a type code, which subclasses complete by deciding whether a client
 * record is supported and which features it needs.
 */
package app.signin;

import app.common.FeatureInfo;

public abstract class ApiFeatureCheck extends FeatureCheckBase
{
    public ApiFeatureCheck(final int type) {
        super(type);
    }
    
    public abstract boolean supportsClient(final ClientRecord record);
    
    public abstract FeatureInfo[] getRequiredFeatures(final ClientRecord record);
}
