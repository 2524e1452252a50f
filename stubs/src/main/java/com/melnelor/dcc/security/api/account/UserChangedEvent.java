// Stand-in for the security module's event: a user was changed.
package com.melnelor.dcc.security.api.account;

import org.springframework.context.ApplicationEvent;

public class UserChangedEvent extends ApplicationEvent {

    public UserChangedEvent(User source) {
        super(source);
    }
}
