/*
 * Callbacks a register screen must implement: the registration result as a success flag, plus the
 * machine and branch lists, where a null list is what the presenter passes after a failed request.
 */
package com.telmebex.emilkprosupport.ui.splash.register;

import com.telmebex.emilkprosupport.base.MvpView;
import com.telmebex.emilkprosupport.data.model.BranchData;
import com.telmebex.emilkprosupport.data.model.MachineData;

import java.util.List;

public interface RegisterView extends MvpView {
    void onRegistrationDone(boolean isSuccess);

    void onMachineListSuccess(List<MachineData> machineData);

    void onBranchListSuccess(List<BranchData> branchDataList);
}
