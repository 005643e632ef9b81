/*
 * Stand-in for the QuickBlox SDK (not served here): who is in a call, its kind and its state.
 */
package com.quickblox.videochat.webrtc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseSession {
    public enum QBRTCSessionState { QB_RTC_SESSION_NEW, QB_RTC_SESSION_PENDING, QB_RTC_SESSION_CONNECTED, QB_RTC_SESSION_CLOSED }

    private final String sessionId;
    private final Integer callerId;
    private final List<Integer> opponents;
    private final QBRTCTypes.QBConferenceType conferenceType;
    private final Map<String, String> userInfo;
    volatile QBRTCSessionState state = QBRTCSessionState.QB_RTC_SESSION_NEW;

    BaseSession(String sessionId, Integer callerId, List<Integer> opponents,
                QBRTCTypes.QBConferenceType conferenceType, Map<String, String> userInfo) {
        this.sessionId = sessionId;
        this.callerId = callerId;
        this.opponents = new ArrayList<>(opponents);
        this.conferenceType = conferenceType;
        this.userInfo = userInfo == null ? new HashMap<>() : new HashMap<>(userInfo);
    }

    public String getSessionID() { return sessionId; }
    public Integer getCallerID() { return callerId; }
    public List<Integer> getOpponents() { return opponents; }
    public QBRTCTypes.QBConferenceType getConferenceType() { return conferenceType; }
    public Map<String, String> getUserInfo() { return userInfo; }
    public QBRTCSessionState getState() { return state; }
}
