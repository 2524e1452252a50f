// Stand-in for the security module's event: an org was changed.
package com.melnelor.dcc.security.api.account;

import org.springframework.context.ApplicationEvent;

public class OrgChangedEvent extends ApplicationEvent {

    public OrgChangedEvent(Org source) {
        super(source);
    }
}
