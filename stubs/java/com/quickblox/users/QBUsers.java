/*
 * Stand-in for the QuickBlox SDK (not served here): user requests to the in-memory server
 * (com.quickblox.LocalServer).
 */
package com.quickblox.users;

import com.quickblox.LocalServer;
import com.quickblox.core.request.QBPagedRequestBuilder;
import com.quickblox.core.server.Performer;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;
import java.util.Collection;

public final class QBUsers {
    private QBUsers() {
    }

    /** Signs in by login (or e-mail) and password; the server then holds this user's session. */
    public static Performer<QBUser> signIn(QBUser user) {
        return new Performer<>(() -> LocalServer.signIn(user));
    }

    public static Performer<Void> signOut() {
        return new Performer<>(() -> {
            LocalServer.signOut();
            return null;
        });
    }

    public static Performer<QBUser> getUser(int id) {
        return new Performer<>(() -> LocalServer.getUser(id));
    }

    /** All users, ordered by an "order" rule if given, one page of the builder's size. */
    public static Performer<ArrayList<QBUser>> getUsers(QBPagedRequestBuilder builder) {
        return new Performer<>(() -> LocalServer.getUsers(null, builder));
    }

    public static Performer<ArrayList<QBUser>> getUsersByIDs(Collection<Integer> ids, QBPagedRequestBuilder builder) {
        return new Performer<>(() -> LocalServer.getUsers(ids, builder));
    }
}
