/*
 * Repository of queued notification rows, keyed by their Integer id.
 */
package com.melnelor.dasc.data.notification.impl.jpa;

import com.melnelor.bdf.springboot.dao.springdata.GuidCrudRepository;

public interface NotificationRepo extends GuidCrudRepository<NotificationEntity, Integer> {

}
