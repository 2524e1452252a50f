/*
 * Listens for user added, changed and left events and queues one notification row per
 * UserNotifiable receiver bean. Each row carries the user serialised to JSON, an operation code of
 * 1, 2 or 3, and the receiver's canonical class name. DataNotificationProcesser later uses that
 * name and code to deliver the row. The listeners only save rows, and the scheduled dispatcher
 * does the actual delivery.
 */
package com.melnelor.dasc.data.notification.impl;

import com.alibaba.fastjson.JSON;
import com.melnelor.bdf.base.common.helper.BeanHelper;
import com.melnelor.bdf.framework.core.helper.SpringBeanHelper;
import com.melnelor.bdf.util.base.CollectionUtil;
import com.melnelor.dasc.data.notification.api.Notification;
import com.melnelor.dasc.data.notification.api.NotificationDmn;
import com.melnelor.dasc.data.notification.api.UserNotifiable;
import com.melnelor.dasc.data.notification.impl.jpa.NotificationEntity;
import com.melnelor.dcc.security.api.account.User;
import com.melnelor.dcc.security.api.account.UserAddedEvent;
import com.melnelor.dcc.security.api.account.UserChangedEvent;
import com.melnelor.dcc.security.api.account.UserDTO;
import com.melnelor.dcc.security.api.account.UserLeftEvent;

import java.util.Collection;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Component;

/*
* Description：用户事件处理器,触发用户的新增、更删除、修改操作事件,更新用户数据通知接收实体状态。
*
*/
@Component
public class UserNotificationProcesser extends AbstractDataNotificationProcesser{

    /**
     * Store used to save each queued row.
     */
    @Autowired
    NotificationDmn notificationDmn;

    @Override
    @EventListener(UserAddedEvent.class)
    public void onAdded(ApplicationEvent event) {
        // With no UserNotifiable beans, the event is dropped and no row is saved.
        Collection<UserNotifiable> userNotifiables = getUserNotifiables();
        if(CollectionUtil.isNotEmpty(userNotifiables)){
            for (UserNotifiable dataNotifiable : userNotifiables) {
                // A new entity is built per receiver, so each receiver gets its own row and its
                // own failure count.
                Notification notification = getNotificationFromEvent(event);
                // Code 1 is the value the dispatcher turns into an add call.
                notification.setOperationType(1);
                // This must match the bean's canonical class name exactly, or the dispatcher skips
                // the row.
                notification.setNotifiableName(dataNotifiable.getClass().getCanonicalName());
                // The cast holds because the base class always creates a NotificationEntity.
                notificationDmn.save((NotificationEntity)notification);
            }
        }
    }

    /**
     * Same flow as onAdded, with code 2, which the dispatcher turns into a modify call.
     */
    @Override
    @EventListener(UserChangedEvent.class)
    public void onChanged(ApplicationEvent event) {
        Collection<UserNotifiable> userNotifiables = getUserNotifiables();
        if(CollectionUtil.isNotEmpty(userNotifiables)){
            for (UserNotifiable dataNotifiable : userNotifiables) {
                Notification notification = getNotificationFromEvent(event);
                notification.setOperationType(2);
                notification.setNotifiableName(dataNotifiable.getClass().getCanonicalName());
                notificationDmn.save((NotificationEntity)notification);
            }
        }
    }

    /**
     * A user leaving is queued with code 3, so receivers see it as a delete.
     */
    @Override
    @EventListener(UserLeftEvent.class)
    public void onDeleted(ApplicationEvent event) {
        Collection<UserNotifiable> userNotifiables = getUserNotifiables();
        if(CollectionUtil.isNotEmpty(userNotifiables)){
            for (UserNotifiable dataNotifiable : userNotifiables) {
                Notification notification = getNotificationFromEvent(event);
                notification.setOperationType(3);
                notification.setNotifiableName(dataNotifiable.getClass().getCanonicalName());
                notificationDmn.save((NotificationEntity)notification);
            }
        }
    }

    @Override
    public String dataFilterToJSON(ApplicationEvent event) {
        // The event source must be a User, or this cast throws ClassCastException.
        User user = (User)event.getSource();
        // These names are passed to BeanHelper.copyProperties to build the UserDTO. userName must
        // stay in the list, since LogUserNotification reads it.
        String [] withinProperties = {"createDate",
                "email",
                "lastOnlineDate",
                "loginName",
                "mobilephone",
                "postcode",
                "remark",
                "jobNumber",
                "state",
                "realmGuid",
                "telephone",
                "userName",
                "userType"};

        UserDTO userDTO = (UserDTO)BeanHelper.copyProperties(user,UserDTO.class,withinProperties);
        // Serialised once per receiver, since each loop pass calls getNotificationFromEvent again.
        return JSON.toJSONString(userDTO);
    }

    //获取用户通知接收器列表。
    private Collection<UserNotifiable> getUserNotifiables() {
        // Receivers are looked up fresh on each event rather than injected once.
        ApplicationContext applicationContext = SpringBeanHelper.getApplicationContext();
        Map<String, UserNotifiable> userNotifiableMap = applicationContext.getBeansOfType(UserNotifiable.class);
        return userNotifiableMap.values();
    }
}
