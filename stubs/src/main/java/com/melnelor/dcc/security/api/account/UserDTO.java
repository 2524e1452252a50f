// Stand-in for the security module's user DTO, the shape that becomes the JSON.
package com.melnelor.dcc.security.api.account;

public class UserDTO extends User {

}
