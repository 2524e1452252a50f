/*
 * One queued delivery as a JPA row: operation code, receiver's canonical class name, event JSON
 * and the number of failed delivery runs.
 */
package com.melnelor.dasc.data.notification.impl.jpa;

import com.melnelor.dasc.data.notification.api.Notification;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.Lob;

import java.util.Date;

/**
 * One queued notification row.
 */
@Entity
public class NotificationEntity implements Notification {

    /**
     * Null until the row is first saved, when the persistence provider assigns it.
     */
    @Id
    @GeneratedValue
    private Integer id;

    private Date createdTime;

    /**
     * No range check: the test stores 4, and a delivery run drops that row unseen.
     */
    private int operationType;

    private String notifiableName;

    // The whole JSON of the event, however long.
    @Lob
    private String eventText;

    /**
     * Starts at 0; one failed run leaves 1 in the test, while an unknown receiver's row stays at
     * 0.
     */
    private int failCount;

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    @Override
    public int getOperationType() {
        return operationType;
    }

    @Override
    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    @Override
    public String getNotifiableName() {
        return notifiableName;
    }

    @Override
    public void setNotifiableName(String notifiableName) {
        this.notifiableName = notifiableName;
    }

    @Override
    public String getEventText() {
        return eventText;
    }

    public void setEventText(String eventText) {
        this.eventText = eventText;
    }

    @Override
    public int getFailCount() {
        return failCount;
    }

    @Override
    public void setFailCount(int failCount) {
        this.failCount = failCount;
    }
}
