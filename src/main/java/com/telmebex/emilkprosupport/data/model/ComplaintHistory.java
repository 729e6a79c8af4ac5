/*
 * Holds one entry of a complaint's history: id, name, status, resolver, remarks, and the resolve
 * and creation dates, all kept as strings. Every getter except getComplaintId turns null into an
 * empty string, so display code can use the values directly. The id is returned raw and can be
 * null.
 */
package com.telmebex.emilkprosupport.data.model;

public class ComplaintHistory {
    private String complaintId;
    private String complaintName;
    private String complaintStatus;
    private String complaintResolveBy;
    private String complaintRemarks;
    private String complaintResolveDate;
    private String complaintCreatedDate;

    /**
     * This is the only getter here without a null guard, so check a missing id before comparing it
     * or using it as a key.
     */
    public String getComplaintId() {
        return complaintId;
    }

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }

    public String getComplaintName() {
        return complaintName == null? "" : complaintName;
    }

    public void setComplaintName(String complaintName) {
        this.complaintName = complaintName;
    }

    public String getComplaintStatus() {
        return complaintStatus == null? "" : complaintStatus;
    }

    public void setComplaintStatus(String complaintStatus) {
        this.complaintStatus = complaintStatus;
    }

    public String getComplaintResolveBy() {
        return complaintResolveBy == null? "" : complaintResolveBy;
    }

    public void setComplaintResolveBy(String complaintResolveBy) {
        this.complaintResolveBy = complaintResolveBy;
    }

    public String getComplaintRemarks() {
        return complaintRemarks == null? "" : complaintRemarks;
    }

    public void setComplaintRemarks(String complaintRemarks) {
        this.complaintRemarks = complaintRemarks;
    }

    /**
     * Dates are stored as plain strings, and this class does no parsing or format checking.
     */
    public String getComplaintResolveDate() {
        return complaintResolveDate == null? "" : complaintResolveDate;
    }

    public void setComplaintResolveDate(String complaintResolveDate) {
        this.complaintResolveDate = complaintResolveDate;
    }

    public String getComplaintCreatedDate() {
        return complaintCreatedDate == null? "" : complaintCreatedDate;
    }

    public void setComplaintCreatedDate(String complaintCreatedDate) {
        this.complaintCreatedDate = complaintCreatedDate;
    }
}
