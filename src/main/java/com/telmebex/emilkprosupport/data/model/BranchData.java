/*
 * Holds a branch code and name that are set at construction. It is a MyResponse subtype, so it can
 * be used wherever a response is expected, and both getters turn a null field into an empty
 * string.
 */
package com.telmebex.emilkprosupport.data.model;

import com.telmebex.emilkprosupport.data.network.model.MyResponse;

public class BranchData extends MyResponse {

    private String branchCode;
    private String branchName;

    public BranchData(String branchCode, String branchName) {
        this.branchCode = branchCode;
        this.branchName = branchName;
    }

    public String getBranchCode() {
        return branchCode == null ? "" : branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getBranchName() {
        return branchName == null ? "" : branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }
}
