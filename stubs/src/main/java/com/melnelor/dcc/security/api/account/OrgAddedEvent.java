// Stand-in for the security module's event: an org was added.
package com.melnelor.dcc.security.api.account;

import org.springframework.context.ApplicationEvent;

public class OrgAddedEvent extends ApplicationEvent {

    public OrgAddedEvent(Org source) {
        super(source);
    }
}
