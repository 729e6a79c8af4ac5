/*
 * Declares the RxJava schedulers for computation, I/O and UI work, which implementations supply.
 */
package com.telmebex.emilkprosupport.utils.rx;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    Scheduler computation();

    Scheduler io();

    Scheduler ui();
}
