/*
 * Describes one installed product: its counts, dates, int flags and a list of problem sub-types.
 * It can be passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the thirteen scalar fields in the same order and with matching read and
 * write types, because a Parcel is read back by position. All String getters except
 * getVerifyStatus replace null with an empty string.
 */
package com.telmebex.emilkprosupport.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Device implements Parcelable {

    private String productCode;
    private String productName;
    private String mobileNo;
    private String imagePath;
    private int installedCount;
    private int complaintCount;
    private String serialNo;
    private String installationDate;
    private int isAllowComplaint;
    private int isWarranty;
    private String complaintDate;
    private String complaintResolveBy;
    private String isVerify;
    /**
     * Every Device starts with its own empty list, and the field is never reassigned, so
     * getProblemList never returns null.
     */
    private ArrayList<ProblemList> compliantSubType = new ArrayList<>();

    public Device() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A new field has to be added at
     * the same position in both methods, or every later field is read from the wrong slot.
     */
    protected Device(Parcel in) {
        productCode = in.readString();
        productName = in.readString();
        mobileNo = in.readString();
        imagePath = in.readString();
        installedCount = in.readInt();
        complaintCount = in.readInt();
        serialNo = in.readString();
        installationDate = in.readString();
        isAllowComplaint = in.readInt();
        isWarranty = in.readInt();
        complaintDate = in.readString();
        complaintResolveBy = in.readString();
        isVerify = in.readString();
     }

    /**
     * Android uses this CREATOR to rebuild Device objects from a Parcel; newArray only allocates
     * the array, with every slot null.
     */
    public static final Creator<Device> CREATOR = new Creator<Device>() {
        @Override
        public Device createFromParcel(Parcel in) {
            return new Device(in);
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };

    public String getProductCode() {
        return productCode == null? "" : productCode;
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

    public String getMobileNo() {
        return mobileNo == null? "" : mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getImagePath() {
        return imagePath == null? "" : imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getInstalledCount() {
        return installedCount;
    }

    public void setInstalledCount(int installedCount) {
        this.installedCount = installedCount;
    }

    public int getComplaintCount() {
        return complaintCount;
    }

    public void setComplaintCount(int complaintCount) {
        this.complaintCount = complaintCount;
    }


    public String getInstallationDate() {
        return installationDate == null? "" : installationDate;
    }

    public void setInstallationDate(String installationDate) {
        this.installationDate = installationDate;
    }

    public String getSerialNo() {
        return serialNo == null? "" : serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    /**
     * This flag and isWarranty are plain ints that stay 0 unless set or read from a Parcel.
     */
    public int getIsAllowComplaint() {
        return isAllowComplaint;
    }

    public void setIsAllowComplaint(int isAllowComplaint) {
        this.isAllowComplaint = isAllowComplaint;
    }

    public int getIsWarranty() {
        return isWarranty;
    }

    public void setIsWarranty(int isWarranty) {
        this.isWarranty = isWarranty;
    }

    public String getComplaintDate() {
        return complaintDate == null? "" : complaintDate;
    }

    public void setComplaintDate(String complaintDate) {
        this.complaintDate = complaintDate;
    }

    public String getComplaintResolveBy() {
        return complaintResolveBy == null? "" : complaintResolveBy;
    }

    public void setComplaintResolveBy(String complaintResolveBy) {
        this.complaintResolveBy = complaintResolveBy;
    }

    /**
     * Backed by the isVerify string; it may return null.
     */
    public String getVerifyStatus() {
        return isVerify;
    }

    public void setVerifyStatus(String verifyStatus) {
        this.isVerify = verifyStatus;
    }

    public ArrayList<ProblemList> getProblemList() {
        return compliantSubType;
    }

    /**
     * Converts raw maps into ProblemList entries and appends them to the existing list instead of
     * replacing it; a null list leaves the list unchanged. For example, the map {deviceTypeId=3,
     * deviceTypeName=Pump} adds one entry built from "3" and "Pump". A map without one of these
     * keys leaves that field null, because Map.get returns null for an absent key, and a null map
     * inside the list throws NullPointerException.
     */
    public void setProblemList(List<Map<String, String>> list) {
        if(list != null) {
            for (Map<String, String> map : list) {
                ProblemList problemList = new ProblemList();
                problemList.setDeviceTypeId(map.get("deviceTypeId"));
                problemList.setDeviceTypeName(map.get("deviceTypeName"));
                compliantSubType.add(problemList);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the fixed order that the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(productCode);
        parcel.writeString(productName);
        parcel.writeString(mobileNo);
        parcel.writeString(imagePath);
        parcel.writeInt(installedCount);
        parcel.writeInt(complaintCount);
        parcel.writeString(serialNo);
        parcel.writeString(installationDate);
        parcel.writeInt(isAllowComplaint);
        parcel.writeInt(isWarranty);
        parcel.writeString(complaintDate);
        parcel.writeString(complaintResolveBy);
        parcel.writeString(isVerify);
    }
}
