/*
 * Listens for organisation added, changed and revoked events and queues one notification row per
 * OrgNotifiable receiver bean. Each row carries the organisation serialised to JSON, an operation
 * code of 1, 2 or 3, and the receiver's canonical class name. DataNotificationProcesser later uses
 * that name and code to deliver the row. Saving happens inside the listener, and delivery is left
 * to the scheduled dispatcher.
 */
package com.melnelor.dasc.data.notification.impl;

import com.alibaba.fastjson.JSON;
import com.melnelor.bdf.base.common.helper.BeanHelper;
import com.melnelor.bdf.framework.core.helper.SpringBeanHelper;
import com.melnelor.bdf.util.base.CollectionUtil;
import com.melnelor.dasc.data.notification.api.Notification;
import com.melnelor.dasc.data.notification.api.NotificationDmn;
import com.melnelor.dasc.data.notification.api.OrgNotifiable;
import com.melnelor.dasc.data.notification.impl.jpa.NotificationEntity;
import com.melnelor.dcc.security.api.account.Org;
import com.melnelor.dcc.security.api.account.OrgAddedEvent;
import com.melnelor.dcc.security.api.account.OrgChangedEvent;
import com.melnelor.dcc.security.api.account.OrgDTO;
import com.melnelor.dcc.security.api.account.OrgRevokedEvent;

import java.util.Collection;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Component;

/*
* Description：机构事件处理器,触发机构的新增、更删除、修改操作事件,更新机构数据通知接收实体状态。
*
*/
@Component
public class OrgNotificationProcesser extends AbstractDataNotificationProcesser{


    /**
     * Store used to save each queued row.
     */
    @Autowired
    protected NotificationDmn notificationDmn;

    /**
     * With two receiver beans, one OrgAddedEvent yields two rows with the same JSON and different
     * receiver names. With none, nothing is saved.
     */
    @Override
    @EventListener(OrgAddedEvent.class)
    public void onAdded(ApplicationEvent event) {
        Collection<OrgNotifiable> orgNotifiables = getOrgNotifiables();
        if(CollectionUtil.isNotEmpty(orgNotifiables)){
            for (OrgNotifiable dataNotifiable : orgNotifiables) {
                // A fresh entity is built for every receiver, because the same object saved twice
                // would be a single row.
                Notification notification = getNotificationFromEvent(event);
                // Code 1 is the value the dispatcher turns into an add call.
                notification.setOperationType(1);
                // The dispatcher must find this exact canonical class name among the beans for the
                // row to be delivered.
                notification.setNotifiableName(dataNotifiable.getClass().getCanonicalName());
                // The cast holds because getNotificationFromEvent always creates a
                // NotificationEntity.
                notificationDmn.save((NotificationEntity)notification);
            }
        }
    }

    /**
     * Same flow as onAdded, with code 2, which the dispatcher turns into a modify call.
     */
    @Override
    @EventListener(OrgChangedEvent.class)
    public void onChanged(ApplicationEvent event) {
        Collection<OrgNotifiable> orgNotifiables = getOrgNotifiables();
        if(CollectionUtil.isNotEmpty(orgNotifiables)){
            for (OrgNotifiable dataNotifiable : orgNotifiables) {
                Notification notification = getNotificationFromEvent(event);
                notification.setOperationType(2);
                notification.setNotifiableName(dataNotifiable.getClass().getCanonicalName());
                notificationDmn.save((NotificationEntity)notification);
            }
        }
    }

    /**
     * A revoked organisation is queued with code 3, which the dispatcher turns into a delete call.
     */
    @Override
    @EventListener(OrgRevokedEvent.class)
    public void onDeleted(ApplicationEvent event) {
        Collection<OrgNotifiable> orgNotifiables = getOrgNotifiables();
        if(CollectionUtil.isNotEmpty(orgNotifiables)){
            for (OrgNotifiable dataNotifiable : orgNotifiables) {
                Notification notification = getNotificationFromEvent(event);
                notification.setOperationType(3);
                notification.setNotifiableName(dataNotifiable.getClass().getCanonicalName());
                notificationDmn.save((NotificationEntity)notification);
            }
        }
    }

    @Override
    public String dataFilterToJSON(ApplicationEvent event) {
        // The event source must be an Org, or this cast throws ClassCastException.
        Org org = (Org)event.getSource();
        // These names are passed to BeanHelper.copyProperties to build the OrgDTO. shortName must
        // stay in the list, since LogOrgNotification reads it.
        String [] withinProperties = {"createDate",
                "fullName",
                "orgCode",
                "orgType",
                "orgType2",
                "parentGuid",
                "parentId",
                "remark",
                "responsibility",
                "shortName",
                "state",
                "contactTelephone",
                "supervisionTelephone"};

        OrgDTO orgDTO = (OrgDTO)BeanHelper.copyProperties(org,OrgDTO.class,withinProperties);
        // This string becomes the row's event text and is passed unchanged to the receiver.
        return JSON.toJSONString(orgDTO);
    }

    //获取机构通知接收器列表。
    private Collection<OrgNotifiable> getOrgNotifiables() {
        // The context is queried on every event, so only the receivers present when the event
        // fires get rows.
        ApplicationContext applicationContext = SpringBeanHelper.getApplicationContext();
        Map<String, OrgNotifiable> orgNotifiableMap = applicationContext.getBeansOfType(OrgNotifiable.class);
        return orgNotifiableMap.values();
    }
}
