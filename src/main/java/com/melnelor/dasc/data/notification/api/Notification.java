package com.melnelor.dasc.data.notification.api;

/**
 * One queued delivery of an event's JSON to one receiver.
 */
public interface Notification {

    // 1 add, 2 modify, 3 delete.
    int getOperationType();

    void setOperationType(int operationType);

    // Canonical class name of the receiver bean.
    String getNotifiableName();

    void setNotifiableName(String notifiableName);

    String getEventText();

    /**
     * Counts failed deliveries; a row naming no known receiver stays queued at 0.
     */
    int getFailCount();

    void setFailCount(int failCount);
}
