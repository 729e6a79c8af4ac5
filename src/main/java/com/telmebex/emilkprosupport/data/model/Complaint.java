/*
 * Carries one complaint record: product, serial number, dates, status, id, module type, complaint
 * text, remarks and a view type. The getters for id, product name, serial number, complaint date
 * and status replace null with an empty string. Product code, installation date, module type,
 * complaint and remarks are returned as stored, so callers must allow for null from those.
 */
package com.telmebex.emilkprosupport.data.model;

public class Complaint {

    private String productCode;
    private String productName;
    private String serialNo;
    private String installationDate;
    private String complaintDate;
    private String status;
    private String complainId;
    private String moduleType;
    private String complaint, remarks;

    public String getComplainId() {
        return complainId == null? "" : complainId;
    }

    public void setComplainId(String complainId) {
        this.complainId = complainId;
    }

    /**
     * Unlike getProductName, this returns the raw field and can be null.
     */
    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName == null? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSerialNo() {
        return serialNo == null? "" : serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    /**
     * Returns the raw value, so a record without an installation date gives null here rather than
     * an empty string.
     */
    public String getInstallationDate() {
        return installationDate;
    }

    public void setInstallationDate(String installationDate) {
        this.installationDate = installationDate;
    }

    public String getComplaintDate() {
        return complaintDate == null? "" : complaintDate;
    }

    public void setComplaintDate(String complaintDate) {
        this.complaintDate = complaintDate;
    }

    public String getStatus() {
        return status == null? "" : status;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * complaint and remarks are declared in one statement, and neither getter guards against null.
     */
    public String getComplaint() {
        return complaint;
    }

    public void setComplaint(String complaint) {
        this.complaint = complaint;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * An int that defaults to 0 when setViewType is never called.
     */
    private int viewType;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
