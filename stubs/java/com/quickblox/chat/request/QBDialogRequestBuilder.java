/*
 * Stand-in for the QuickBlox SDK (not served here): the change asked of a group dialog (the users
 * to remove, e.g. oneself to leave it).
 */
package com.quickblox.chat.request;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QBDialogRequestBuilder {
    private final List<Integer> removedUsers = new ArrayList<>();

    public void removeUsers(Integer... userIds) {
        removedUsers.addAll(Arrays.asList(userIds));
    }

    public List<Integer> getRemovedUsers() {
        return removedUsers;
    }
}
