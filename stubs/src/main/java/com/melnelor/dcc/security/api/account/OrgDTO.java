// Stand-in for the security module's org DTO, the shape that becomes the JSON.
package com.melnelor.dcc.security.api.account;

public class OrgDTO extends Org {

}
