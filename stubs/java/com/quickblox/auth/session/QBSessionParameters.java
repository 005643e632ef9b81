/*
 * Stand-in for the QuickBlox SDK (not served here): the parameters of an updated session. The
 * in-memory server never updates a session, so this only gives QBSessionListener its shape.
 */
package com.quickblox.auth.session;

public class QBSessionParameters {
}
