/*
 * Holds the product code, product name, serial number and dispatch date of an installation record.
 * Every getter returns an empty string in place of null, so a field that was never set reads as
 * empty.
 */
package com.telmebex.emilkprosupport.data.model;

public class InstallationData {

    private String productCode;
    private String productName;
    private String serialNo;
    private String dispatchDate;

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

    public String getSerialNo() {
        return serialNo == null? "" : serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    /**
     * The dispatch date is kept as a string, and this class does no parsing or format checking.
     */
    public String getDispatchDate() {
        return dispatchDate == null? "" : dispatchDate;
    }

    public void setDispatchDate(String dispatchDate) {
        this.dispatchDate = dispatchDate;
    }
}
