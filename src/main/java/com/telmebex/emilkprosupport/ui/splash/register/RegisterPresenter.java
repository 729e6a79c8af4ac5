/*
 * Declares the actions the register screen can request: sending a registration with its machines,
 * location and device identifiers, and fetching the machine and branch lists for a device id. Each
 * result comes back through callbacks on the attached RegisterView.
 */
package com.telmebex.emilkprosupport.ui.splash.register;

import android.location.Location;

import com.telmebex.emilkprosupport.base.MvpPresenter;
import com.telmebex.emilkprosupport.data.model.MachineData;
import com.telmebex.emilkprosupport.di.PerActivity;

import java.util.ArrayList;

@PerActivity
public interface RegisterPresenter<V extends RegisterView> extends MvpPresenter<V> {
  void doRegistration(String mobileNo, String name, String vlcCode, String vlcName, String bmcCode, String companyName, ArrayList<MachineData> machineData, Location location, String androidID, String imeiNo);

  void doMachineList(String androidID);

  void getBranchList(String androidID);
}
