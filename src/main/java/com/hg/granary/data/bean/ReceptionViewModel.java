/*
 * Shares one BillInfo stream among observers of the same ViewModel instance. The BehaviorSubject
 * replays its latest bill to each new subscriber, and the ViewModel keeps it across configuration
 * changes.
 */
package com.hg.granary.data.bean;

import android.arch.lifecycle.ViewModel;

import io.reactivex.subjects.BehaviorSubject;

/* 继承自 ViewModel，持有 BillInfo 的 BehaviorSubject */
public class ReceptionViewModel extends ViewModel {
     private BehaviorSubject<BillInfo> subject = BehaviorSubject.create();

    public BehaviorSubject<BillInfo> getSubject() {
        return subject;
    }
}
