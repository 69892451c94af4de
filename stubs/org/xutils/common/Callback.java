/*
 * Lacks the library's Cancelable type and its other callback interfaces, such as ProgressCallback.
 */
package org.xutils.common;

// Stand-in for xUtils3's org.xutils.common.Callback.
public interface Callback {

    interface CommonCallback<ResultType> extends Callback {
        void onSuccess(ResultType result);

        void onError(Throwable ex, boolean isOnCallback);

        void onCancelled(CancelledException cex);

        void onFinished();
    }

    class CancelledException extends RuntimeException {
        public CancelledException(String detailMessage) {
            super(detailMessage);
        }
    }
}
