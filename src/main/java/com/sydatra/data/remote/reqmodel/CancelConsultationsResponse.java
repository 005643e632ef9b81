/*
 * Empty final type with no fields, constructors or methods.
 */
package com.sydatra.data.remote.reqmodel;

public final class CancelConsultationsResponse {
}
