/*
 * Stand-in for the QuickBlox server (not reachable here): users, dialogs, message history and calls
 * kept in memory in the process. The SDK stand-ins (QBUsers, QBChatService, QBRestChatService,
 * QBChatDialog, QBRTCClient) talk to it; tests and the backend stand-in use the first group of
 * methods to play the other users (doctors): create users and dialogs, send messages, call.
 */
package com.quickblox;

import android.os.Handler;
import android.os.Looper;

import com.quickblox.auth.session.QBSession;
import com.quickblox.auth.session.QBSessionManager;
import com.quickblox.chat.QBChatService;
import com.quickblox.chat.QBVideoChatWebRTCSignalingManager;
import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.chat.model.QBAttachment;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.chat.request.QBDialogRequestBuilder;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.helper.StringifyArrayList;
import com.quickblox.core.request.GenericQueryRule;
import com.quickblox.core.request.QBPagedRequestBuilder;
import com.quickblox.core.request.QBRequestGetBuilder;
import com.quickblox.users.model.QBUser;
import com.quickblox.videochat.webrtc.QBRTCClient;
import com.quickblox.videochat.webrtc.QBRTCSession;
import com.quickblox.videochat.webrtc.QBRTCTypes;

import org.jivesoftware.smack.ConnectionListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * All users, dialogs, messages and listeners live in static fields for the life of the process, so
 * nothing survives a restart, and reset() is the only way to empty them; unlike a real server,
 * nothing is stored anywhere else.
 */
public final class LocalServer {
    private static final Map<Integer, QBUser> users = new LinkedHashMap<>();
    private static final Map<String, QBChatDialog> dialogs = new LinkedHashMap<>();
    private static final Map<String, List<QBChatMessage>> history = new HashMap<>();
    private static final Map<String, Set<Integer>> typing = new HashMap<>();
    private static final Map<String, List<QBChatDialogMessageListener>> listeners = new HashMap<>();
    private static final Set<String> joined = new HashSet<>();
    private static final List<ConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private static Integer sessionUserId;
    private static int nextUserId = 1;
    private static long nextObjectId = 1;

    private LocalServer() {
    }

    // ---- the other side: tests and the backend stand-in ----

    /** Adds a user who can sign in with login and password; returns it with its id. */
    public static synchronized QBUser createUser(String login, String password, String fullName, String customData) {
        for (QBUser u : users.values()) {
            if (u.getLogin().equals(login)) throw new IllegalArgumentException("login has already been taken");
        }
        QBUser user = new QBUser(login, password);
        user.setId(nextUserId++);
        user.setFullName(fullName);
        user.setCustomData(customData);
        user.setUpdatedAt(new Date());
        users.put(user.getId(), user);
        return copy(user);
    }

    /** Adds the user, or gives the one with this login a new password; returns it with its id. */
    public static synchronized QBUser saveUser(String login, String password, String fullName) {
        for (QBUser u : users.values()) {
            if (u.getLogin().equals(login)) {
                u.setPassword(password);
                return copy(u);
            }
        }
        return createUser(login, password, fullName, null);
    }

    /** Adds a dialog owned by ownerId with these occupants (the owner is one of them). */
    public static synchronized QBChatDialog createDialog(QBDialogType type, String name, int ownerId, List<Integer> occupantIds) {
        List<Integer> occupants = new ArrayList<>(occupantIds);
        if (!occupants.contains(ownerId)) occupants.add(0, ownerId);
        for (Integer id : occupants) if (!users.containsKey(id)) throw new IllegalArgumentException("no user " + id);
        QBChatDialog dialog = new QBChatDialog();
        dialog.setDialogId(newObjectId());
        dialog.setType(type);
        dialog.setName(name);
        dialog.setUserId(ownerId);
        dialog.setOccupantsIds(occupants);
        dialogs.put(dialog.getDialogId(), dialog);
        history.put(dialog.getDialogId(), new ArrayList<>());
        return copy(dialog);
    }

