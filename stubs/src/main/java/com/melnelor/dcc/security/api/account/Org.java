// Stand-in for the security module's organisation.
package com.melnelor.dcc.security.api.account;

import java.util.Date;

public class Org {

    private Date createDate;

    private String fullName;

    private String orgCode;

    private String orgType;

    private String orgType2;

    private String parentGuid;

    private String parentId;

    private String remark;

    private String responsibility;

    private String shortName;

    private String state;

    private String contactTelephone;

    private String supervisionTelephone;

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public String getOrgType2() {
        return orgType2;
    }

    public void setOrgType2(String orgType2) {
        this.orgType2 = orgType2;
    }

    public String getParentGuid() {
        return parentGuid;
    }

    public void setParentGuid(String parentGuid) {
        this.parentGuid = parentGuid;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getResponsibility() {
        return responsibility;
    }

    public void setResponsibility(String responsibility) {
        this.responsibility = responsibility;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getContactTelephone() {
        return contactTelephone;
    }

    public void setContactTelephone(String contactTelephone) {
        this.contactTelephone = contactTelephone;
    }

    public String getSupervisionTelephone() {
        return supervisionTelephone;
    }

    public void setSupervisionTelephone(String supervisionTelephone) {
        this.supervisionTelephone = supervisionTelephone;
    }
}
