// Stand-in for the security module's event: a user left.
package com.melnelor.dcc.security.api.account;

import org.springframework.context.ApplicationEvent;

public class UserLeftEvent extends ApplicationEvent {

    public UserLeftEvent(User source) {
        super(source);
    }
}
