/*
 * Holds a machine's code, name, serial number and image reference as a MyResponse subtype, with
 * all four set through the constructor. Each getter converts a null field to an empty string, so
 * callers never see null from this type.
 */
package com.telmebex.emilkprosupport.data.model;

import com.telmebex.emilkprosupport.data.network.model.MyResponse;

public class MachineData extends MyResponse {

    private String machineCode;
    private String machineName;
    private String machineSrNo;
    private String machineImage;

    /**
     * Arguments come in the order code, name, serial number, image. The serial number is stored in
     * machineSrNo, which getMachineSerialNo and setMachineSerialNo read and write.
     */
    public MachineData(String machineCode, String machineName, String machineSerialNo, String machineImage) {
        this.machineCode = machineCode;
        this.machineName = machineName;
        this.machineSrNo = machineSerialNo;
        this.machineImage = machineImage;
    }

    public String getMachineCode() {
        return machineCode == null ? "" : machineCode;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }

    public String getMachineName() {
        return machineName == null ? "" : machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public String getMachineSerialNo() {
        return machineSrNo == null ? "" : machineSrNo;
    }

    public void setMachineSerialNo(String machineSerialNo) {
        this.machineSrNo = machineSerialNo;
    }

    public String getMachineImage() {
        return machineImage == null ? "" : machineImage;
    }

    public void setMachineImage(String machineImage) {
        this.machineImage = machineImage;
    }

}
