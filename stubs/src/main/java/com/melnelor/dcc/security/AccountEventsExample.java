// Example standing in for the security module: it publishes the account events that the module queues and delivers.
package com.melnelor.dcc.security;

import com.melnelor.dasc.data.notification.NotificationApplication;
import com.melnelor.dcc.security.api.account.Org;
import com.melnelor.dcc.security.api.account.OrgAddedEvent;
import com.melnelor.dcc.security.api.account.OrgChangedEvent;
import com.melnelor.dcc.security.api.account.OrgRevokedEvent;
import com.melnelor.dcc.security.api.account.User;
import com.melnelor.dcc.security.api.account.UserAddedEvent;
import com.melnelor.dcc.security.api.account.UserChangedEvent;
import com.melnelor.dcc.security.api.account.UserLeftEvent;

import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;

public class AccountEventsExample {

    public static void main(String[] args) throws InterruptedException {
        ConfigurableApplicationContext context = SpringApplication.run(NotificationApplication.class);
        for (String name : args) {
            User user = new User();
            user.setUserName(name);
            context.publishEvent(new UserAddedEvent(user));
            context.publishEvent(new UserChangedEvent(user));
            context.publishEvent(new UserLeftEvent(user));
            Org org = new Org();
            org.setShortName(name);
            context.publishEvent(new OrgAddedEvent(org));
            context.publishEvent(new OrgChangedEvent(org));
            context.publishEvent(new OrgRevokedEvent(org));
        }
        // One scheduled delivery run.
        Thread.sleep(11000);
        context.close();
    }
}
