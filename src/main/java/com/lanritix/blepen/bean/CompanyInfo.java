/*
 * Pairs a company id with a code group, and joins the two into a lookup key.
 */
package com.lanritix.blepen.bean;

/**
 * 厂商信息类
 */
public class CompanyInfo {

    //厂商id
    public String companyId;
    //码组
    public String codeGroup;

    public CompanyInfo(String companyId, String codeGroup) {
        this.companyId = companyId;
        this.codeGroup = codeGroup;
    }

    public String getCodeGroup() {
        return codeGroup;
    }

    public String getCompanyId() {
        return companyId;
    }

    /**
     * The key is the id, then "_", then the group. For example, "12" and "3" give "12_3". A null
     * field appears as the text "null".
     */
    public String getKey() {
        return getCompanyId() + "_" + getCodeGroup();
    }

    public void setCodeGroup(String codeGroup) {
        this.codeGroup = codeGroup;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
