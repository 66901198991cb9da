/*
 * Adapts an RxJava Observer so subclasses handle each emitted item in onResult, while subscription
 * and errors are only logged.
 */
package com.selvarex.ppt.net

import com.apkfuns.logutils.LogUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class ObserverResult<T : Any> :Observer<T> {
    override fun onSubscribe(d: Disposable) {
        LogUtils.d("d========"+d.isDisposed)
    }

    override fun onNext(t: T) {
        onResult(t)
    }
    /**
     * Errors end at this log, so subclasses get no callback for a failed stream.
     */
    override fun onError(e: Throwable) {
        LogUtils.e("e========'"+ e.message)
    }

    override fun onComplete() {
    }

    abstract fun onResult(result: T)
}