    /** Another user sends a message: saved in history and given to the app if its chat user is in the dialog. */
    public static synchronized QBChatMessage sendMessage(String dialogId, int senderId, String body, List<QBAttachment> attachments) {
        QBChatDialog dialog = dialogs.get(dialogId);
        if (dialog == null || !dialog.getOccupants().contains(senderId)) throw new IllegalArgumentException("user " + senderId + " is not in dialog " + dialogId);
        QBChatMessage message = new QBChatMessage();
        message.setBody(body);
        if (attachments != null) for (QBAttachment a : attachments) message.addAttachment(a);
        message.setSaveToHistory(true);
        store(dialog, message, senderId);
        deliver(dialog, message, senderId, false);
        return copy(message);
    }

    /** The saved messages of a dialog, oldest first. */
    public static synchronized List<QBChatMessage> getMessages(String dialogId) {
        List<QBChatMessage> result = new ArrayList<>();
        for (QBChatMessage m : history.getOrDefault(dialogId, Collections.emptyList())) result.add(copy(m));
        return result;
    }

    /** The server's copy of a dialog (occupants, last message), or null. */
    public static synchronized QBChatDialog findDialog(String dialogId) {
        QBChatDialog dialog = dialogs.get(dialogId);
        return dialog == null ? null : copy(dialog);
    }

    /** Whether the user's last typing notification in the dialog was "typing". */
    public static synchronized boolean isTyping(String dialogId, int userId) {
        return typing.getOrDefault(dialogId, Collections.emptySet()).contains(userId);
    }

    /**
     * callerId calls the opponents. When the app's chat user is one of them and logged in, the
     * call reaches its QBRTCClient through the chat's signaling. The app and the test share the
     * returned session.
     */
    public static QBRTCSession startCall(int callerId, List<Integer> opponentIds, QBRTCTypes.QBConferenceType type, Map<String, String> userInfo) {
        synchronized (LocalServer.class) {
            if (!users.containsKey(callerId)) throw new IllegalArgumentException("no user " + callerId);
            for (Integer id : opponentIds) if (!users.containsKey(id)) throw new IllegalArgumentException("no user " + id);
        }
        QBUser chatUser = QBChatService.getInstance().getUser();
        Integer appUserId = chatUser != null && opponentIds.contains(chatUser.getId()) ? chatUser.getId() : null;
        QBRTCSession session = new QBRTCSession(UUID.randomUUID().toString(), callerId, opponentIds, type, userInfo, appUserId);
        if (appUserId != null) {
            post(() -> {
                QBVideoChatWebRTCSignalingManager manager = QBChatService.getInstance().getVideoChatWebRTCSignalingManager();
                if (manager != null) manager.receiveCall(session);
            });
        }
        return session;
    }

    /** Another user of the call hangs up (before or after the app accepted). */
    public static void hangUp(QBRTCSession session, int userId, Map<String, String> userInfo) {
        post(() -> session.receiveHangUp(userId, userInfo));
    }

    /**
     * The server drops the app's chat connection and the SDK restores it at once: its connection
     * listeners hear of both, and the group dialogs it had joined must be joined again.
     */
    public static void dropChatConnection() {
        leaveDialogs();
        post(() -> {
            for (ConnectionListener l : connectionListeners) l.connectionClosedOnError(new IOException("Connection reset"));
            for (ConnectionListener l : connectionListeners) l.reconnectionSuccessful();
        });
    }

    /** Forgets everything and logs the app out of chat and calls (between tests). */
    public static void reset() {
        QBChatService.getInstance().destroy();
        QBRTCClient.getInstance(null).destroy();
        QBSessionManager.getInstance().clearListeners();
        synchronized (LocalServer.class) {
            users.clear();
            dialogs.clear();
            history.clear();
            typing.clear();
            listeners.clear();
            connectionListeners.clear();
            sessionUserId = null;
            nextUserId = 1;
            nextObjectId = 1;
        }
    }

