/*
 * Empty final type that declares no fields, constructors or methods.
 */
package com.sydatra.data.remote.reqres;

public final class MembershipTrialResponse {
}
