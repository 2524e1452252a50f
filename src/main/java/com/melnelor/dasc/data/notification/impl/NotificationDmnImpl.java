/*
 * Spring service implementing the notification domain contract on top of the generic base class.
 * It supplies the entity's display name and the injected NotificationRepo through two overrides.
 */
package com.melnelor.dasc.data.notification.impl;

import com.melnelor.bdf.spring.data.PageUtil;
import com.melnelor.bdf.springboot.dao.springdata.GuidCrudRepository;
import com.melnelor.bdf.springboot.domain.springdata.GenericDmnImpl;
import com.melnelor.dasc.data.notification.api.NotificationDmn;
import com.melnelor.dasc.data.notification.impl.jpa.NotificationEntity;
import com.melnelor.dasc.data.notification.impl.jpa.NotificationRepo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;

@Service
public class NotificationDmnImpl extends GenericDmnImpl<NotificationEntity,Integer> implements NotificationDmn {


    private Sort defaultSort = PageUtil.getSort(Sort.Direction.ASC,"createdTime");

    @Autowired
    NotificationRepo notificationRepo;

    @Override
    public String getEntityName() {
        // The display name is a Chinese word for notification.
        return "通知";
    }

    @Override
    public GuidCrudRepository<NotificationEntity, Integer> getRepository() {
        // This is the only place the injected repository is exposed to the generic base.
        return notificationRepo;
    }


}