    // ---- the SDK side: called by the stand-in SDK classes ----

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static QBUser signIn(QBUser credentials) throws QBResponseException {
        QBUser user;
        synchronized (LocalServer.class) {
            user = null;
            for (QBUser u : users.values()) {
                boolean sameName = u.getLogin().equals(credentials.getLogin()) || (u.getEmail() != null && u.getEmail().equals(credentials.getEmail()));
                if (sameName && u.getPassword().equals(credentials.getPassword())) user = u;
            }
            if (user == null) throw new QBResponseException(401, "Unauthorized");
            sessionUserId = user.getId();
        }
        QBSessionManager.getInstance().notifyCreated(new QBSession(user.getId(), UUID.randomUUID().toString()));
        return copy(user);
    }

    public static void signOut() {
        synchronized (LocalServer.class) {
            sessionUserId = null;
        }
        QBSessionManager.getInstance().notifyDeleted();
    }

    public static synchronized QBUser getUser(int id) throws QBResponseException {
        QBUser user = users.get(id);
        if (user == null) throw new QBResponseException(404, "Entity you are looking for was not found.");
        return copy(user);
    }

    /** Users (all, or those with these ids) ordered by the builder's "order" rule, one page. */
    public static synchronized ArrayList<QBUser> getUsers(Collection<Integer> ids, QBPagedRequestBuilder builder) throws QBResponseException {
        List<QBUser> found = new ArrayList<>();
        for (QBUser u : users.values()) if (ids == null || ids.contains(u.getId())) found.add(u);
        int perPage = builder == null ? 10 : builder.getPerPage();
        int page = builder == null ? 1 : builder.getPage();
        for (GenericQueryRule rule : builder == null ? Collections.<GenericQueryRule>emptyList() : builder.getRules()) {
            if (!"order".equals(rule.getParam())) continue;
            String[] order = String.valueOf(rule.getValue()).split(" ");
            // Only the order rule for updated_at is accepted here, split on spaces into three
            // parts with the direction first; any other field gets a 422, whereas the real users
            // API accepts ordering by other fields.
            if (order.length != 3 || !"updated_at".equals(order[2])) throw new QBResponseException(422, "Unsupported order: " + rule.getValue());
            Comparator<QBUser> byDate = Comparator.comparing(QBUser::getUpdatedAt).thenComparing(QBUser::getId);
            found.sort("desc".equals(order[0]) ? byDate.reversed() : byDate);
        }
        ArrayList<QBUser> result = new ArrayList<>();
        for (QBUser u : page(found, (page - 1) * perPage, perPage)) result.add(copy(u));
        return result;
    }

    public static synchronized void checkChatLogin(QBUser user) throws QBResponseException {
        QBUser known = user.getId() == null ? null : users.get(user.getId());
        if (known == null || !known.getPassword().equals(user.getPassword())) throw new QBResponseException(401, "Unauthorized");
    }

    public static synchronized ArrayList<QBChatDialog> getDialogs(QBDialogType type, QBRequestGetBuilder builder) throws QBResponseException {
        int userId = currentUser();
        List<Object> ids = builder == null ? null : builder.getInFilter("_id");
        List<QBChatDialog> found = new ArrayList<>();
        for (QBChatDialog d : dialogs.values()) {
            if (d.getOccupants().contains(userId) && (type == null || d.getType() == type) && (ids == null || ids.contains(d.getDialogId()))) found.add(d);
        }
        String sort = builder == null ? null : builder.getSortField();
        // Only last_message_date_sent is accepted as a sort field here, and other fields get a
        // 422, whereas the real dialogs API can sort by other fields as well.
        if (sort != null && !"last_message_date_sent".equals(sort)) throw new QBResponseException(422, "Unsupported sort: " + sort);
        Comparator<QBChatDialog> byLast = Comparator.comparingLong(QBChatDialog::getLastMessageDateSent);
        found.sort(sort != null && !builder.isSortDescending() ? byLast : byLast.reversed());
        ArrayList<QBChatDialog> result = new ArrayList<>();
        for (QBChatDialog d : page(found, builder == null ? 0 : builder.getSkip(), builder == null ? 100 : builder.getLimit())) result.add(copy(d));
        return result;
    }

