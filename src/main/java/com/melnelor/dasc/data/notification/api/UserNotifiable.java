package com.melnelor.dasc.data.notification.api;

/**
 * Receiver of user notifications.
 */
public interface UserNotifiable extends DataNotifiable {

}
