package com.hg.granary.data.bean;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

/**
 * 检查类别 ViewModel
 */
public class CheckTypeModel extends ViewModel {
    private MutableLiveData<CheckType> checkType;

    /**
     * Creates the LiveData on the first call and returns that same instance afterwards, so every
     * observer and setter shares one holder.
     */
    public MutableLiveData<CheckType> getCheckType() {
        if (checkType == null) {
            checkType = new MutableLiveData<>();
        }
        return checkType;
    }
}
