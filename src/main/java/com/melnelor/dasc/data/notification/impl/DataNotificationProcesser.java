/*
 * Scheduled dispatcher that drains the stored notification queue and delivers each row to its
 * DataNotifiable receiver bean. Each run loads all rows oldest first and matches a row to a bean
 * by the bean's canonical class name. It calls add, modify or delete according to the stored
 * operation type. A row is deleted after delivery, while a throwing receiver leaves its row in
 * place with a raised failure count, to be tried again on the next run.
 */
package com.melnelor.dasc.data.notification.impl;

import com.melnelor.bdf.framework.core.helper.SpringBeanHelper;
import com.melnelor.bdf.spring.data.PageUtil;
import com.melnelor.dasc.data.notification.api.DataNotifiable;
import com.melnelor.dasc.data.notification.api.Notification;
import com.melnelor.dasc.data.notification.api.NotificationDmn;
import com.melnelor.dasc.data.notification.impl.jpa.NotificationEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.data.domain.Sort;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/*
* Description：数据通知处理器。
*
*/
@Component
public class DataNotificationProcesser {

    /**
     * Ascending createdTime, so rows are delivered in the order the events were recorded.
     */
    Sort sorter = PageUtil.getSort(Sort.Direction.ASC, "createdTime");

    @Autowired
    protected NotificationDmn notificationDmn;

    /**
     * fixedDelay is in milliseconds: the next run starts 10 seconds after the previous one
     * finishes, so runs never overlap.
     */
    @Scheduled(fixedDelay = 10000)
    void onEvents() {
        List<DataNotifiable> dataNotifiables = new ArrayList<>(getDataNotifiables());

        // With no receiver beans registered, the table is not read at all and every row stays
        // queued.
        if(dataNotifiables.size() > 0){
            List<NotificationEntity> notifications = notificationDmn.findAll(sorter);

            for (NotificationEntity notification : notifications) {
                // Rows whose receiver name matches no current bean are skipped and left in the
                // table untouched.
                DataNotifiable dataNotifiable = adapterDataNotifiable(notification);
                if(null != dataNotifiable){
                    int notificationType = notification.getOperationType();
                    try {
                        // 1：新增，2：修改，3：删除
                        switch (notificationType){
                            case 1:
                                dataNotifiable.add(notification.getEventText());
                                break;
                            case 2:
                                dataNotifiable.modify(notification.getEventText());
                                break;
                            case 3:
                                dataNotifiable.delete(notification.getEventText());
                                break;
                        }
                        // Deletion happens only after the receiver call returns. The boolean the
                        // receiver returns is not checked.
                        notificationDmn.delete(notification);
                    }catch (Throwable t){
                        t.printStackTrace();
                        notification.setFailCount(notification.getFailCount() + 1);
                        notificationDmn.save(notification);
                    }
                }
            }
        }
    }

    //根据数据通知器与接收通知实体的名称，进行适配。
    private DataNotifiable adapterDataNotifiable(Notification notification) {
        // Returns the first bean whose canonical class name equals the stored name with
        // surrounding whitespace removed, or null when none matches or the notification is null.
        DataNotifiable result = null;

        if(null != notification){
            Collection<DataNotifiable> dataNotifiables = getDataNotifiables();
            for (DataNotifiable dataNotifiable : dataNotifiables) {
                String className = dataNotifiable.getClass().getCanonicalName();

                if(className.equals(notification.getNotifiableName().trim())){
                    result = dataNotifiable;
                    break;
                }
            }
        }
        return result;
    }

    //获取数据通知器列表
    private Collection<DataNotifiable> getDataNotifiables() {
        // The beans are looked up from the context on every call, so receivers are found at run
        // time rather than injected.
        ApplicationContext applicationContext = SpringBeanHelper.getApplicationContext();
        Map<String, DataNotifiable> dataNotifiableMap = applicationContext.getBeansOfType(DataNotifiable.class);
        return dataNotifiableMap.values();
    }
}
