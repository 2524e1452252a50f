package com.melnelor.dasc.data.notification.api;

/**
 * Receiver of org notifications.
 */
public interface OrgNotifiable extends DataNotifiable {

}
