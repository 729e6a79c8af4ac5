/*
 * Holds a complaint id, product name, resolver and module name as plain strings. Unlike most
 * models here, its fields are package-private and every getter returns the stored value, so any of
 * them may be null.
 */
package com.telmebex.emilkprosupport.data.model;

public class Feedback {
    String complaintId;
    String productName;
    String complaintResolvedBy;
    String moduleName;

    public String getComplaintId() {
        return complaintId;
    }

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * The getter and setter use the name complaintResolveBy, but the field they read and write is
     * complaintResolvedBy.
     */
    public String getComplaintResolveBy() {
        return complaintResolvedBy;
    }

    public void setComplaintResolveBy(String complaintResolvedBy) {
        this.complaintResolvedBy = complaintResolvedBy;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }
}
