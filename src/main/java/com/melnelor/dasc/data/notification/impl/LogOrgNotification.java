/*
 * Organisation receiver that only logs each change. It parses the JSON text that
 * OrgNotificationProcesser stored and writes the shortName field to the log.
 */
package com.melnelor.dasc.data.notification.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melnelor.dasc.data.notification.api.OrgNotifiable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/*
* Description：机构通知接收实体。
*
*/
@Component
public class LogOrgNotification implements OrgNotifiable {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Override
    public boolean add(String data) {
        // The same parse and field read is used by all three methods. Each one always returns
        // true, whatever the input.
        JSONObject jsonObject = JSON.parseObject(data);
        // The JSON holds shortName because that name is in the property list
        // OrgNotificationProcesser serialises.
        String shortName = (String)jsonObject.get("shortName");
        logger.info("添加新机构[{}]。", shortName);
        return true;
    }

    @Override
    public boolean delete(String data) {
        JSONObject jsonObject = JSON.parseObject(data);
        String shortName = (String)jsonObject.get("shortName");
        logger.info("删除[{}]机构。", shortName);
        return true;
    }

    @Override
    public boolean modify(String data) {
        JSONObject jsonObject = JSON.parseObject(data);
        String shortName = (String)jsonObject.get("shortName");
        logger.info("修改[{}]机构。", shortName);
        return true;
    }
}
