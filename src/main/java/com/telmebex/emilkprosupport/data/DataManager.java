/*
 * Joins the network and preference contracts into the single type that callers depend on.
 */
package com.telmebex.emilkprosupport.data;

import com.telmebex.emilkprosupport.data.network.ApiHelper;
import com.telmebex.emilkprosupport.data.pref.PreferencesHelper;

public interface DataManager extends ApiHelper, PreferencesHelper {

}
