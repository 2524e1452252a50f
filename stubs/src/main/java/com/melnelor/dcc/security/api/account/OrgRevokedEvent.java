// Stand-in for the security module's event: an org was revoked.
package com.melnelor.dcc.security.api.account;

import org.springframework.context.ApplicationEvent;

public class OrgRevokedEvent extends ApplicationEvent {

    public OrgRevokedEvent(Org source) {
        super(source);
    }
}