    public static synchronized QBChatDialog getDialog(String dialogId) throws QBResponseException {
        return copy(dialogOf(dialogId, currentUser()));
    }

    public static synchronized void deleteDialog(String dialogId, boolean forceDelete) throws QBResponseException {
        int userId = currentUser();
        QBChatDialog dialog = dialogOf(dialogId, userId);
        if (forceDelete && dialog.getUserId() != userId) throw new QBResponseException(403, "You don't have appropriate permissions to perform this operation");
        dialog.getOccupants().remove(Integer.valueOf(userId));
        if (forceDelete || dialog.getOccupants().isEmpty()) {
            dialogs.remove(dialogId);
            history.remove(dialogId);
        }
    }

    public static synchronized QBChatDialog updateGroupDialog(String dialogId, QBDialogRequestBuilder builder) throws QBResponseException {
        int userId = currentUser();
        QBChatDialog dialog = dialogOf(dialogId, userId);
        if (dialog.getType() == QBDialogType.PRIVATE) throw new QBResponseException(422, "Private dialogs can't be updated");
        for (Integer id : builder.getRemovedUsers()) {
            if (id != userId && dialog.getUserId() != userId) throw new QBResponseException(403, "You don't have appropriate permissions to perform this operation");
            dialog.getOccupants().remove(id);
        }
        return copy(dialog);
    }

    public static synchronized ArrayList<QBChatMessage> getDialogMessages(String dialogId, QBRequestGetBuilder builder) throws QBResponseException {
        dialogOf(dialogId, currentUser());
        List<QBChatMessage> found = new ArrayList<>(history.get(dialogId));
        String sort = builder == null ? null : builder.getSortField();
        // Only date_sent is accepted as a sort field here; the history list is already in sending
        // order, so a descending sort just reverses it.
        if (sort != null && !"date_sent".equals(sort)) throw new QBResponseException(422, "Unsupported sort: " + sort);
        if (sort != null && builder.isSortDescending()) Collections.reverse(found);
        ArrayList<QBChatMessage> result = new ArrayList<>();
        for (QBChatMessage m : page(found, builder == null ? 0 : builder.getSkip(), builder == null ? 100 : builder.getLimit())) result.add(copy(m));
        return result;
    }

    /** The app's chat user sends to a dialog it is in (group dialogs echo it back, as a room does). */
    public static synchronized void sendFromChat(String dialogId, QBChatMessage message) {
        int userId = chatUser();
        QBChatDialog dialog = dialogs.get(dialogId);
        if (dialog == null || !dialog.getOccupants().contains(userId)) throw new IllegalStateException("Not in dialog " + dialogId);
        store(dialog, message, userId);
        if (dialog.getType() != QBDialogType.PRIVATE) deliver(dialog, message, userId, true);
    }

    public static synchronized void setTyping(String dialogId, boolean isTyping) {
        int userId = chatUser();
        Set<Integer> typists = typing.computeIfAbsent(dialogId, k -> new HashSet<>());
        if (isTyping) typists.add(userId); else typists.remove(userId);
    }

    /** The app's chat joins a dialog it is in; group dialogs deliver only to joined connections. */
    public static synchronized void joinDialog(String dialogId) throws QBResponseException {
        QBUser chat = QBChatService.getInstance().getUser();
        if (chat == null) throw new QBResponseException(401, "Not connected to chat");
        dialogOf(dialogId, chat.getId());
        joined.add(dialogId);
    }

    /** The app's chat connection ended: it is in no dialog's room any more. */
    public static synchronized void leaveDialogs() {
        joined.clear();
    }

