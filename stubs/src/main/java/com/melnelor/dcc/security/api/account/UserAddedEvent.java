// Stand-in for the security module's event: a user was added.
package com.melnelor.dcc.security.api.account;

import org.springframework.context.ApplicationEvent;

public class UserAddedEvent extends ApplicationEvent {

    public UserAddedEvent(User source) {
        super(source);
    }
}
