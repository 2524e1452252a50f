/*
 * Shared base for the user and organisation event handlers, which turn a Spring application event
 * into an unsaved notification row. getNotificationFromEvent stamps the current time and stores
 * the JSON that the subclass's dataFilterToJSON builds from the event. The subclass then sets the
 * operation type and receiver name and saves the row.
 */
package com.melnelor.dasc.data.notification.impl;

import com.melnelor.dasc.data.notification.api.Notification;
import com.melnelor.dasc.data.notification.impl.jpa.NotificationEntity;

import java.util.Date;

import org.springframework.context.ApplicationEvent;

/*
* Description：基础数据通知处理器抽象类, 不同的基础数据提供类似的方法
*
*/
abstract class AbstractDataNotificationProcesser {
    /**
     * Returns null for a null event. Otherwise it returns a new NotificationEntity, with
     * dataFilterToJSON called once per call.
     */
    Notification getNotificationFromEvent(ApplicationEvent event){
        NotificationEntity notification = null;
        if(null != event){
            String json = dataFilterToJSON(event);
            notification = new NotificationEntity();
            notification.setCreatedTime(new Date());
            notification.setEventText(json);
        }
        return notification;
    }

    abstract void onAdded(ApplicationEvent event);
    abstract void onDeleted(ApplicationEvent event);
    abstract void onChanged(ApplicationEvent event);
    abstract String dataFilterToJSON(ApplicationEvent event);
}
