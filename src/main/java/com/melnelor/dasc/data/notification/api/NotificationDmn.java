/*
 * Domain-service contract for stored notifications, keyed by Integer ids and holding
 * NotificationEntity rows.
 */
package com.melnelor.dasc.data.notification.api;

import com.melnelor.bdf.springboot.domain.springdata.GenericDmn;
import com.melnelor.dasc.data.notification.impl.jpa.NotificationEntity;

public interface NotificationDmn extends GenericDmn<NotificationEntity, Integer> {

}
