/*
 * User receiver that only logs each change. It parses the JSON text that UserNotificationProcesser
 * stored and writes the userName field to the log.
 */
package com.melnelor.dasc.data.notification.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melnelor.dasc.data.notification.api.UserNotifiable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/*
* Description：用户通知接收实体。
*
*/
@Component
public class LogUserNotification implements UserNotifiable {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Override
    public boolean add(String data) {
        // All three methods share this parse and always return true.
        JSONObject jsonObject = JSON.parseObject(data);
        // userName is present because UserNotificationProcesser includes it in the properties it
        // serialises.
        String userName = (String)jsonObject.get("userName");
        logger.info("添加新用户[{}]。", userName);
        return true;
    }

    @Override
    public boolean delete(String data) {
        JSONObject jsonObject = JSON.parseObject(data);
        String userName = (String)jsonObject.get("userName");
        logger.info("删除[{}]用户。", userName);
        return true;
    }

    @Override
    public boolean modify(String data) {
        JSONObject jsonObject = JSON.parseObject(data);
        String userName = (String)jsonObject.get("userName");
        logger.info("修改[{}]用户。", userName);
        return true;
    }
}
