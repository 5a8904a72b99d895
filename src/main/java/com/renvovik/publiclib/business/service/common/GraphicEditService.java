/*
 * Holds only the CompositeDisposable passed to BaseService and declares no requests of its own.
 */
package com.renvovik.publiclib.business.service.common;

import com.renvovik.commonlib.business.service.BaseService;

import io.reactivex.disposables.CompositeDisposable;

public class GraphicEditService extends BaseService {

    public GraphicEditService(CompositeDisposable subscription) {
        super(subscription);
    }
}
