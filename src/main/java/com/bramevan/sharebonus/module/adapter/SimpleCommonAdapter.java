/*
 * Base for adapters that plug into the library's CommonAdapter without any constructor arguments.
 * It exposes the inherited datas list through getData.
 */
package com.bramevan.sharebonus.module.adapter;

import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;

import java.util.List;

public abstract class SimpleCommonAdapter<T extends Object> extends CommonAdapter<T>{
    @Override
    public List<T> getData() {
        return datas;
    }

    /**
     * Passes null, 0 and null to the super constructor, so subclasses supply their own data and
     * layout handling.
     */
    protected SimpleCommonAdapter() {
        super(null, 0, null);
    }
}