    public static void addConnectionListener(ConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public static void removeConnectionListener(ConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public static synchronized void addMessageListener(String dialogId, QBChatDialogMessageListener listener) {
        listeners.computeIfAbsent(dialogId, k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public static synchronized void removeMessageListener(String dialogId, QBChatDialogMessageListener listener) {
        List<QBChatDialogMessageListener> list = listeners.get(dialogId);
        if (list != null) list.remove(listener);
    }

    // ---- helpers ----

    /** The REST user: the signed-in one, else the chat user. */
    private static int currentUser() throws QBResponseException {
        if (sessionUserId != null) return sessionUserId;
        QBUser chat = QBChatService.getInstance().getUser();
        if (chat == null) throw new QBResponseException(401, "Token is required");
        return chat.getId();
    }

    private static int chatUser() {
        QBUser chat = QBChatService.getInstance().getUser();
        if (chat == null) throw new IllegalStateException("Not connected to chat");
        return chat.getId();
    }

    private static QBChatDialog dialogOf(String dialogId, int userId) throws QBResponseException {
        QBChatDialog dialog = dialogs.get(dialogId);
        if (dialog == null || !dialog.getOccupants().contains(userId)) throw new QBResponseException(404, "Entity you are looking for was not found.");
        return dialog;
    }

    private static void store(QBChatDialog dialog, QBChatMessage message, int senderId) {
        message.setId(newObjectId());
        message.setDialogId(dialog.getDialogId());
        message.setSenderId(senderId);
        if (message.getDateSent() == 0) message.setDateSent(System.currentTimeMillis() / 1000);
        if (!message.isSaveToHistory()) return;
        history.get(dialog.getDialogId()).add(copy(message));
        dialog.setLastMessage(message.getBody());
        dialog.setLastMessageDateSent(message.getDateSent());
    }

    /**
     * Gives the message to the dialog's listeners when the app's chat user is in it (and is not the
     * sender, unless echoed) and, for a group dialog, has joined it.
     */
    private static void deliver(QBChatDialog dialog, QBChatMessage message, int senderId, boolean echo) {
        QBUser chat = QBChatService.getInstance().getUser();
        if (chat == null || !dialog.getOccupants().contains(chat.getId()) || (!echo && chat.getId() == senderId)) return;
        String dialogId = dialog.getDialogId();
        if (dialog.getType() != QBDialogType.PRIVATE && !joined.contains(dialogId)) return;
        for (QBChatDialogMessageListener l : listeners.getOrDefault(dialogId, Collections.emptyList())) {
            QBChatMessage received = copy(message);
            post(() -> l.processMessage(dialogId, received, senderId));
        }
    }

    private static <T> List<T> page(List<T> list, int skip, int limit) {
        int from = Math.min(Math.max(skip, 0), list.size());
        return list.subList(from, Math.min(from + Math.max(limit, 0), list.size()));
    }

    private static String newObjectId() {
        return String.format("%024x", nextObjectId++);
    }

    private static QBUser copy(QBUser u) {
        QBUser c = new QBUser(u.getLogin(), u.getPassword());
        c.setId(u.getId());
        c.setEmail(u.getEmail());
        c.setFullName(u.getFullName());
        c.setCustomData(u.getCustomData());
        c.setTags(new StringifyArrayList<>(u.getTags()));
        c.setUpdatedAt(u.getUpdatedAt());
        return c;
    }

    private static QBChatDialog copy(QBChatDialog d) {
        QBChatDialog c = new QBChatDialog();
        c.setDialogId(d.getDialogId());
        c.setName(d.getName());
        c.setType(d.getType());
        c.setUserId(d.getUserId());
        c.setOccupantsIds(d.getOccupants());
        c.setLastMessage(d.getLastMessage());
        c.setLastMessageDateSent(d.getLastMessageDateSent());
        return c;
    }

    private static QBChatMessage copy(QBChatMessage m) {
        QBChatMessage c = new QBChatMessage();
        c.setId(m.getId());
        c.setDialogId(m.getDialogId());
        c.setSenderId(m.getSenderId());
        c.setBody(m.getBody());
        c.setDateSent(m.getDateSent());
        c.setSaveToHistory(m.isSaveToHistory());
        for (QBAttachment a : m.getAttachments()) c.addAttachment(a);
        for (Map.Entry<String, String> p : m.getProperties().entrySet()) c.setProperty(p.getKey(), p.getValue());
        return c;
    }
}
