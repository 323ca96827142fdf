/*
 * Contract for a third-party platform component: share, pay and login each start an action for the
 * given method and return a subject that emits its Response.
 */
package com.hg.thirdlibrary;

import com.hg.thirdlibrary.bean.EnumPlatform;
import com.hg.thirdlibrary.bean.PayEntity;
import com.hg.thirdlibrary.bean.ShareEntity;
import com.zt.baseapp.data.Response;

import io.reactivex.subjects.PublishSubject;

public interface IAction {
    PublishSubject<Response> share(EnumPlatform.Method method, ShareEntity shareEntity);

    PublishSubject<Response> pay(EnumPlatform.Method method, PayEntity payEntity);

    PublishSubject<Response> login(EnumPlatform.Method method);
}
